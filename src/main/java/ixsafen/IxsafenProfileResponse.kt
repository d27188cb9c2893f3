/*
 * Gson wrapper that reads a single profile from the JSON key profile.
 */
package ixsafen

import com.google.gson.annotations.SerializedName

data class IxsafenProfileResponse(
    @SerializedName("profile")
    var profile: IxsafenProfile,
)
