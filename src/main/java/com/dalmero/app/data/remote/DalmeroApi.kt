/*
 * Declares the app's Retrofit client for the v1 HTTP endpoints: auth, profile, file uploads,
 * membership plans and codes, payments, app version and bootstrap, feedback, and account changes.
 * Every method is a suspend function. Those returning Response<T> hand the status code back to the
 * caller without throwing. Those returning a body type directly make Retrofit throw HttpException
 * on a non-2xx status. The interface keeps no state of its own.
 */
package com.dalmero.app.data.remote

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DalmeroApi {
    @POST("v1/auth/sms-code")
    suspend fun sendSms(@Body body: SmsCodeRequest): Response<Unit>

    @POST("v1/auth/login")
    suspend fun login(@Body body: LoginRequest): Response<TokenResponse>

    @POST("v1/auth/logout")
    suspend fun logout(): Response<Unit>

    @GET("v1/user/profile")
    suspend fun profile(): ProfileResponse

    @PATCH("v1/user/profile")
    suspend fun updateProfile(@Body body: ProfileUpdateRequest): ProfileResponse

    @Multipart
    @POST("v1/files/images")
    suspend fun uploadImage(@Part image: MultipartBody.Part): FileUploadResponse

    @GET("v1/membership-plans")
    suspend fun plans(): List<PlanResponse>

    /**
     * The default Idempotency-Key is a new random UUID on each call, so a retry keeps the same key
     * only if the caller passes one explicitly.
     */
    @POST("v1/membership-activation-codes/redeem")
    suspend fun redeemActivation(
        @Body body: ActivationRequest,
        @Header("Idempotency-Key") idempotencyKey: String = java.util.UUID.randomUUID().toString()
    ): ActivationRedeemResponse

    @POST("v1/membership-benefits/consume")
    suspend fun consumeBenefit(@Body body: BenefitConsumeRequest): BenefitDecisionResponse

    /**
     * The platform query parameter defaults to "android", so callers normally omit it.
     */
    @GET("v1/app/version")
    suspend fun version(@Query("platform") platform: String = "android"): VersionResponse

    @GET("v1/app/bootstrap")
    suspend fun bootstrap(
        @Query("platform") platform: String = "android"
    ): BootstrapResponse

    @POST("v1/feedback")
    suspend fun feedback(@Body body: FeedbackRequest): Response<Unit>

    /**
     * Each element of the list is sent as its own part of one multipart request.
     */
    @Multipart
    @POST("v1/feedback/images")
    suspend fun uploadFeedbackImages(@Part images: List<MultipartBody.Part>): FeedbackImagesResponse

    @POST("v1/membership-activation-codes/verify")
    suspend fun verifyActivation(@Body body: ActivationRequest): ActivationVerifyResponse

    @POST("v1/payment-orders")
    suspend fun createPayment(@Body body: PaymentCreateRequest): PaymentOrderResponse

    @GET("v1/payment-channels")
    suspend fun paymentChannels(): PaymentChannelsResponse

    @GET("v1/payment-orders/{orderNo}")
    suspend fun payment(@Path("orderNo") orderNo: String): PaymentOrderResponse

    @POST("v1/payment-orders/{orderNo}/confirm")
    suspend fun confirmPayment(@Path("orderNo") orderNo: String): PaymentOrderResponse

    @HTTP(method = "DELETE", path = "v1/user/account", hasBody = true)
    suspend fun deleteAccount(@Body body: AccountDeleteRequest): Response<Unit>

    @POST("v1/user/mobile/sms-code")
    suspend fun sendMobileChangeCode(@Body body: MobileCodeRequest): Response<Unit>

    @POST("v1/user/account/sms-code")
    suspend fun sendAccountDeleteCode(): Response<Unit>

    @PATCH("v1/user/mobile")
    suspend fun changeMobile(@Body body: MobileChangeRequest): ProfileResponse
}
