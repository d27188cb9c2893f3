/*
 * Defines a control message of the PING command type whose payload is always an empty byte array.
 */
package control.message;

import androidx.annotation.NonNull;

import protocol.command.Command;

public final class PingMessage extends ControlMessage {

  public PingMessage() {
    super(Command.CommandType.PING);
  }

  @Override
  @NonNull
  public byte[] getPayload() {
    return new byte[0];
  }
}
