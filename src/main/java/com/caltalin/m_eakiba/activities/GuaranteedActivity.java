package com.caltalin.m_eakiba.activities;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import retrofit2.Call;

/**
 * Shows the session member's guaranteed statement as a PDF, as GuarantorActivity shows the guarantor
 * statement.
 */
public class GuaranteedActivity extends GuarantorActivity {

    @Override
    protected int layout() {
        return R.layout.activity_guaranteed;
    }

    @Override
    protected Call<ApiResponse> statementCall(ApiServiceInterface api, MemberRequestBody requestBody) {
        return api.getGuaranteedStatement(requestBody);
    }
}
