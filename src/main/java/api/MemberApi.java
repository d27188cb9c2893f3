package api;

import member.MemberRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * REST member call: sends a member number and name.
 */
public interface MemberApi {

    @POST("api/v1/member")
    Call<Void> postMember(@Header("Cookie") String cookie, @Body MemberRequest request);
}
