package app.responses;

import app.protocol.Packet;

public final class NackResponse extends BaseResponse {

    /**
     * Takes no arguments; the packet type is always NACK.
     */
    public NackResponse() {
        super(Packet.Type.NACK);
    }
}
