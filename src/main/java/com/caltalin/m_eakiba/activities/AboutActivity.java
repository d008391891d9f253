/*
 * Shows the about screen under a toolbar whose navigation button opens MainActivity with a
 * "navigateTo" extra naming the profile destination, slides back to the left, and finishes this
 * screen.
 */
package com.caltalin.m_eakiba.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.caltalin.m_eakiba.R;

public class AboutActivity extends BaseActivity

{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> {
            Intent intent = new Intent(AboutActivity.this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_profile);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            // Finishing takes this screen off the back stack once MainActivity has been started.
            finish();
        });

    }


}
