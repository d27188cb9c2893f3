package api;

import app.organization.Organization;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * REST organisation catalogue. The cookie is "samlToken0=" followed by the Base64 token.
 */
public interface OrganisationApi {

    @GET("api/v1/organisations")
    Call<List<Organization>> organisations(@Header("Cookie") String cookie);
}
