package auth;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import token.TokenRequest;
import token.TokenResponse;

/**
 * REST token service: trades credentials for the Base64 SAML token that every later SOAP header
 * and REST cookie carries. It is the only call sent without that cookie.
 */
public interface TokenApi {

    @POST("api/v1/token")
    Call<TokenResponse> issueToken(@Body TokenRequest request);
}
