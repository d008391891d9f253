package com.caltalin.m_eakiba.dto;

/**
 * A loan application with the OTP that confirms it; all values are strings as the screens pass
 * them.
 */
public class LoanDataRequestBody {
    private String memberNo;
    private String loanId;
    private String installment;
    private String amount;
    private String otp;

    public LoanDataRequestBody(String memberNo, String loanId, String installment, String amount, String otp) {
        this.memberNo = memberNo;
        this.loanId = loanId;
        this.installment = installment;
        this.amount = amount;
        this.otp = otp;
    }
}
