package com.lansara.hod.ble.protocol.command.decoder

/**
 * A command frame whose header is invalid: a length above 1024 or a CRC that does not match.
 */
class CommandDecoderException(message: String) : Exception(message)
