/*
 * A name-value string pair; Organization uses it for genericProperties and subscriptionProviders.
 */
package app.organization

import com.google.gson.annotations.SerializedName

data class GenericProperty(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
