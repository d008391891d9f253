package com.caltalin.m_eakiba.dto;

/**
 * The member whose latest transactions are asked for.
 */
public class MiniStatementRequestBody {
    private String memberNo;

    public MiniStatementRequestBody(String memberNo) {
        this.memberNo = memberNo;
    }
}
