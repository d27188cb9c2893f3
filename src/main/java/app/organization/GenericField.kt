/*
 * Wraps one bundleKey; Organization lists these as specificCodes and bookingFields.
 */
package app.organization

import com.google.gson.annotations.SerializedName

data class GenericField(
    @SerializedName("bundleKey")
    val bundleKey: String
)
