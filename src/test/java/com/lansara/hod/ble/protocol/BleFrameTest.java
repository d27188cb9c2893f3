/*
 * Builds outgoing frames with CommandFrameEncoder and feeds box-style frames to FrameDecoderImpl,
 * FrameReader and FrameWriter, checking the bytes on the wire and how decoding is split into
 * cases. A frame starts with 0x01 and holds a two-byte CRC at indices 1 and 2, a big-endian length
 * at 3 and 4 that counts from index 5 to the end, the command type at 5, and the payload from 6.
 * The decoder's result class tells which case applied, and its skip count tells how many bytes
 * were consumed. The last test only checks protobuf stream parsing of the message types the link
 * carries.
 */
package com.lansara.hod.ble.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.ble.commands.PinCodeEncoder;
import app.ble.commands.VehicleAccessRequest;
import app.responses.AckResponse;
import app.responses.NackResponse;
import com.google.protobuf.ByteString;
import com.lansara.hod.ble.protocol.command.decoder.CommandDecoderException;
import com.lansara.hod.ble.protocol.frame.AckFrame;
import com.lansara.hod.ble.protocol.frame.CommandFrame;
import com.lansara.hod.ble.protocol.frame.Frame;
import com.lansara.hod.ble.protocol.frame.NackFrame;
import com.lansara.hod.ble.protocol.frame.encoder.CommandFrameEncoder;
import com.lansara.hod.ble.protocol.message.decoder.UnknownProtoMessageTypeException;
import com.talsanex.ble.canBus.CanBusMessages.CanBusState.CanBusConnection;
import com.talsanex.ble.commonMessages.CommonMessages.FuelLevel;
import com.talsanex.ble.commonMessages.CommonMessages.MileageReport;
import com.talsanex.ble.doors.BleDoorProtos.PulseSettings;
import com.talsanex.ble.firmware.Firmware.FirmwareVersion;
import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage;
import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType;
import com.talsanex.ble.vehicle.VehicleProto.Odometer;
import com.talsanex.ble.vehicle.VehicleProto.VehicleIndicators;
import com.talsanex.ble.vehicleAccess.VehicleAccessProto.AccessStatus;
import control.message.CommandMessage;
import control.message.ControlMessage;
import control.message.PinCodeMessage;
import decoder.FrameDecoderImpl;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import protocol.command.Command;
import protocol.command.Message;

/** The BLE car-box link: command frames out, packets in, through the protobuf messages. */
@RunWith(RobolectricTestRunner.class) // the frame writer and reader log through android.util.Log
public class BleFrameTest {

    /** A frame as the car box sends it: a MESSAGE command carrying a ProtocolMessage. */
    private static byte[] boxFrame(MessageType type, byte[] payload) throws Throwable {
        // The box's payload is first wrapped in a typed ProtocolMessage. The frame layer then sees
        // only its serialized bytes.
        byte[] message = ProtocolMessage.newBuilder().setType(type)
                .setPayload(ByteString.copyFrom(payload)).build().toByteArray();
        // An anonymous MESSAGE ControlMessage lets the real encoder add the start byte, CRC and
        // length around those bytes. This produces the same framing the app itself uses for
        // outgoing messages.
        return new CommandFrameEncoder(new ControlMessage(Command.CommandType.MESSAGE) {
            @Override
            public byte[] getPayload() {
                return message;
            }
        }).getBytes();
    }

    /**
     * Each call decodes a single buffer with a new decoder. The tests cast the result to the case
     * they expect, so a wrong case fails with a ClassCastException.
     */
    private static FrameDecoder.DecodeResult<Frame> decode(byte[] data) {
        return new FrameDecoderImpl().decode(data);
    }

    @Test
    public void pinCodeFrameCarriesOneByteADigitUnderCrcAndLength() throws Throwable {
        // Six digits give a payload of one type byte plus six digit bytes. That makes the length
        // 7, which is the 12-byte frame minus the 5 header bytes.
        byte[] bytes = new CommandFrameEncoder(new PinCodeMessage(new PinCodeEncoder("123456"))).getBytes();

        // COMMAND packet, CRC-16/CCITT-FALSE of type+payload, LEN = 7, PIN_CODE, digits.
        assertArrayEquals(new byte[] {0x01, 0x48, 0x21, 0x00, 0x07, 0x02, 1, 2, 3, 4, 5, 6}, bytes);
    }

