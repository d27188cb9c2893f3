package control.message;

import app.ble.commands.Command;
import com.lansara.hod.ble.protocol.PayloadSource;

/**
 * A MESSAGE command: its payload is the encoded ProtocolMessage of {@link #getCommand()}.
 */
public final class CommandMessage extends ControlMessage {

  private final Command command;

  public CommandMessage(Command command) {
    super(protocol.command.Command.CommandType.MESSAGE);
    this.command = command;
  }

  public Command getCommand() {
    return command;
  }

  @Override
  public byte[] getPayload() throws PayloadSource.ProtocolException {
    return command.encode();
  }
}
