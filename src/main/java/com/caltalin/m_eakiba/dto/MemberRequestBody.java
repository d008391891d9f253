package com.caltalin.m_eakiba.dto;

/**
 * Only the member number, sent as given.
 */
public class MemberRequestBody {
    private String memberNo;

    public MemberRequestBody(String memberNo) {
        this.memberNo = memberNo;
    }
}