    @Test
    public void pinCodeOfWrongLengthIsRejectedBeforeSending() {
        // The wrong length is caught while the encoder is constructed, before getBytes could
        // produce any bytes.
        assertThrows(PayloadSource.ProtocolException.class,
                () -> new CommandFrameEncoder(new PinCodeMessage(new PinCodeEncoder("12345"))));
    }

    @Test
    public void accessRequestIsAMessageFrameWithItsProtocolMessage() throws Throwable {
        byte[] bytes = new CommandFrameEncoder(new CommandMessage(new VehicleAccessRequest())).getBytes();

        assertEquals(0x01, bytes[0]);
        assertEquals(0x03, bytes[5]); // MESSAGE
        // The length bytes are masked with 0xFF because Java bytes are signed. The result must
        // equal the frame size minus the start, CRC and length bytes.
        assertEquals(bytes.length - 5, ((bytes[3] & 0xFF) << 8) | (bytes[4] & 0xFF));
        // Everything after the command type byte is the serialized ProtocolMessage, with nothing
        // appended.
        ProtocolMessage message = ProtocolMessage.parseFrom(Arrays.copyOfRange(bytes, 6, bytes.length));
        assertEquals(MessageType.VEHICLE_ACCESS_REQUEST, message.getType());
    }

    @Test
    public void boxMessagesAreDecodedThroughTheFrameLayer() throws Throwable {
        byte[] access = boxFrame(MessageType.VEHICLE_ACCESS_EVENT,
                AccessStatus.newBuilder().setAccessGranted(true).build().toByteArray());

        FrameDecoder.DecodeResult<Frame> result = decode(access);

        FrameDecoder.DecodeResult.Frame<Frame> frame = (FrameDecoder.DecodeResult.Frame<Frame>) result;
        // A skip count equal to the input length shows the decoder consumed exactly this one
        // frame.
        assertEquals(access.length, frame.getSkipCount());
        // The path is CommandFrame, then a Message command, then the protobuf message decoded for
        // the ProtocolMessage type.
        Message command = (Message) ((CommandFrame) frame.getFrame()).getCommand();
        assertTrue(((AccessStatus) command.getMessage()).getAccessGranted());

        byte[] vehicle = boxFrame(MessageType.VEHICLE_INDICATORS, VehicleIndicators.newBuilder()
                .setIgnitionOn(true)
                .setFuelLevel(FuelLevel.newBuilder().setLevel(0.25f).setSource(FuelLevel.FuelLevelSource.CAN))
                .setOdometer(Odometer.newBuilder().setValue(12345))
                .build().toByteArray());
        VehicleIndicators indicators = (VehicleIndicators) ((Message) ((CommandFrame)
                ((FrameDecoder.DecodeResult.Frame<Frame>) decode(vehicle)).getFrame()).getCommand()).getMessage();
        assertTrue(indicators.getIgnitionOn());
        // The exact comparison with delta 0 holds because 0.25 is exactly representable as a
        // float.
        assertEquals(0.25f, indicators.getFuelLevel().getLevel(), 0f);
        assertEquals(12345, indicators.getOdometer().getValue());
    }

    @Test
    public void ackAndNackRepliesDecodeAsTheirFrames() {
        assertTrue(((FrameDecoder.DecodeResult.Frame<Frame>) decode(new AckResponse().getBytes())).getFrame() instanceof AckFrame);
        assertTrue(((FrameDecoder.DecodeResult.Frame<Frame>) decode(new NackResponse().getBytes())).getFrame() instanceof NackFrame);
    }

    @Test
    public void badCrcDropsOnlyThatFrame() throws Throwable {
        byte[] frame = boxFrame(MessageType.VEHICLE_ACCESS_EVENT,
                AccessStatus.newBuilder().setAccessGranted(true).build().toByteArray());
        // Flipping a bit in index 2, inside the CRC, breaks the checksum but leaves the length
        // untouched. The decoder therefore still knows where the frame ends.
        frame[2] ^= 0x01;
        byte[] withNext = Arrays.copyOf(frame, frame.length + 1);
        withNext[frame.length] = 0x02; // an ACK after it

        FrameDecoder.DecodeResult.DecodeError<Frame> error = (FrameDecoder.DecodeResult.DecodeError<Frame>) decode(withNext);

        // The skip count covers only the damaged frame and not the extra byte. That byte is left
        // for the next decode, so a bad frame does not swallow the one after it.
        assertEquals(frame.length, error.getSkipCount());
        assertTrue(error.getException() instanceof CommandDecoderException);
    }

