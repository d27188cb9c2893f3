package enrollment

import p1.c_2

/**
 * Every field is nullable; documentCountryConsistency as Boolean? lets null stay distinct from
 * false.
 */
data class OrganizationProvider(
    @field:c_2("name")
    val name: String?,
    @field:c_2("profileProviderType")
    val profileProviderType: String?,
    @field:c_2("whitelist")
    val whitelist: List<String>?,
    @field:c_2("documentCountryConsistency")
    val documentCountryConsistency: Boolean?,
    @field:c_2("enrollmentDocumentOption")
    val enrollmentDocumentOption: EnrollmentDocumentOption?
)
