/*
 * Checks what a launch opens. The launcher intent resolves to IntroActivity, whose first page
 * shows the app name and a Next button. Two Next taps reveal Get started, which leads to
 * LoginActivity. Once the intro has been passed, building IntroActivity again finishes it at once
 * and starts LoginActivity. The first test also prints the meakiba.baseUrl property and every
 * visible text, so the opened screen can be read from the test output.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltalin.m_eakiba.activities.IntroActivity;
import com.caltalin.m_eakiba.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does and prints the screen that opened. The README's start
 * command runs this against a stand-in server given by -Dmeakiba.baseUrl.
 */
public class LaunchTest extends AppTestBase {

    @Test
    public void freshInstallOpensTheFirstIntroPage() {
        // The intent comes from the manifest's launcher entry, so the class-name check fails if
        // another activity becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        // Idling the main looper runs the work posted during setup before the texts are collected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());

        List<String> texts = new ArrayList<>();
        visibleTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("API: " + System.getProperty("meakiba.baseUrl"));
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        texts.forEach(t -> System.out.println("  " + t));

        assertTrue(texts.contains("East Akiba"));
        assertTrue(texts.contains("Next"));
    }

    @Test
    public void nextAndGetStartedReachLoginAndARelaunchSkipsTheIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        click(intro, R.id.introNextButton);
        // Two Next taps reach the last page, which is where Get started becomes visible.
        click(intro, R.id.introNextButton);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.getStartedButton).getVisibility());
        click(intro, R.id.getStartedButton);
        next(intro, LoginActivity.class);

        // The intro was completed earlier in this same test, and that state is still there, so
        // this build redirects to login at once instead of showing the pages.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the tree depth first from the decor view. A view that is INVISIBLE or GONE cuts off
     * its whole subtree, and empty texts are skipped.
     */
    private static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
