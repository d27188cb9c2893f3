/*
 * Builds a response whose frame type is fixed to ACK through BaseResponse.
 */
package app.responses;

import com.lansara.hod.ble.protocol.frame.Frame;

public final class AckResponse extends BaseResponse {

    public AckResponse() {
        super(Frame.Type.ACK);
    }
}
