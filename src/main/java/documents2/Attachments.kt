/*
 * Gson model whose single field is read from the JSON key documents.pdf.
 */
package documents2

import com.google.gson.annotations.SerializedName

data class Attachments(
    @SerializedName("documents.pdf")
    val base64Content: String
)
