package api;

import documents2.Documents;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * REST upload of the member's identity documents, as one Base64 PDF.
 */
public interface ContentApi {

    @POST("api/v1/documents")
    Call<Void> upload(@Header("Cookie") String cookie, @Body Documents documents);
}
