package com.lansara.hod.ble.protocol.command.decoder

/**
 * A well-formed frame whose command type or payload this app does not know.
 */
class UnknownCommandException(message: String) : Exception(message)
