/*
 * Gson wrapper that reads a single check from the JSON key check.
 */
package ixsafen

import com.google.gson.annotations.SerializedName

data class IxsafenCheckResponse(
    @SerializedName("check")
    var check: IxsafenCheck,
)
