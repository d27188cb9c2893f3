package com.lansara.hod.ble.protocol.frame

/** The peer answered a PING with its own acknowledgement (protocol V4). */
class PingAckFrame : Frame(Type.PING_ACK, byteArrayOf())
