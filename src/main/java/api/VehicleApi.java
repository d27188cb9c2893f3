package api;

import okhttp3.MultipartBody;

import rental.report.Attachment;
import rental.report.AttachmentNote;
import rental.report.Document2;
import rental.report.ReportRequest;
import rental.report.Reservation;
import rental.report.ReservationWithPictures;
import rental.report.VehicleAttachment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * REST vehicle-condition reports (pickup, drop-off, damage) and their pictures. The pictures are
 * read back from api/v1/vehicleCondition/picture/{id}/image (VehicleCondition.getBaseUrl).
 */
public interface VehicleApi {

    /**
     * Finds the report of a vehicle, reservation and report type, or opens it.
     */
    @POST("api/v1/vehicleCondition/search")
    Call<Reservation> searchVehicles(@Header("Cookie") String cookie, @Body ReportRequest request);

    /**
     * The latest report of a vehicle, with its pictures.
     */
    @GET("api/v1/vehicleCondition/vehicle/{vehicleUid}")
    Call<ReservationWithPictures> getVehicle(@Header("Cookie") String cookie, @Path("vehicleUid") String vehicleUid);

    @GET("api/v1/vehicleCondition/vehicle/{vehicleUid}/status")
    Call<ReservationWithPictures> getVehicleStatus(@Header("Cookie") String cookie, @Path("vehicleUid") String vehicleUid);

    @DELETE("api/v1/vehicleCondition/{uid}")
    Call<Void> deleteVehicle(@Header("Cookie") String cookie, @Path("uid") String uid);

    /**
     * The file goes in the part "picture", its description as JSON in the part "metadata".
     */
    @Multipart
    @POST("api/v1/vehicleCondition/{uid}/picture")
    Call<Attachment> uploadVehiclePicture(@Header("Cookie") String cookie, @Path("uid") String uid,
                                          @Part MultipartBody.Part picture, @Part("metadata") VehicleAttachment metadata);

    @Multipart
    @POST("api/v1/vehicleCondition/{uid}/document")
    Call<Document2> uploadVehiclePictureWithDetails(@Header("Cookie") String cookie, @Path("uid") String uid,
                                                    @Part MultipartBody.Part picture, @Part("metadata") AttachmentNote metadata);
}
