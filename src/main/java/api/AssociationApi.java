/*
 * Retrofit calls for a member's associations. Both send the session cookie and put the member id
 * into the path: one posts a new association, the other lists them.
 */
package api;

import association.AssociationRequest;
import association.AssociationResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST associations of a member (business account).
 */
public interface AssociationApi {

    /**
     * Returns no body, so the outcome is read from the response status alone.
     */
    @POST("api/v1/members/{memberId}/associations")
    Call<Void> associate(@Header("Cookie") String cookie, @Path("memberId") String memberId, @Body AssociationRequest request);

    /**
     * The key goes as a query parameter; Retrofit leaves it out when it is null.
     */
    @GET("api/v1/members/{memberId}/associations")
    Call<List<AssociationResult>> find(@Header("Cookie") String cookie, @Path("memberId") String memberId, @Query("key") String key);
}
