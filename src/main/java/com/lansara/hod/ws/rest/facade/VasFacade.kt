/*
 * Requests the value-added services for one organisation name. The call goes to the shared enqueue
 * helper under the VAS kind, with a callback typed List<ValueAddedService>.
 */
package com.lansara.hod.ws.rest.facade

import api.VasApi
import com.lansara.hod.ws.rest.BaseRestService
import com.lansara.hod.ws.rest.ServiceCallback
import retrofit2.Retrofit
import vas.model.ValueAddedService

class VasFacade(retrofit: Retrofit) : BaseRestService<VasApi>(retrofit.create(VasApi::class.java)) {

    enum class VasKind {
        VAS
    }

    /**
     * The true argument is fixed on every call, so callers can only vary the organisation name.
     */
    fun fetchVasServices(
        cancelExisting: Boolean,
        token: String,
        organizationName: String,
        callback: ServiceCallback<List<ValueAddedService>>
    ) = enqueue(
        cancelExisting,
        service.services(toSamlToken(token), true, organizationName),
        VasKind.VAS,
        callback
    )
}
