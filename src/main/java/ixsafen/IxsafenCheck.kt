/*
 * Gson model of one check, holding its profile, status, result, integration status and the
 * creation and callback timestamps.
 */
package ixsafen

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson sets fields reflectively, so non-null types such as checkId or creationDate are not
 * enforced when keys are missing.
 */
data class IxsafenCheck(
    @SerializedName("uuid")
    var uuid: String?,
    @SerializedName("checkId")
    var checkId: String,
    @SerializedName("profile")
    var profile: IxsafenProfile,
    @SerializedName("status")
    var status: String?,
    @SerializedName("result")
    var result: String?,
    @SerializedName("creationDate")
    var creationDate: Date,
    @SerializedName("callbackDate")
    var callbackDate: Date?,
    @SerializedName("integrationStatus")
    var integrationStatus: String?,
)
