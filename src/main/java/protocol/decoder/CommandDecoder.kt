/*
 * Decodes one command frame from a byte buffer laid out as a two-byte CRC, a two-byte length, a
 * type byte, then the payload. After the size, length and CRC checks, the type byte picks a
 * payload decoder. That decoder's skip count is then shifted past the five leading bytes.
 */
package protocol.decoder

import com.lansara.hod.ble.protocol.Crc
import com.lansara.hod.ble.protocol.FrameDecoder
import protocol.command.Command
import com.lansara.hod.ble.protocol.command.decoder.CommandDecoderException
import com.lansara.hod.ble.protocol.command.decoder.UnknownCommandException

class CommandDecoder : FrameDecoder<Command> {
    /**
     * Reads two bytes as a big-endian unsigned value. Masking each byte with 0xFF stops a negative
     * byte's sign bits from spreading, so 0x01, 0x80 gives 384.
     */
    private fun readUint16(bs: ByteArray): UInt =
        ((bs[0].toUInt() and 0xFFu) shl 8) or (bs[1].toUInt() and 0xFFu)

    override fun decode(data: ByteArray) : FrameDecoder.DecodeResult<Command> {
        /* Minimal data is the header (CRC and length) plus the command type */
        if (data.size < 5)
            return FrameDecoder.DecodeResult.Skip(data.size)

        val crc =  readUint16(data.sliceArray(0..1))
        // Length counts the type byte plus the payload, so a full frame takes length + 4 bytes.
        val length = readUint16(data.sliceArray(2..3))

        // Oversized lengths fail at once, with data.size as the skip count.
        if(length > 1024u)
            return FrameDecoder.DecodeResult.DecodeError(data.size, CommandDecoderException("Command length > 1024"))

        // A buffer shorter than the declared frame returns Skip with the buffer size, the same as
        // the short-header case.
        if (data.size < length.toInt() + 4)
            return FrameDecoder.DecodeResult.Skip(data.size)

        /* crc includes command type and command payload */
        if (crc.toUShort() != Crc().calculate(data.sliceArray(4..4+length.toInt()-1)))
            // On a CRC mismatch the skip count covers the whole frame, header included.
            return FrameDecoder.DecodeResult.DecodeError(length.toInt() + 4, CommandDecoderException("Command Invalid CRC"))

        // The payload leaves out the type byte: with length 3 the frame spans data[0..6], the CRC
        // covers data[4..6] and fd is data[5..6].
        val fd = data.sliceArray(5..4+length.toInt()-1)

        return when (data[4].toUByte()) {
            // Each branch adds 5 for the header and type byte, so an empty ping's 0 becomes 5,
            // equal to a length-1 frame.
            Command.CommandType.PING.value -> { when (val r = PingDecoder().decode(fd)) {
                is FrameDecoder.DecodeResult.Skip -> FrameDecoder.DecodeResult.Skip(r.skipCount + 5)
                is FrameDecoder.DecodeResult.DecodeError -> FrameDecoder.DecodeResult.DecodeError(r.skipCount + 5, r.exception)
                is FrameDecoder.DecodeResult.UnknownFrame -> FrameDecoder.DecodeResult.UnknownFrame(r.skipCount + 5, r.exception)
                is FrameDecoder.DecodeResult.Frame -> FrameDecoder.DecodeResult.Frame(r.skipCount + 5, r.frame)
            }}
            Command.CommandType.MESSAGE.value -> { when (val r = MessageDecoder().decode(fd)) {
                is FrameDecoder.DecodeResult.Skip -> FrameDecoder.DecodeResult.Skip(r.skipCount + 5)
                is FrameDecoder.DecodeResult.DecodeError -> FrameDecoder.DecodeResult.DecodeError(r.skipCount + 5, r.exception)
                is FrameDecoder.DecodeResult.UnknownFrame -> FrameDecoder.DecodeResult.UnknownFrame(r.skipCount + 5, r.exception)
                is FrameDecoder.DecodeResult.Frame -> FrameDecoder.DecodeResult.Frame(r.skipCount + 5, r.frame)
            }}
            Command.CommandType.VERSION.value -> {  when (val r = VersionDecoder().decode(fd)) {
                is FrameDecoder.DecodeResult.Skip -> FrameDecoder.DecodeResult.Skip(r.skipCount + 5)
                is FrameDecoder.DecodeResult.DecodeError -> FrameDecoder.DecodeResult.DecodeError(r.skipCount + 5, r.exception)
                is FrameDecoder.DecodeResult.UnknownFrame -> FrameDecoder.DecodeResult.UnknownFrame(r.skipCount + 5, r.exception)
                is FrameDecoder.DecodeResult.Frame -> FrameDecoder.DecodeResult.Frame(r.skipCount + 5, r.frame)
            }}
            else -> { FrameDecoder.DecodeResult.UnknownFrame(
                length.toInt() + 4,
                UnknownCommandException("Unknown Command Type ${data[4]}"));
            }
        }
    }
}
