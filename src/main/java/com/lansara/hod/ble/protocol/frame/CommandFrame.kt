package com.lansara.hod.ble.protocol.frame

import protocol.command.Command

/** A decoded command frame; [payload] is the command frame's bytes. */
class CommandFrame(val command: Command, payload: ByteArray) : Frame(Type.COMMAND, payload)
