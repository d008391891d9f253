/*
 * Holds a member number and a withdrawal account number together as one request object. Both are
 * plain strings set by the constructor and changeable through setters, with no checks for null or
 * format.
 */
package com.caltalin.m_eakiba.dto;

public class DTransferRequestBody {

    private String memberNo;
    private String withdrawalAccNo;

    public DTransferRequestBody(String memberNo, String withdrawalAccNo) {
        this.memberNo = memberNo;
        this.withdrawalAccNo = withdrawalAccNo;
    }


    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getWithdrawalAccNo() {
        return withdrawalAccNo;
    }

    public void setWithdrawalAccNo(String withdrawalAccNo) {
        this.withdrawalAccNo = withdrawalAccNo;
    }
}
