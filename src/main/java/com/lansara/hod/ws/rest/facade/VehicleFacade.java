package com.lansara.hod.ws.rest.facade;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.rest.BaseRestService;
import com.lansara.hod.ws.rest.ServiceCallback;
import com.lansara.hod.ws.rest.WebServiceRestException;

import rental.report.AttachmentNote;
import rental.report.Document2;
import rental.report.VehicleAttachment;
import rental.report.Attachment;
import rental.report.ReservationWithPictures;
import rental.report.ReportRequest;
import rental.report.Reservation;

import api.VehicleApi;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * REST facade over VehicleApi. Every method converts the caller's token with toSamlToken first.
 * Async variants hand the call to enqueue with a ResourceKind, and sync variants throw instead of
 * calling back.
 */
public class VehicleFacade extends BaseRestService<VehicleApi>
{
    /**
     * Constructor
     * @param retrofit instance
     */
    public VehicleFacade(final Retrofit retrofit)
    {
        super(retrofit.create(VehicleApi.class));
    }

    /**
     * Kind of resource an operation works on
     */
    public enum ResourceKind
    {
        /**
         * VEHICLE goes with search, get, status and delete calls; PICTURE goes with uploads.
         */
        PICTURE, VEHICLE
    }

    /**
     * Searches the vehicles matching token for an async mode and callback
     *
     * @param async    async call?
     * @param samlToken - token for search
     * @param req       - search data
     * @param callback  - callback
     */
    public void searchVehicles(final boolean async, final String samlToken, final ReportRequest req,
                               final ServiceCallback<Reservation> callback)
    {
        final String token = toSamlToken(samlToken);
        final Call<Reservation> call = getService().searchVehicles(token, req);
        super.enqueue(async, call, ResourceKind.VEHICLE, callback);
    }

    /**
     * Searches the vehicles matching token for synchronous method
     *
     * @param samlToken - token for search
     * @param req       - search data
     * @return Vehicles search results
     * @throws WebServiceException ws failure
     */
    public Reservation searchVehiclesSynchronously(final String samlToken, final ReportRequest req) throws WebServiceException
    {
        // Non-2xx responses throw WebServiceRestException carrying the response. Network or
        // conversion I/O failures are wrapped in WebServiceException. A successful response may
        // still give a null body.
        final Call<Reservation> call = getService().searchVehicles(toSamlToken(samlToken), req);
        try
        {
            final Response<Reservation> resp = call.execute();
            if (!resp.isSuccessful())
            {
                throw new WebServiceRestException(resp);
            }
            return resp.body();
        }
        catch (final IOException e)
        {
            throw new WebServiceException(e);
        }
    }

    /**
     * Gets a vehicle given the token/uid and a callback for an async call
     *
     * @param async         async call?
     * @param samlToken     - token to use
     * @param vehicleUid    - uid of vehicle to get
     * @param callback      - callback for get
     */
    public void getVehicle(final boolean async, final String samlToken, final String vehicleUid,
                           final ServiceCallback<ReservationWithPictures> callback)
    {
        final String token = toSamlToken(samlToken);
        // vehicleUid is passed as given, with no null or empty check.
        final Call<ReservationWithPictures> call = getService().getVehicle(token, vehicleUid);
        super.enqueue(async, call, ResourceKind.VEHICLE, callback);
    }

    /**
     * Gets a vehicle status given the token/uid and a callback for an async call
     *
     * @param async         async call?
     * @param samlToken     - token to use
     * @param vehicleUid    - uid of vehicle to get
     * @param callback      - callback for get
     */
    public void getVehicleStatus(final boolean async, final String samlToken, final String vehicleUid,
                           final ServiceCallback<ReservationWithPictures> callback)
    {
        final String token = toSamlToken(samlToken);
        // Same token and kind handling as getVehicle, but it calls getVehicleStatus; the result is
        // still a Vehicle.
        final Call<ReservationWithPictures> call = getService().getVehicleStatus(token, vehicleUid);
        super.enqueue(async, call, ResourceKind.VEHICLE, callback);
    }

    /**
     * Deletes a vehicle given the token/uid and a callback for an async call
     *
     * @param async         async call?
     * @param samlToken     - token to use
     * @param vehicleUid    - uid of vehicle to delete
     * @param callback      - callback for delete
     */
    public void deleteVehicle(final boolean async, final String samlToken, final String vehicleUid,
                              final ServiceCallback<Void> callback)
    {
        final String token = toSamlToken(samlToken);
        // Success carries no body, so the callback receives Void.
        final Call<Void> call = getService().deleteVehicle(token, vehicleUid);
        super.enqueue(async, call, ResourceKind.VEHICLE, callback);
    }

