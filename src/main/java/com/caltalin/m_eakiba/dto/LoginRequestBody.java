/*
 * Pairs a member number with a uuid string as one login request. Both are set by the constructor,
 * can be replaced through setters and are not checked.
 */
package com.caltalin.m_eakiba.dto;

public class LoginRequestBody {
    private String memberNo;
    private String uuid;

    public LoginRequestBody(String memberNo, String uuid) {
        this.memberNo = memberNo;
        this.uuid = uuid;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
