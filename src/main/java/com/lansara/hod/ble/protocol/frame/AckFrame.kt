package com.lansara.hod.ble.protocol.frame

/** The peer acknowledged the last command frame. */
class AckFrame : Frame(Type.ACK, byteArrayOf())
