/*
 * Declares the backend endpoints as Retrofit calls. Each method POSTs its body as JSON, through
 * the Gson converter set in ApiClientHelper, to a path under the base URL. It returns a
 * Call<ApiResponse> that sends nothing until the caller runs execute() or enqueue().
 */
package com.caltalin.m_eakiba.interfaces;

import com.caltalin.m_eakiba.dto.ASRequestBody;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.DSRequestBody;
import com.caltalin.m_eakiba.dto.DTransferRequestBody;
import com.caltalin.m_eakiba.dto.DepositRequestBody;
import com.caltalin.m_eakiba.dto.FSRequestBody;
import com.caltalin.m_eakiba.dto.InterAccTransferRequestBody;
import com.caltalin.m_eakiba.dto.LoanDataRequestBody;
import com.caltalin.m_eakiba.dto.LoginRequestBody;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.dto.MiniStatementRequestBody;
import com.caltalin.m_eakiba.dto.PasscodeRequestBody;
import com.caltalin.m_eakiba.dto.VerifyOtpRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit.create in ApiClientHelper generates the implementation from these annotations, so the
 * path strings, not the Java method names, choose the endpoint.
 */
public interface ApiServiceInterface {

    /**
     * The Content-Type header declared here is sent along with the Authorization header that the
     * client interceptor adds to every request.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    Call<ApiResponse> login(@Body LoginRequestBody body);

    /**
     * verify has its own body type, unlike sendOtp and resendOtp, which post a MemberRequestBody.
     */
    @Headers("Content-Type: application/json")
    @POST("verify")
    Call<ApiResponse> verify(@Body VerifyOtpRequestBody body);

    /**
     * The method name getProfile differs from its path getMemberProfile; renaming the method is
     * harmless, but editing the path changes the request.
     */
    @Headers("Content-Type: application/json")
    @POST("getMemberProfile")
    Call<ApiResponse> getProfile(@Body MemberRequestBody postData);

    /**
     * The account-list endpoints reuse MemberRequestBody, so a field added to that class is sent
     * to all of them.
     */
    @Headers("Content-Type: application/json")
    @POST("getSavingsAccounts")
    Call<ApiResponse> getSavingsAccounts(@Body MemberRequestBody accountData);

    @Headers("Content-Type: application/json")
    @POST("getDepositAccounts")
    Call<ApiResponse> getDepositAccounts(@Body MemberRequestBody accountData);

    @Headers("Content-Type: application/json")
    @POST("getWithdrawalAccounts")
    Call<ApiResponse> getWithdrawalAccounts(@Body MemberRequestBody accountData);

    @Headers("Content-Type: application/json")
    @POST("getLoansAccounts")
    Call<ApiResponse> getLoansAccounts(@Body MemberRequestBody accountData);

    @Headers("Content-Type: application/json")
    @POST("getDividendSlip")
    Call<ApiResponse> getDividendSlip(@Body DSRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("getMemberStatistics")
    Call<ApiResponse> getMemberStatistics(@Body MemberRequestBody accountData);

    @Headers("Content-Type: application/json")
    @POST("getMemberNextOfKin")
    Call<ApiResponse> getMemberNextOfKin(@Body MemberRequestBody accountData);

    @Headers("Content-Type: application/json")
    @POST("getGuarantorStatement")
    Call<ApiResponse> getGuarantorStatement(@Body MemberRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("getGuaranteedStatement")
    Call<ApiResponse> getGuaranteedStatement(@Body MemberRequestBody requestBody);

    /**
     * Each statement endpoint takes a distinct body type, so their request fields are set
     * independently.
     */
    @Headers("Content-Type: application/json")
    @POST("getFullStatement")
    Call<ApiResponse> getFullStatement(@Body FSRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("getMiniStatement")
    Call<ApiResponse> getMiniStatement(@Body MiniStatementRequestBody requestData);

    @Headers("Content-Type: application/json")
    @POST("getAccountStatement")
    Call<ApiResponse> getAccountStatement(@Body ASRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("getDepositTransferAccounts")
    Call<ApiResponse> getDepositTransferAccounts(@Body DTransferRequestBody postData);

    /**
     * postDepositData and postPayLoanData both post a DepositRequestBody; only the path separates
     * a deposit from a loan payment.
     */
    @Headers("Content-Type: application/json")
    @POST("postDepositData")
    Call<ApiResponse> postDepositData(@Body DepositRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("postPayLoanData")
    Call<ApiResponse> postPayLoanData(@Body DepositRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("sendOtp")
    Call<ApiResponse> sendOtp(@Body MemberRequestBody postData);

    @Headers("Content-Type: application/json")
    @POST("resendOtp")
    Call<ApiResponse> resendOtp(@Body MemberRequestBody postData);

    /**
     * savePasscode and verifyPasscode share PasscodeRequestBody for storing and checking a
     * passcode.
     */
    @Headers("Content-Type: application/json")
    @POST("savePasscode")
    Call<ApiResponse> savePasscode(@Body PasscodeRequestBody passcodeRequest);

    @Headers("Content-Type: application/json")
    @POST("verifyPasscode")
    Call<ApiResponse> verifyPasscode(@Body PasscodeRequestBody requestBody);

    /**
     * Both transfer endpoints share InterAccTransferRequestBody; the path decides which transfer
     * runs.
     */
    @Headers("Content-Type: application/json")
    @POST("postInterAccTransferData")
    Call<ApiResponse> postInterAccTransferData(@Body InterAccTransferRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("postInterMemberTransferData")
    Call<ApiResponse> postInterMemberTransferData(@Body InterAccTransferRequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("postLoanApplicationData")
    Call<ApiResponse> postLoanApplicationData(@Body LoanDataRequestBody requestBody);
}
