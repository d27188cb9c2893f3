/*
 * Holds the Gson-read name, nameURL, Params and Address of an organization; only address is
 * nullable.
 */
package app.organization

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("name")
    val name: String,
    @SerializedName("nameURL")
    val nameURL: String,
    @SerializedName("params")
    val params: Params,
    @SerializedName("address")
    val address: Address?
)
