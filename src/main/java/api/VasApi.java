package api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import vas.model.ValueAddedService;

/**
 * REST list of the value-added services (options, insurances) of one organisation.
 */
public interface VasApi {

    @GET("api/v1/vas")
    Call<List<ValueAddedService>> services(@Header("Cookie") String cookie, @Query("active") boolean active,
                                           @Query("organizationName") String organizationName);
}
