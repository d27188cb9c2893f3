package app.ble.decoders

import com.talsanex.ble.profile.ProfileProto
import com.google.protobuf.InvalidProtocolBufferException
import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult

/**
 * This class provides methods to decode given byte array into [ProfileProto.ProfileSettings] protocol buffer message.
 */
class ProfileDecoder : FrameDecoder<ProfileProto.ProfileSettings> {

    /**
     * Decodes given [data] into [ProfileProto.ProfileSettings] protocol buffer message.
     *
     * @param data contains binary data that represents a [ProfileProto.ProfileSettings] protocol buffer message.
     * @return a [DecodeResult.Frame] holding the message if given data can be decoded into a [ProfileProto.ProfileSettings] protocol buffer message.
     * Otherwise, a [InvalidProtocolBufferException] is thrown.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun decode(data: ByteArray): DecodeResult<ProfileProto.ProfileSettings> {
        // The reported size is always the full input length. An empty array gives a message with
        // every field unset, not an error. Malformed bytes throw to the caller.
        return DecodeResult.Frame(
            data.size,
            ProfileProto.ProfileSettings.parseFrom(data)
        )
    }
}