    @Test
    public void messageTypeWithoutDecoderIsAnUnknownFrame() throws Throwable {
        // The frame itself is well formed, but no message decoder exists for this type. It must
        // still be skipped whole so the stream can continue.
        byte[] frame = boxFrame(MessageType.PROFILE_SETTINGS_QUERY, new byte[0]);

        FrameDecoder.DecodeResult.UnknownFrame<Frame> unknown = (FrameDecoder.DecodeResult.UnknownFrame<Frame>) decode(frame);

        assertEquals(frame.length, unknown.getSkipCount());
        assertTrue(unknown.getException() instanceof UnknownProtoMessageTypeException);
    }

    @Test
    public void pingOrVersionWithAnUnexpectedPayloadIsDroppedWhole() throws Throwable {
        // Both control types are given a two-byte payload. Each frame must come back as an
        // UnknownFrame whose skip count is the full frame, not a partial one.
        for (Command.CommandType type : new Command.CommandType[] {Command.CommandType.PING, Command.CommandType.VERSION}) {
            byte[] frame = new CommandFrameEncoder(new ControlMessage(type) {
                @Override
                public byte[] getPayload() {
                    return new byte[] {7, 8};
                }
            }).getBytes();

            FrameDecoder.DecodeResult.UnknownFrame<Frame> unknown = (FrameDecoder.DecodeResult.UnknownFrame<Frame>) decode(frame);

            assertEquals(frame.length, unknown.getSkipCount());
        }
    }

    @Test
    public void shortFrameWaitsForMoreData() throws Throwable {
        byte[] frame = boxFrame(MessageType.VEHICLE_ACCESS_EVENT,
                AccessStatus.newBuilder().setAccessGranted(false).build().toByteArray());

        // Four bytes stop before the length field is complete, and one byte short leaves the
        // payload incomplete. Both return Skip rather than an error, meaning the decoder waits for
        // more data.
        assertTrue(decode(Arrays.copyOf(frame, 4)) instanceof FrameDecoder.DecodeResult.Skip);
        assertTrue(decode(Arrays.copyOf(frame, frame.length - 1)) instanceof FrameDecoder.DecodeResult.Skip);
    }

    @Test
    public void everyFrameOfOneChunkIsDelivered() throws Throwable {
        byte[] frame = boxFrame(MessageType.VEHICLE_ACCESS_EVENT,
                AccessStatus.newBuilder().setAccessGranted(true).build().toByteArray());
        byte[] chunk = Arrays.copyOf(frame, frame.length + 1);
        // The chunk holds one complete frame followed immediately by the first byte of an ACK
        // reply.
        chunk[frame.length] = new AckResponse().getBytes()[0]; // an ACK right after it
        List<Frame> received = new ArrayList<>();
        // Only the first callback records anything. The other three are required by the
        // constructor and return Unit.INSTANCE because they are Kotlin function types.
        FrameReader reader = new FrameReader(f -> { received.add(f); return Unit.INSTANCE; },
                e -> Unit.INSTANCE, e -> Unit.INSTANCE, () -> Unit.INSTANCE);

        reader.feed(chunk);

        // Both frames arrive from one feed call. The reader must keep decoding the rest of the
        // chunk after delivering the first frame.
        assertEquals(2, received.size());
        assertTrue(received.get(0) instanceof CommandFrame);
        assertTrue(received.get(1) instanceof AckFrame);
    }

