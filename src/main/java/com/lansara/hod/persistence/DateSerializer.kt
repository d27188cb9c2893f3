/*
 * Lets kotlinx.serialization store a java.util.Date as one long of epoch milliseconds, so a Date
 * round-trips exactly to the millisecond. For example, Date(1000) encodes as 1000 and decodes back
 * to the same instant.
 */
package com.lansara.hod.persistence

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)
    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)
}
