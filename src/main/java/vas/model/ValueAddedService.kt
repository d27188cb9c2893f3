/*
 * Maps a value-added service from JSON by the Gson field names, nesting one CalculationMode. Only
 * commercialDescription is nullable.
 */
package vas.model

import com.google.gson.annotations.SerializedName

data class ValueAddedService(
    @SerializedName("id") val id: Int,
    @SerializedName("organizationId") val organizationId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("commercialDescription") val commercialDescription: String?,
    @SerializedName("calculationMode") val calculationMode: CalculationMode,
    @SerializedName("currency") val currency: String
)
