package protocol.command

/**
 * A VERSION command: its one payload byte is the peer's status code.
 */
class Version(value: UByte) : Command(CommandType.VERSION) {
    val version: Int = value.toInt()
}
