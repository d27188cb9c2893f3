/*
 * Pairs the ISO 4217 alphabetic and numeric codes; the numeric one stays a String.
 */
package app.organization

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("iso4217AlphaCode")
    val iso4217AlphaCode: String,
    @SerializedName("iso4217NumCode")
    val iso4217NumCode: String
)
