/*
 * Holds a Gson-read configuration type with its nested lists of document option strings; both may
 * be null.
 */
package enrollment

import com.google.gson.annotations.SerializedName

data class EnrollmentDocumentOption(
    @field:SerializedName("configurationType")
    val configurationType: String?,
    @field:SerializedName("enrollmentDocumentOptions")
    val enrollmentDocumentOptions: List<List<String>>?
)
