package checks

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

/**
 * One identity check as the app keeps it in its per-customer checks file: the check's id, its
 * status and result, and when it was created (stored as epoch milliseconds).
 */
@Serializable
data class OnfidoCheckRecord(
    val checkId: String,
    val status: String?,
    val result: String?,
    @Serializable(with = EpochMillisSerializer::class)
    val creationDate: Date,
)

object EpochMillisSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("checks.EpochMillis", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
