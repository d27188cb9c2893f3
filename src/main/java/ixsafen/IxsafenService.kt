/*
 * Gson model of a service name and optional profileProviderType, compared by reference.
 */
package ixsafen

import com.google.gson.annotations.SerializedName

class IxsafenService(
    @SerializedName("profileProviderType")
    val profileProviderType: String?,
    @SerializedName("name")
    val name: String,
)
