package app.organization

import com.google.gson.annotations.SerializedName

/**
 * The organization's booking settings. Every field but includesTaxInfo may be left null by Gson
 * when its key is absent; a missing includesTaxInfo reads as false.
 */
data class Params(
    @SerializedName("ageFrom")
    val ageFrom: Int?,
    @SerializedName("ageTo")
    val ageTo: Int?,
    @SerializedName("maxPaymentMethods")
    val ageMin: Int?,
    @SerializedName("minAge")
    val minAge: Int?,
    @SerializedName("distanceUnit")
    val distanceUnit: String?,
    @SerializedName("entryDeviceParams")
    val entryDeviceParams: EnrollmentEntryDeviceParams?,
    @SerializedName("daysBeforeRental")
    val daysBeforeRental: Int?,
    @SerializedName("daysAfterRental")
    val daysAfterRental: Int?,
    // The organisation's minimum driver age: BookingDetails keeps it as getMileage(), the age the
    // birthday picker asks for.
    @SerializedName("ageMin")
    val maxRentalDays: Int?,
    @SerializedName("minDuration")
    val minDuration: Int?,
    @SerializedName("mobileVerified")
    val mobileVerified: Boolean?,
    @SerializedName("referenceCode")
    val referenceCode: String?,
    @SerializedName("includesTaxInfo")
    val includesTaxInfo: Boolean,
    @SerializedName("noteInfo")
    val noteInfo: NoteInfo?,
    @SerializedName("carrier")
    val carrier: String?
)
