/*
 * Tags each command with a type whose byte value CommandDecoder matches.
 */
package protocol.command

open class Command(val type: CommandType) {
    enum class CommandType(val value: UByte) {
        PING(0x01u),
        PIN_CODE(0x02u),
        MESSAGE(0x03u),
        VERSION(0x04u)
    }
}
