package com.caltalin.m_eakiba.dto;

/**
 * Asks for the statement of one account of the member.
 */
public class ASRequestBody {
    private String memberNo;
    private String accountNo;

    public ASRequestBody(String memberNo, String accountNo) {
        this.memberNo = memberNo;
        this.accountNo = accountNo;
    }
}
