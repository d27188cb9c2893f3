/*
 * Gson model that carries one mutable sdkToken string, read from the key sdkToken.
 */
package ixsafen

import com.google.gson.annotations.SerializedName

data class IxsafenSDKToken (
    @SerializedName("sdkToken")
    var sdkToken: String
)
