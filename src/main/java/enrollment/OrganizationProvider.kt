/*
 * Carries provider settings (type, string whitelist, country-consistency flag, nested document
 * options) read by Gson; every field is nullable, so missing JSON keys stay null.
 */
package enrollment

import com.google.gson.annotations.SerializedName

data class OrganizationProvider(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("profileProviderType")
    val profileProviderType: String?,
    @field:SerializedName("whitelist")
    val whitelist: List<String>?,
    @field:SerializedName("documentCountryConsistency")
    val documentCountryConsistency: Boolean?,
    @field:SerializedName("enrollmentDocumentOption")
    val enrollmentDocumentOption: EnrollmentDocumentOption?
)
