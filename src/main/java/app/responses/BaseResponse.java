package app.responses;

import com.lansara.hod.ble.protocol.frame.Frame;

/**
 * A reply packet to the car box that is its type byte alone (ACK, NACK).
 */
public abstract class BaseResponse {

    private final Frame.Type type;

    protected BaseResponse(Frame.Type type) {
        this.type = type;
    }

    public byte[] getBytes() {
        return new byte[] {type.getValue()};
    }

    public String getName() {
        return type.name();
    }
}
