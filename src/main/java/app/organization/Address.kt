/*
 * Models a postal and contact address parsed by Gson; each @SerializedName pins the JSON key, so
 * renaming a property leaves the wire format unchanged.
 */
package app.organization

import com.google.gson.annotations.SerializedName

/**
 * Only city and email are declared non-null.
 */
data class Address(
    @SerializedName("zipCode")
    val zipCode: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("callCenterPhone")
    val callCenterPhone: String?,
    @SerializedName("addressLine1")
    val addressLine1: String?,
    @SerializedName("addressLine2")
    val addressLine2: String?,
    @SerializedName("addressLine3")
    val addressLine3: String?
)
