/*
 * Gson request body that serializes one applicationId under that same key.
 */
package ixsafen

import com.google.gson.annotations.SerializedName

data class IxsafenTokenRequest (
    @SerializedName("applicationId")
    var applicationId: String
)
