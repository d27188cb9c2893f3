/*
 * Gson model of a profile tied to one service; as a plain class, it compares by reference.
 */
package ixsafen

import com.google.gson.annotations.SerializedName

class IxsafenProfile(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("applicantId")
    val applicantId: String?,
    @SerializedName("memberId")
    val memberId: String,
    @SerializedName("service")
    val service: IxsafenService,
)
