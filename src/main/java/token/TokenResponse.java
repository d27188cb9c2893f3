package token;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the REST token call. The token is the Base64 form of the SAML assertion.
 */
public class TokenResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
