/*
 * Builds a response whose frame type is fixed to NACK through BaseResponse.
 */
package app.responses;

import com.lansara.hod.ble.protocol.frame.Frame;

public final class NackResponse extends BaseResponse {

    public NackResponse() {
        super(Frame.Type.NACK);
    }
}
