package api;

import ixsafen.IxsafenCheckResponse;
import ixsafen.IxsafenProfileResponse;
import ixsafen.IxsafenSDKToken;
import ixsafen.IxsafenTokenRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * REST identity-document check of the member: SDK token, profile, applicant and latest check.
 */
public interface OnfidoApi {

    @POST("api/v1/identity/sdkToken")
    Call<IxsafenSDKToken> sdkToken(@Header("Cookie") String cookie, @Body IxsafenTokenRequest request);

    /**
     * Answers 404 when the member has no profile yet.
     */
    @GET("api/v1/identity/profile")
    Call<IxsafenProfileResponse> profile(@Header("Cookie") String cookie);

    @GET("api/v1/identity/applicant")
    Call<IxsafenProfileResponse> applicant(@Header("Cookie") String cookie);

    @GET("api/v1/identity/checks")
    Call<IxsafenCheckResponse> checks(@Header("Cookie") String cookie);
}
