package app.organization

import com.google.gson.annotations.SerializedName

/**
 * Which documents a member must hand in to enrol; a missing key reads as false.
 */
data class EnrollmentDocuments(
    @SerializedName("creditCard")
    val creditCard: Boolean,
    @SerializedName("drivingLicence")
    val drivingLicence: Boolean,
    @SerializedName("idCard")
    val idCard: Boolean,
    @SerializedName("secondIdCard")
    val secondIdCard: Boolean,
    @SerializedName("selfie")
    val selfie: Boolean,
    @SerializedName("welcomePack")
    val welcomePack: Boolean,
    @SerializedName("loyaltyCard")
    val loyaltyCard: Boolean
)
