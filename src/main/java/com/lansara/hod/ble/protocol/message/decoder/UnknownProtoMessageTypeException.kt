package com.lansara.hod.ble.protocol.message.decoder

/**
 * A ProtocolMessage whose type has no decoder in ProtocolDecoder.
 */
class UnknownProtoMessageTypeException(message: String) : Exception(message)
