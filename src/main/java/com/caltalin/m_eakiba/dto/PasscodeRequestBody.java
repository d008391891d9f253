/*
 * Pairs a member number with a passcode as one request object. Both are plain strings with no
 * checks, and the passcode is stored as given and returned unchanged by getPasscode.
 */
package com.caltalin.m_eakiba.dto;

public class PasscodeRequestBody {
    private String memberNo;
    private String passcode;

    public PasscodeRequestBody(String memberNo, String passcode) {
        this.memberNo = memberNo;
        this.passcode = passcode;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }
}
