package com.caltalin.m_eakiba.dto;

/**
 * Used for deposits and loan repayments; for a repayment accountNo is the loan account. The amount
 * is the text as entered.
 */
public class DepositRequestBody {
    private String memberNo;
    private String accountNo;
    private String phoneNo;
    private String amount;

    public DepositRequestBody(String memberNo, String accountNo, String phoneNo, String amount) {
        this.memberNo = memberNo;
        this.accountNo = accountNo;
        this.phoneNo = phoneNo;
        this.amount = amount;
    }
}
