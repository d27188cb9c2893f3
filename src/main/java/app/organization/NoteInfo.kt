package app.organization

import com.google.gson.annotations.SerializedName

/**
 * The note an organization shows with each reservation; null when it has none.
 */
data class NoteInfo(
    @SerializedName("note")
    val note: String?
)
