/*
 * Requests the organisation list from the organisation endpoint. The token is converted with
 * toSamlToken, and the call, the cancelExisting flag and the ORGANISATION kind go to the shared
 * enqueue helper, with a callback typed List<Organization>.
 */
package com.lansara.hod.ws.rest.facade

import api.OrganisationApi
import app.organization.Organization
import com.lansara.hod.ws.rest.BaseRestService
import com.lansara.hod.ws.rest.ServiceCallback
import retrofit2.Retrofit

class OrganisationFacade(retrofit: Retrofit) : BaseRestService<OrganisationApi>(retrofit.create(
    OrganisationApi::class.java)
) {
    /**
     * This facade's only kind tag, passed to enqueue.
     */
    enum class OrganisationKind {
        ORGANISATION
    }

    fun fetchOrganisations(
        cancelExisting: Boolean,
        token: String,
        callback: ServiceCallback<List<Organization>>
    ) {
        enqueue(cancelExisting, service.organisations(toSamlToken(token)), OrganisationKind.ORGANISATION, callback)
    }
}
