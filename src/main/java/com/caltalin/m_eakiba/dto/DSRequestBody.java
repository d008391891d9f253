package com.caltalin.m_eakiba.dto;

/**
 * The year is a string such as "2024".
 */
public class DSRequestBody {
    private String memberNo;
    private String year;

    public DSRequestBody(String memberNo, String year) {
        this.memberNo = memberNo;
        this.year = year;
    }
}
