package control.message;

import annotations.NotNullValue;

import protocol.command.Command;

public final class PingMessage extends ControlMessage {

  public PingMessage() {
    super(Command.CommandType.PING);
  }

  @Override
  @NotNullValue
  public byte[] getPayload() {
    return new byte[0];
  }
}
