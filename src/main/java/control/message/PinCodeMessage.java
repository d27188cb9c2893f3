package control.message;

import app.ble.commands.PinCodeEncoder;
import com.lansara.hod.ble.protocol.PayloadSource;

import protocol.command.Command;

/**
 * A PIN_CODE command: one byte per digit of the reservation PIN.
 */
public final class PinCodeMessage extends ControlMessage {

  private final PinCodeEncoder encoder;

  public PinCodeMessage(PinCodeEncoder encoder) {
    super(Command.CommandType.PIN_CODE);
    this.encoder = encoder;
  }

  @Override
  public byte[] getPayload() throws PayloadSource.ProtocolException {
    return encoder.encode();
  }
}
