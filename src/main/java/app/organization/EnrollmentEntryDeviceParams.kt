/*
 * Gson model of entry-device options at a location or by mail, plus whether book-and-join is
 * allowed.
 */
package app.organization

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean flag is non-null, while both lead times are nullable Ints.
 */
data class EnrollmentEntryDeviceParams(
    @SerializedName("entryDeviceAtLocation")
    val entryDeviceAtLocation: Boolean,
    @SerializedName("entryDeviceAtLocationLeadtime")
    val entryDeviceAtLocationLeadtime: Int?,
    @SerializedName("entryDeviceByMail")
    val entryDeviceByMail: Boolean,
    @SerializedName("entryDeviceByMailLeadtime")
    val entryDeviceByMailLeadtime: Int?,
    @SerializedName("bookAndJoinAllowed")
    val bookAndJoinAllowed: Boolean
)
