package enrollment

import p1.c_2

/**
 * Both fields are nullable, so callers must handle null, including the nested lists.
 */
data class EnrollmentDocumentOption(
    @field:c_2("configurationType")
    val configurationType: String?,
    @field:c_2("enrollmentDocumentOptions")
    val enrollmentDocumentOptions: List<List<String>>?
)
