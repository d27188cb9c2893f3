/*
 * Looks up one organisation provider by name. The token is converted with toSamlToken, and the
 * call is handed with the cancelExisting flag to the shared enqueue helper under the
 * ORGANISATION_PROVIDER kind.
 */
package com.lansara.hod.ws.rest.facade

import api.OrganisationProviderApi
import com.lansara.hod.ws.rest.BaseRestService
import com.lansara.hod.ws.rest.ServiceCallback
import enrollment.OrganizationProvider
import retrofit2.Retrofit

class OrganisationProviderFacade(retrofit: Retrofit) : BaseRestService<OrganisationProviderApi>(retrofit.create(OrganisationProviderApi::class.java)) {

    enum class ProviderKind {
        ORGANISATION_PROVIDER
    }

    /**
     * The name is passed straight to the provider endpoint, and the callback is typed
     * OrganizationProvider, a single object rather than a list.
     */
    fun fetchProvider(
        cancelExisting: Boolean,
        token: String,
        name: String,
        callback: ServiceCallback<OrganizationProvider>
    ) = enqueue(
        cancelExisting,
        service.provider(toSamlToken(token), name),
        ProviderKind.ORGANISATION_PROVIDER,
        callback
    )
}
