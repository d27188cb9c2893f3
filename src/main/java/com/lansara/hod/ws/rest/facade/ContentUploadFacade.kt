/*
 * Uploads base54content to the content API in one blocking call. The content is wrapped as an
 * attachment in a document tagged "Android", and the caller's token is converted with toSamlToken.
 */
package com.lansara.hod.ws.rest.facade

import api.ContentApi
import com.lansara.hod.ws.WebServiceException
import com.lansara.hod.ws.rest.BaseRestService
import com.lansara.hod.ws.rest.WebServiceRestException
import documents2.Attachments
import documents2.Documents
import retrofit2.Retrofit
import java.io.IOException

class ContentUploadFacade(retrofit: Retrofit) : BaseRestService<ContentApi>(retrofit.create(ContentApi::class.java)) {

    @Throws(WebServiceException::class)
    fun uploadContent(token: String, base54content: String) {
        val call = service.upload(
            toSamlToken(token),
            Documents("Android", Attachments(base54content))
        )
        // A non-2xx reply raises WebServiceRestException with the response, while a network
        // failure is wrapped in WebServiceException, so the two failure kinds reach the caller as
        // different exception types.
        try {
            // execute() blocks the current thread, so this must not be called on the main thread.
            val response = call.execute()
            if (!response.isSuccessful) {
                throw WebServiceRestException(response)
            }
            response.body()
        } catch (e: IOException) {
            throw WebServiceException(e)
        }
    }
}