    /**
     * Deletes a vehicle given the token/uid for a synchronous method
     *
     * @param samlToken     - token to use
     * @param vehicleUid    - uid of vehicle to delete
     * @throws WebServiceException ws failure
     */
    public void deleteVehicleSynchronously(final String samlToken, final String vehicleUid) throws WebServiceException
    {
        // Returns normally only on a 2xx status; any response body is ignored.
        final Call<Void> call = getService().deleteVehicle(toSamlToken(samlToken), vehicleUid);
        try
        {
            final Response<Void> resp = call.execute();
            if (!resp.isSuccessful())
            {
                throw new WebServiceRestException(resp);
            }
        }
        catch (final IOException e)
        {
            throw new WebServiceException(e);
        }
    }

    /**
     * Uploads a vehicle picture
     *
     * @param async         async call?
     * @param samlToken     - token to use
     * @param vehicleUid    - uid of vehicle to update
     * @param file          - picture file
     * @param pictureInfo   - picture info for upload
     * @param callback      - callback for upload
     */
    public void uploadVehiclePictureAsync(final boolean async, final String samlToken, final String vehicleUid, final File file,
                                          final VehicleAttachment pictureInfo, final ServiceCallback<Attachment> callback)
    {
        final String token = toSamlToken(samlToken);
        // The part is named "picture" and carries the file's own name. The file content is read
        // when OkHttp writes the request body, not at this point.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
        // pictureInfo travels as a separate parameter next to the multipart part.
        final Call<Attachment> call = getService().uploadVehiclePicture(token, vehicleUid, body, pictureInfo);
        super.enqueue(async, call, ResourceKind.PICTURE, callback);
    }

    /**
     * Uploads a vehicle picture
     *
     * @param async         async call?
     * @param samlToken     - token for account
     * @param vehicleUid    - uid of vehicle for picture upload
     * @param file          - picture file
     * @param pictureInfo   - new Picture with details
     * @param callback      - callback for upload call
     */
    public void uploadVehiclePictureWithDetailsAsync(final boolean async, final String samlToken, final String vehicleUid,
                                                     final File file, final AttachmentNote pictureInfo, final ServiceCallback<Document2> callback)
    {
        final String token = toSamlToken(samlToken);
        // Same part layout as uploadVehiclePictureAsync; only the metadata type and the result
        // type differ.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
        final Call<Document2> call = getService().uploadVehiclePictureWithDetails(token, vehicleUid, body, pictureInfo);
        super.enqueue(async, call, ResourceKind.PICTURE, callback);
    }

    /**
     * Uploads a vehicle picture synchronously
     *
     * @param samlToken     - token to use
     * @param vehicleUid    - uid of vehicle
     * @param file          - vehicle picture
     * @param pictureInfo   - details about picture
     * @throws WebServiceException ws failure
     */
    public Attachment uploadVehiclePictureSynchronously(final String samlToken, final String vehicleUid,
                                               final File file, final VehicleAttachment pictureInfo) throws WebServiceException
    {
        // A null file fails here with NullPointerException before any request is built.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
        final Call<Attachment> call = getService().uploadVehiclePicture(toSamlToken(samlToken), vehicleUid,
                body, pictureInfo);
        try
        {
            // execute blocks the calling thread until the upload finishes or fails.
            final Response<Attachment> resp = call.execute();
            if (!resp.isSuccessful())
            {
                throw new WebServiceRestException(resp);
            }
            // May be null even on success if the server sends no body.
            return resp.body();
        }
        catch (final IOException e)
        {
            throw new WebServiceException(e);
        }
    }

    /**
     * Uploads a vehicle picture with details synchronously
     *
     * @param samlToken     - token to use
     * @param vehicleUid    - uid of vehicle
     * @param file          - file to upload
     * @param pictureInfo   - details of picture
     * @throws WebServiceException ws failure
     */
    public Document2 uploadVehiclePictureWithDetailsSynchronously(final String samlToken, final String vehicleUid, final File file,
                                                            final AttachmentNote pictureInfo) throws WebServiceException
    {
        final MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
        final Call<Document2> call = getService().uploadVehiclePictureWithDetails(toSamlToken(samlToken), vehicleUid,
                body, pictureInfo);
        try
        {
            // Same exception mapping as uploadVehiclePictureSynchronously.
            final Response<Document2> resp = call.execute();
            if (!resp.isSuccessful())
            {
                throw new WebServiceRestException(resp);
            }
            return resp.body();
        }
        catch (final IOException e)
        {
            throw new WebServiceException(e);
        }
    }
}
