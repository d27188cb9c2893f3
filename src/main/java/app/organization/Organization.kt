/*
 * Top-level Gson model joining an organization's Content with its properties, specific codes,
 * booking fields, subscription providers, enrollment documents and document check provider.
 */
package app.organization

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "organization" maps to the property content.
 */
data class Organization(
    @SerializedName("organization")
    val content: Content,
    @SerializedName("genericProperties")
    val genericProperties: List<GenericProperty>,
    @SerializedName("specificCodes")
    val specificCodes: List<GenericField>?,
    @SerializedName("bookingFields")
    val bookingFields: List<GenericField>?,
    @SerializedName("subscriptionProviders")
    val subscriptionProviders: List<GenericProperty>?,
    @SerializedName("enrollmentDocuments")
    val enrollmentDocuments: EnrollmentDocuments,
    @SerializedName("documentCheckProvider")
    val documentCheckProvider: DocumentCheckProvider?
)
