package app.responses;

import app.protocol.Packet;

public final class AckResponse extends BaseResponse {

    /**
     * Takes no arguments; the packet type is always ACK.
     */
    public AckResponse() {
        super(Packet.Type.ACK);
    }
}