    @Test
    public void frameGoesOutIn20ByteWritesAndIsJoinedAgainOnReceipt() throws Throwable {
        byte[] frame = boxFrame(MessageType.VEHICLE_INDICATORS, VehicleIndicators.newBuilder()
                .setFuelLevel(FuelLevel.newBuilder().setLevel(0.5f).setSource(FuelLevel.FuelLevelSource.OBD))
                .setOdometer(Odometer.newBuilder().setValue(987654)).build().toByteArray());
        List<byte[]> writes = new ArrayList<>();
        // The first callback collects every chunk handed to the link. The other two callbacks have
        // no observable effect in this test.
        FrameWriter writer = new FrameWriter(bytes -> writes.add(bytes), (e, ack, sent) -> Unit.INSTANCE, e -> false);
        List<Frame> received = new ArrayList<>();
        FrameReader reader = new FrameReader(f -> { received.add(f); return Unit.INSTANCE; },
                e -> Unit.INSTANCE, e -> Unit.INSTANCE, () -> Unit.INSTANCE);

        writer.queueCommand(new CommandFrameEncoder(new ControlMessage(Command.CommandType.MESSAGE) {
            @Override
            public byte[] getPayload() {
                // Reusing the ProtocolMessage bytes from index 6 makes the queued frame
                // byte-identical to frame, which the check at the end relies on.
                return Arrays.copyOfRange(frame, 6, frame.length);
            }
        }));
        // writes.size() is re-read on every pass, because each onDataWritten can add the next
        // chunk. The loop ends when the writer has nothing left to send.
        for (int n = 0; n < writes.size(); n++) {
            writer.onDataWritten(); // the link took the chunk: the writer sends the next one
        }
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        for (int i = 0; i < writes.size(); i++) {
            assertTrue(writes.get(i).length <= 20);
            sent.write(writes.get(i));
            reader.feed(writes.get(i));
            // Partial chunks deliver nothing, and the frame appears only once its final chunk has
            // been fed.
            assertEquals(i == writes.size() - 1 ? 1 : 0, received.size());
        }
        // More than one write proves the frame was longer than 20 bytes, so the splitting was
        // actually exercised.
        assertTrue(writes.size() > 1);
        // The joined writes equal the original frame, so splitting neither added nor lost bytes.
        assertArrayEquals(frame, sent.toByteArray());
        VehicleIndicators indicators = (VehicleIndicators) ((Message) ((CommandFrame) received.get(0)).getCommand()).getMessage();
        assertEquals(987654, indicators.getOdometer().getValue());
    }

    /** parseFrom reads a message written plainly, parseDelimitedFrom one written after its length. */
    @Test
    public void streamsAreReadPlainOrDelimitedAsTheMethodSays() throws Throwable {
        MileageReport mileage = MileageReport.newBuilder().setMileage(12345).build();
        ByteArrayOutputStream delimited = new ByteArrayOutputStream();
        mileage.writeDelimitedTo(delimited);
        // parseFrom reads the stream to its end as a single message, with no length prefix.
        assertEquals(12345, MileageReport.parseFrom(new ByteArrayInputStream(mileage.toByteArray())).getMileage());
        assertEquals(12345, MileageReport.parseDelimitedFrom(new ByteArrayInputStream(delimited.toByteArray())).getMileage());
        FirmwareVersion version = FirmwareVersion.newBuilder().setFirmwareVersion("2.1.0").build();
        assertEquals("2.1.0", FirmwareVersion.parseFrom(new ByteArrayInputStream(version.toByteArray())).getFirmwareVersion());
        PulseSettings pulse = PulseSettings.newBuilder().setPulseDuration(300).build();
        assertEquals(300, PulseSettings.parseFrom(new ByteArrayInputStream(pulse.toByteArray())).getPulseDuration());
        ByteArrayOutputStream pulses = new ByteArrayOutputStream();
        pulse.writeDelimitedTo(pulses);
        PulseSettings.newBuilder().setPulseDuration(500).build().writeDelimitedTo(pulses);
        ByteArrayInputStream pulseStream = new ByteArrayInputStream(pulses.toByteArray());
        // parseDelimitedFrom reads a varint length and then exactly that many bytes, leaving the
        // stream at the next message. That is why the second call returns 500.
        assertEquals(300, PulseSettings.parseDelimitedFrom(pulseStream).getPulseDuration());
        assertEquals(500, PulseSettings.parseDelimitedFrom(pulseStream).getPulseDuration());
        CanBusConnection link = CanBusConnection.newBuilder().setConnectionStatus(CanBusConnection.ConnectionStatus.FAILED).build();
        assertEquals(CanBusConnection.ConnectionStatus.FAILED,
                CanBusConnection.parseFrom(new ByteArrayInputStream(link.toByteArray())).getConnectionStatus());
    }
}
