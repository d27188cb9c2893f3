/*
 * Maps a calculation mode from JSON by the Gson field names; only maxAmount is nullable.
 */
package vas.model

import com.google.gson.annotations.SerializedName

data class CalculationMode(
    @SerializedName("amount") val amount: Int,
    @SerializedName("maxAmount") val maxAmount: Int?,
    @SerializedName("calculationModeType") val calculationModeType: String
)
