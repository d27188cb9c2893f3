package control.message;

import com.lansara.hod.ble.protocol.PayloadSource;

import protocol.command.Command;

/**
 * A command to send to the car box: its command type and the payload that follows the type byte.
 */
public abstract class ControlMessage {

  private final Command.CommandType type;

  protected ControlMessage(Command.CommandType type) {
    this.type = type;
  }

  public Command.CommandType getType() {
    return type;
  }

  public abstract byte[] getPayload() throws PayloadSource.ProtocolException;
}
