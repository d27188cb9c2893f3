/*
 * Wraps a decoded protobuf message as a command of type MESSAGE.
 */
package protocol.command

import com.google.protobuf.MessageLite

class Message(val message: MessageLite) : Command(CommandType.MESSAGE)
