/*
 * Builds the dashboard profile tab from the stored session: it shows the member's name, re-cased
 * word by word, and email, and four text links act as buttons. Three of the links open
 * BiodataActivity, NextOfKinActivity or AboutActivity with a right-to-left slide and keep this
 * screen in the back stack. The logout link asks for confirmation first. On Yes it clears the
 * session, removes the isLoggedIn preference, opens LoginActivity and finishes the host activity,
 * so Back cannot return to the dashboard.
 */
package com.caltalin.m_eakiba.fragments.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.activities.AboutActivity;
import com.caltalin.m_eakiba.activities.BiodataActivity;
import com.caltalin.m_eakiba.activities.LoginActivity;
import com.caltalin.m_eakiba.activities.NextOfKinActivity;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;

/**
 * Dashboard profile tab: the member's name and email from the session, links to the biodata,
 * next of kin and about screens, and logout.
 */
public class ProfileFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        SessionManagerHelper session = new SessionManagerHelper(requireContext());

        TextView fullNameTextHolder = view.findViewById(R.id.fullNameTextHolder);
        TextView emailTextHolder = view.findViewById(R.id.emailTextHolder);
        TextView bioDataLink = view.findViewById(R.id.bioDataLink);
        TextView nextOfKinLink = view.findViewById(R.id.nextOfKinLink);
        TextView aboutLink = view.findViewById(R.id.aboutLink);
        TextView logoutLink = view.findViewById(R.id.logoutLink);

        // A name stored in capitals, such as "ANNE W", shows as "Anne W": each letter after
        // whitespace is upper-cased and the rest are lower-cased.
        fullNameTextHolder.setText(CoreHelper.capitalizeWords(session.getName()));
        emailTextHolder.setText(session.getEmail());

        bioDataLink.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), BiodataActivity.class);
            startActivity(intent);
            // Called right after startActivity, so the new screen slides in from the right while
            // this one slides out to the left; the next two links use the same pair.
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        nextOfKinLink.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), NextOfKinActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        aboutLink.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AboutActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        logoutLink.setOnClickListener(v -> {
            // Logout runs only from the confirm callback, never directly on the click.
            DialogHelper.showConfirmationDialog(requireContext(), "Logout", "Do you want to log out?", "Yes", "No",
                    R.drawable.lock, R.color.success_green, R.color.error_red,
                    () -> {
                        // The session is cleared first, then the app_prefs flag, and only then
                        // does login open, so the new screen starts from a signed-out state.
                        session.logout();

                        // Drop the login flag IntroActivity routes by, so the next launch asks for login.
                        requireActivity().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().remove("isLoggedIn").apply();

                        Intent intent = new Intent(requireActivity(), LoginActivity.class);
                        startActivity(intent);
                        requireActivity().finish();
                    },
                    null);
        });

        return view;
    }
}
