/*
 * Hands the capture SDK a replacement token when it asks for one. refreshToken starts a coroutine
 * on the IO dispatcher in the lifecycle owner's scope, looks up a value with a web service client,
 * and passes it to the SDK callback on the main thread. If the owner is destroyed first, the scope
 * cancels the coroutine and the callback may never run.
 */
package com.lansara.hod.business.ixsafen

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lansara.hod.AppConstants
import com.lansara.hod.persistence.PreferencesDataStore
import com.lansara.hod.service.xml.sync.ResourceLookupClient
import com.lansara.hod.ws.DefaultWebServiceClient
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IxsafenTokenExpirationHandler(
    private val preferencesDataStore: PreferencesDataStore,
    private val lifecycleOwner: LifecycleOwner
) : TokenExpirationHandler {

    override fun refreshToken(injectNewToken: (String) -> Unit) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A new client is built on each refresh, so it reads the email and token stored at
            // that moment; the blocking reads are fine here because this runs on the IO
            // dispatcher.
            val newToken = ResourceLookupClient(DefaultWebServiceClient(
                "SERVICES\\hod-android-app",
                AppConstants.getSecretKey(),
                preferencesDataStore.emailAddressBlocking(),
                preferencesDataStore.tokenBlocking()
            )).lookupValue("com.lansara.hod")

            // The SDK callback is handed the new token on the main thread
            withContext(Dispatchers.Main) {
                injectNewToken(newToken)
            }
        }
    }
}
