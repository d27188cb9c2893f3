package api;

import enrollment.OrganizationProvider;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * REST lookup of the identity-check provider of one organisation, by organisation name.
 */
public interface OrganisationProviderApi {

    @GET("api/v1/organisations/{name}/provider")
    Call<OrganizationProvider> provider(@Header("Cookie") String cookie, @Path("name") String name);
}
