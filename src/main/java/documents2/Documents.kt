/*
 * Gson model that pairs a source string with its nested Attachments object.
 */
package documents2

import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("source")
    val source: String,
    @SerializedName("attachments")
    val attachments: Attachments
)
