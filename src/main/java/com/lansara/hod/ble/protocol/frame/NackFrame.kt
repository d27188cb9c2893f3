package com.lansara.hod.ble.protocol.frame

/** The peer rejected the last command frame. */
class NackFrame : Frame(Type.NACK, byteArrayOf())
