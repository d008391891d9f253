package com.caltalin.m_eakiba.dto;

/**
 * The OTP as typed, next to the member number it was sent for.
 */
public class VerifyOtpRequestBody {
    private String memberNo;
    private String otp;

    public VerifyOtpRequestBody(String memberNo, String otp) {
        this.memberNo = memberNo;
        this.otp = otp;
    }
}
