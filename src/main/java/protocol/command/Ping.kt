package protocol.command

/**
 * A PING from the peer; it has no payload.
 */
class Ping : Command(CommandType.PING)
