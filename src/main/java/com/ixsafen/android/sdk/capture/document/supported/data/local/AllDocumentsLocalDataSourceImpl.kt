/*
 * Loads the supported-document list and the country-code-to-native-name map from bundled raw JSON
 * resources, decoding each with the injected Json parser. Each getter reads and decodes only on
 * its first call, caches the result in a field and returns that cache afterwards. Documents whose
 * type is excluded are dropped before caching.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentResponse
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.utils.RawResourceReader

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@InternalIxsafenApi
internal open class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val jsonParser: Json
) : AllDocumentsLocalDataSource {

    private var supportedDocuments = emptyList<SupportedDocument>()
    private var countryCodeNativeNameMap = emptyMap<String, String>()

    private fun SupportedDocument.isSupportedDocument(): Boolean {
        return documentType !in NOT_SUPPORTED_DOCUMENTS
    }

    override fun allSupportedDocuments(): List<SupportedDocument> {
        // An empty list is read as "not loaded yet", so if every entry is filtered out, the
        // resource is read and decoded again on each call.
        if (supportedDocuments.isEmpty()) {
            val documentsJson = resourceReader.read(R.raw.ixsafen_supported_documents)
            // Malformed JSON makes decodeFromString throw, which leaves the cache empty.
            supportedDocuments = jsonParser.decodeFromString<SupportedDocumentResponse>(documentsJson)
                .data.filter { it.isSupportedDocument() }
        }
        return supportedDocuments
    }

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        // An empty map is likewise treated as not loaded.
        if (countryCodeNativeNameMap.isEmpty()) {
            val json = resourceReader.read(R.raw.ixsafen_country_code_native_name_map)
            countryCodeNativeNameMap = jsonParser.decodeFromString(json)
        }
        return countryCodeNativeNameMap
    }

    private companion object {
        /**
         * VISA and WORK_PERMIT entries in the JSON are never returned.
         */
        val NOT_SUPPORTED_DOCUMENTS = listOf(
            DocumentType.VISA,
            DocumentType.WORK_PERMIT
        )
    }
}
