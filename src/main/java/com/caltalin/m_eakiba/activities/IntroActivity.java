/*
 * Decides at launch which screen a user reaches, and on a first run shows a three-page swipeable
 * introduction before login. The intro_shown flag in the app_prefs preferences file records that
 * the intro was finished. When it is set, onCreate routes by the login and PIN flags and finishes
 * without inflating any layout. Otherwise the pager, tab dots and both buttons are wired so that
 * reaching the last page, by button or by swipe, swaps the Next button and dots for Get Started,
 * and leaving that page swaps them back. Get Started sets the flag and moves on to login.
 */
package com.caltalin.m_eakiba.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.adapters.intro.IntroViewPagerAdapter;
import com.caltalin.m_eakiba.helpers.DeviceSecurityHelper;
import com.caltalin.m_eakiba.models.ScreenItem;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity {

    IntroViewPagerAdapter introViewPagerAdapter ;
    Button introNextButton , getStartedButton;
    /**
     * Page index read from the pager by the Next button; it is overwritten on every click, so it
     * carries nothing from one click to the next.
     */
    int position = 0 ;
    TabLayout tabIndicator;

    private ViewPager2 screenPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Make it fullscreen before setContentView
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features can only be requested before content is added, which is why both calls
        // come ahead of setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

         // intro_shown defaults to false, so a fresh install or cleared app data always sees the
         // intro.
         SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
         boolean isIntroShown = prefs.getBoolean("intro_shown", false);

        boolean isLoggedIn = prefs.getBoolean("isLoggedIn", false);
        boolean isPinSet = prefs.getBoolean("isPinSet", false);

        // Routing for returning users: logged in with a PIN goes to PIN entry, logged in without
        // one goes to PIN creation, and not logged in goes to login. The intro flag is checked
        // first, so a user who never finished the intro sees it again whatever the other flags
        // say.
        if (isIntroShown) {
            if (isLoggedIn) {
                if (isPinSet) {
                    startActivity(new Intent(this, EnterPasscodeActivity.class)); // PIN screen
                } else {
                    // memberNo is read with a null default, so the extra is null when no member
                    // number was stored.
                    startActivity(new Intent(this, CreatePasscodeActivity.class).putExtra("memberNo", prefs.getString("memberNo", null))); // Need to create PIN
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class)); // Need to login first
            }

            // Finishing and returning keeps this routing activity off the back stack and skips
            // setContentView and all view setup below.
            finish();
            return;
        }

        setContentView(R.layout.activity_intro);

         // Make sure the device UUID exists
        DeviceSecurityHelper.getOrCreateUUID(this);

        // Initialize views
        tabIndicator = findViewById(R.id.tabIndicator);
        introNextButton = findViewById(R.id.introNextButton);
        getStartedButton = findViewById(R.id.getStartedButton);

        //Initialize your ScreenItem List
        final List<ScreenItem> mList = new ArrayList<>();
        // List order fixes the last index. With three items the last page is index 2, which both
        // the Next handler and the page callback compare against.
        mList.add(new ScreenItem("East Akiba", "Life is a journey filled with countless experiences that shape who we become. Every day presents new challenges, lessons, and opportunities to grow. Sometimes the path is smooth and clear, while other times it is filled with obstacles that test our patience and resilience. Despite the uncertainties, it is important to remain focused on our goals and keep moving forward. Along the way, we meet people who inspire us, support us, and leave a lasting impact on our lives. Ultimately, it is our attitude and determination that define our success and fulfilment.", R.drawable.img1));
        mList.add(new ScreenItem("Savings", "Life is a journey filled with countless experiences that shape who we become. Every day presents new challenges, lessons, and opportunities to grow. Sometimes the path is smooth and clear, while other times it is filled with obstacles that test our patience and resilience. Despite the uncertainties, it is important to remain focused on our goals and keep moving forward. Along the way, we meet people who inspire us, support us, and leave a lasting impact on our lives. Ultimately, it is our attitude and determination that define our success and fulfilment.", R.drawable.img2));
        mList.add(new ScreenItem("Easy Loans", "Life is a journey filled with countless experiences that shape who we become. Every day presents new challenges, lessons, and opportunities to grow. Sometimes the path is smooth and clear, while other times it is filled with obstacles that test our patience and resilience. Despite the uncertainties, it is important to remain focused on our goals and keep moving forward. Along the way, we meet people who inspire us, support us, and leave a lasting impact on our lives. Ultimately, it is our attitude and determination that define our success and fulfilment.", R.drawable.img3));

        //Setup screenPager view
        screenPager = findViewById(R.id.screen_viewpager);

         //create instance
        introViewPagerAdapter = new IntroViewPagerAdapter(this , mList);

        //Tab layout and Pager setup
        screenPager.setAdapter(introViewPagerAdapter);
        //Setup TabLayout with ViewPager2
        new TabLayoutMediator(tabIndicator, screenPager, (tab, pos) -> {
            // You can set icon or title for each tab if needed
        }).attach();


        //button click listeners
        introNextButton.setOnClickListener(v -> {

            //Store instance of pager position
             position = screenPager.getCurrentItem();

             // Trace with three pages: on page 0, position becomes 1, the pager moves to 1 and,
             // since 1 is not 2, restoreScreen runs. On page 1, position becomes 2 and
             // loadLastScreen runs.
             if (position<mList.size()){
                 position++;
                 screenPager.setCurrentItem(position);
             }
             if (position == mList.size()-1){
                 loadLastScreen();
             }else{
                 restoreScreen();
             }
        });

        // Detect when user swipes to the last screen
        screenPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Covers swipes, which never touch the Next button. It also fires for the
            // setCurrentItem call above, so both paths end in the same visibility state.
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                if (pos == mList.size() - 1) {
                    loadLastScreen();
                }else{
                    restoreScreen(); // Restore if it's not the last screen
                }
            }
        });

        getStartedButton.setOnClickListener(v ->{

             // apply writes in the background. The flag is set only here, so leaving the intro any
             // other way shows it again on the next launch.
             prefs.edit().putBoolean("intro_shown",true).apply();

            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        });

    }
    /**
     * Next and the dots become INVISIBLE rather than GONE, so they keep their space and the layout
     * does not shift.
     */
    private  void loadLastScreen(){
        // On the last screen: hide the next button and tab indicator, show the get started button
        introNextButton.setVisibility(View.INVISIBLE);
        getStartedButton.setVisibility(View.VISIBLE);
        tabIndicator.setVisibility(View.INVISIBLE);

        // Animate the get started button into place
        getStartedButton.setAlpha(0f);
        // The button starts one full height above its place and fully transparent. Over 500 ms it
        // slides down to its laid-out position while fading in, slowing near the end. For example,
        // a 120-pixel-tall button begins 120 pixels higher.
        getStartedButton.setTranslationY(-getStartedButton.getHeight());
        getStartedButton.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .start();

    }
    /**
     * Undoes the visibility swap of loadLastScreen. The button's alpha and offset are left as they
     * are, because loadLastScreen resets both before each entry animation.
     */
    private  void restoreScreen(){
        // Restore the tab indicator and next button on screens other than the last
        introNextButton.setVisibility(View.VISIBLE);
        getStartedButton.setVisibility(View.INVISIBLE);
        tabIndicator.setVisibility(View.VISIBLE);

    }



}
