/*
 * Lists mobile loan products from a fixed in-code list rather than from the network. The toolbar's
 * up arrow returns to the main screen with its home tab selected.
 */
package com.caltalin.m_eakiba.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.adapters.loan.MobileLoanAdapter;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.models.MobileLoanModel;

import java.util.ArrayList;
import java.util.List;

public class MobileLoanActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SessionManagerHelper session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_loan);

        session = new SessionManagerHelper(getApplicationContext());

        recyclerView = findViewById(R.id.mobileLoansRecycler);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Handle navigation icon (up arrow) click
        toolbar.setNavigationOnClickListener(view -> {
            // Navigate back to MainActivity with Home fragment preselected
            Intent intent = new Intent(MobileLoanActivity.this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home);

            startActivity(intent);
            // Comes right after startActivity, so the return plays as a backward slide instead of
            // the default transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        // Mobile loan products are listed in code
        List<MobileLoanModel> loans = new ArrayList<>();
        // Each entry becomes one row through MobileLoanAdapter, so adding a product here adds a
        // row; this list holds a single product.
        loans.add(new MobileLoanModel("L05", "M-Akiba"));

        //set adapter
        MobileLoanAdapter adapter = new MobileLoanAdapter(this, loans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }
}
