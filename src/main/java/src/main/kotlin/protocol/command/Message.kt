package protocol.command

import com.google.protobuf.j2_2

/**
 * Wraps the payload that ProtocolDecoder parsed as a MESSAGE command.
 */
class Message(val message: j2_2) : Command(CommandType.MESSAGE)
