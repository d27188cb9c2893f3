package com.lansara.hod.ws.rest.facade

import android.util.Log
import api.OnfidoApi
import com.lansara.hod.ws.rest.BaseRestService
import com.lansara.hod.ws.rest.ServiceCallback
import ixsafen.IxsafenCheckResponse
import ixsafen.IxsafenProfileResponse
import ixsafen.IxsafenSDKToken
import ixsafen.IxsafenTokenRequest
import retrofit2.Retrofit
import java.io.IOException

class IxsafenFacade(retrofit: Retrofit) : BaseRestService<OnfidoApi>(retrofit.create(OnfidoApi::class.java)) {
    /**
     * Every Ixsafen call, whatever its endpoint, is enqueued under this one kind.
     */
    enum class IxsafenKind {
        IXSAFEN
    }

    /**
     * Same response type as fetchIxsafenApplicant, but it calls the profile endpoint instead.
     */
    fun fetchIxsafenSdkConfig(
        cancelExisting: Boolean,
        token: String?,
        callback: ServiceCallback<IxsafenProfileResponse>?
    ) {
        enqueue(cancelExisting, service.profile(toSamlToken(token)), IxsafenKind.IXSAFEN, callback)
    }

    fun requestIxsafenToken(
        cancelExisting: Boolean,
        token: String?,
        ixsafenTokenRequest: IxsafenTokenRequest,
        callback: ServiceCallback<IxsafenSDKToken>?
    ) {
        enqueue(
            cancelExisting,
            service.sdkToken(toSamlToken(token), ixsafenTokenRequest),
            IxsafenKind.IXSAFEN,
            callback
        )
    }

    /**
     * Synchronous counterpart of requestIxsafenToken: it blocks the calling thread and returns null
     * on a non-2xx reply or an IO failure, so a null result can't tell the caller which of these
     * happened.
     */
    fun getIxsafenSdkToken(token: String?, ixsafenTokenRequest: IxsafenTokenRequest): IxsafenSDKToken? {
        return try {
            service.sdkToken(toSamlToken(token), ixsafenTokenRequest).execute().let {
                if (it.isSuccessful) {
                    it.body()
                } else {
                    null
                }
            }
        } catch (ioException: IOException) {
            Log.e("IxsafenProfileService", "getIxsafenSDKToken", ioException)
            null
        }
    }

    fun fetchIxsafenApplicant(
        cancelExisting: Boolean,
        token: String?,
        callback: ServiceCallback<IxsafenProfileResponse>?
    ) {
        enqueue(cancelExisting, service.applicant(toSamlToken(token)), IxsafenKind.IXSAFEN, callback)
    }

    fun fetchIxsafenChecks(
        cancelExisting: Boolean,
        token: String?,
        callback: ServiceCallback<IxsafenCheckResponse>?
    ) {
        enqueue(cancelExisting, service.checks(toSamlToken(token)), IxsafenKind.IXSAFEN, callback)
    }
}
