package com.caltalin.m_eakiba.dto;

/**
 * Dates are "yyyy-MM-dd" strings, as the date picker writes them.
 */
public class FSRequestBody {
    private String memberNo;
    private String startDate;
    private String endDate;

    public FSRequestBody(String memberNo, String startDate, String endDate) {
        this.memberNo = memberNo;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
