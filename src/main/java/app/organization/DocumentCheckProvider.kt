/*
 * Names a document check provider and its profile provider type; both are nullable.
 */
package app.organization

import com.google.gson.annotations.SerializedName

data class DocumentCheckProvider(
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileProviderType")
    val profileProviderType: String?
)
