package standin.carbox;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.talsanex.ble.commonEnums.CommonEnums;
import com.talsanex.ble.commonMessages.CommonMessages.FuelLevel;
import com.talsanex.ble.immobilizer.ImmobilizerProto.ImmobilizerIndicators;
import com.talsanex.ble.profile.ProfileProto.ProfileSettings;
import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage;
import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType;
import com.talsanex.ble.reservation.ReservationMessages.ReservationCommand;
import com.talsanex.ble.reservation.ReservationMessages.ReservationCommandRequest;
import com.talsanex.ble.reservation.ReservationMessages.ReservationIndicatorsResponse;
import com.talsanex.ble.reservation.ReservationMessages.ReservationProgressFlags;
import com.talsanex.ble.reservation.ReservationMessages.ReservationState;
import com.talsanex.ble.reservation.ReservationMessages.ReservationStatusInfo;
import com.talsanex.ble.vehicle.VehicleProto.Odometer;
import com.talsanex.ble.vehicle.VehicleProto.VehicleIndicators;
import com.talsanex.ble.vehicleAccess.VehicleAccessProto.AccessStatus;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for the car box, the device in the car that the app talks to over BLE (the real box
 * cannot be had here). It plays the box's side of the link through Robolectric's Bluetooth shadows:
 * it advertises the UART-style service under its name, serves the service to the app's GATT
 * connection, reads the app's packets from the write characteristic (20-byte writes joined) and
 * answers by notifications, 20 bytes at a time.
 *
 * Packets: a type byte (COMMAND 1, ACK 2, NACK 3, PING ACK 4); a COMMAND carries
 * [CRC-16/CCITT-FALSE of TYPE+payload][LEN = 1 + payload][TYPE][payload], TYPE PING 1, PIN_CODE 2,
 * MESSAGE 3 (a ProtocolMessage), VERSION 4 (its byte is the box's status code).
 *
 * Behaviour: a PING gets a PING ACK (protocol V4); a PIN code equal to the box's gets the box's
 * status code (a VERSION frame) then an ACK, any other a NACK; a corrupt frame gets a NACK; after the
 * PIN, each message is acknowledged and answered: the queries with the profile, reservation, vehicle
 * and immobilizer indicators, an access request with an access event (granted: the doors unlock and
 * a READY ride starts, which the reservation indicators tell), a reservation END (doors locked, ride
 * ENDED; WAITING_END first when the profile asks for return checks, ENDED when their workflow flags
 * come) or RESTART with a reservation response, workflow flags are kept. A silent box answers the
 * PING alone.
 */
public final class CarBox {

    public static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID NOTIFY = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID WRITE = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final byte COMMAND = 1, ACK = 2, NACK = 3, PING_ACK = 4;
    private static final byte PING = 1, PIN_CODE = 2, MESSAGE = 3, VERSION = 4;

    private final String name;
    private final String pinCode;
    private final long reservationId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream inbound = new ByteArrayOutputStream();

    private boolean locked = true;
    private ReservationState rideState = ReservationState.READY;
    private int statusCode = 2;
    private boolean ignitionOn;
    private float fuelLevel = 0.75f;
    private int odometer = 12000;
    private boolean immobilizerActivated = true;
    private ProfileSettings profile = ProfileSettings.newBuilder()
            .setBlePincodeEnabled(true).setEndReservationEnabled(true)
            .setReservationWorkflow(ProfileSettings.ReservationWorkflow.newBuilder()).build();
    private ReservationProgressFlags workflowFlags;
    private boolean silent;
    private boolean authenticated;
    private int acksReceived;
    private int nacksReceived;
    private final List<MessageType> messagesReceived = new ArrayList<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    public CarBox(String name, String pinCode, long reservationId) {
        this.name = name;
        this.pinCode = pinCode;
        this.reservationId = reservationId;
    }

    /** Advertises the service under the box's name; a scan for it finds it and may connect. */
    public BluetoothDevice advertise() throws ReflectiveOperationException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("C0:FF:EE:00:00:01");
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::attach);
        byte[] uuid = new byte[16];
        long lsb = SERVICE.getLeastSignificantBits(), msb = SERVICE.getMostSignificantBits();
        for (int i = 0; i < 8; i++) {
            uuid[i] = (byte) (lsb >>> (8 * i));
            uuid[i + 8] = (byte) (msb >>> (8 * i));
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(new byte[] {2, 0x01, 0x06, 17, 0x07}, 0, 5);
        ad.write(uuid, 0, 16);
        ad.write(nameBytes.length + 1);
        ad.write(0x09);
        ad.write(nameBytes, 0, nameBytes.length);
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                .invoke(null, (Object) ad.toByteArray());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, record, -50, 0L));
        return device;
    }

    private void attach(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Link());
        handler.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Sits between the GATT and the app's callback: what the app writes reaches the box first. */
    private final class Link extends BluetoothGattCallback {
        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            app.onConnectionStateChange(g, status, state);
        }

        @Override public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (WRITE.equals(c.getUuid())) {
                byte[] chunk = c.getValue();
                handler.post(() -> receive(chunk));
            }
            app.onCharacteristicWrite(g, c, status);
        }
    }

    private void receive(byte[] chunk) {
        inbound.write(chunk, 0, chunk.length);
        byte[] data = inbound.toByteArray();
        int used = 0;
        while (used < data.length) {
            int n = packet(data, used);
            if (n == 0) break;
            used += n;
        }
        inbound.reset();
        inbound.write(data, used, data.length - used);
    }

    /** Handles the packet at from; answers the bytes it used, 0 while it is incomplete. */
    private int packet(byte[] data, int from) {
        switch (data[from]) {
            case ACK: acksReceived++; return 1;
            case NACK: nacksReceived++; return 1;
            case COMMAND: break;
            default: return data.length - from;
        }
        if (data.length - from < 6) return 0;
        int crc = ((data[from + 1] & 0xFF) << 8) | (data[from + 2] & 0xFF);
        int len = ((data[from + 3] & 0xFF) << 8) | (data[from + 4] & 0xFF);
        if (data.length - from < 5 + len) return 0;
        byte[] body = Arrays.copyOfRange(data, from + 5, from + 5 + len);
        if (len == 0 || crc(body) != crc) {
            send(new byte[] {NACK});
            return 5 + len;
        }
        command(body[0], Arrays.copyOfRange(body, 1, body.length));
        return 5 + len;
    }

    private void command(byte type, byte[] payload) {
        if (type == PING) {
            send(new byte[] {PING_ACK});
        } else if (silent) {
            return;
        } else if (type == PIN_CODE) {
            StringBuilder digits = new StringBuilder();
            for (byte b : payload) digits.append((char) ('0' + b));
            authenticated = digits.toString().equals(pinCode);
            if (authenticated) {
                send(frame(VERSION, new byte[] {(byte) statusCode}));
            }
            send(new byte[] {authenticated ? ACK : NACK});
        } else if (type == MESSAGE && authenticated) {
            send(new byte[] {ACK});
            try {
                message(ProtocolMessage.parseFrom(payload));
            } catch (InvalidProtocolBufferException e) {
                send(new byte[] {NACK});
            }
        } else {
            send(new byte[] {NACK});
        }
    }

    private void message(ProtocolMessage message) throws InvalidProtocolBufferException {
        messagesReceived.add(message.getType());
        switch (message.getType()) {
            case PROFILE_SETTINGS_QUERY:
                reply(MessageType.PROFILE_SETTINGS, profile);
                break;
            case RESERVATION_INDICATORS_QUERY:
                reply(MessageType.RESERVATION_INDICATORS, indicators());
                break;
            case VEHICLE_INDICATORS_QUERY:
                reply(MessageType.VEHICLE_INDICATORS, vehicle());
                break;
            case IMMOBILIZER_INDICATORS_QUERY:
                reply(MessageType.IMMOBILIZER_INDICATORS,
                        ImmobilizerIndicators.newBuilder().setActivated(immobilizerActivated).build());
                break;
            case VEHICLE_ACCESS_REQUEST: {
                boolean granted = rideState != ReservationState.ENDED && rideState != ReservationState.IDLE;
                boolean starts = granted && rideState == ReservationState.READY;
                if (granted) {
                    locked = false;
                    immobilizerActivated = false;
                    if (starts) rideState = ReservationState.HAPPENING;
                }
                reply(MessageType.VEHICLE_ACCESS_EVENT, AccessStatus.newBuilder().setAccessGranted(granted).build());
                if (starts) reply(MessageType.RESERVATION_INDICATORS, indicators());    // the ride's new state, unasked
                break;
            }
            case RESERVATION_REQUEST: {
                ReservationCommandRequest request = ReservationCommandRequest.parseFrom(message.getPayload());
                boolean ok = request.getCommand() == ReservationCommand.END ? !ignitionOn : true;
                if (ok && request.getCommand() == ReservationCommand.END && (profile.getReservationWorkflow().getEndDamageEnabled()
                        || profile.getReservationWorkflow().getEndFuelCardEnabled())) {
                    rideState = ReservationState.WAITING_END;    // ends once the return checklist's answers came
                } else if (ok && request.getCommand() == ReservationCommand.END) {
                    end();
                } else if (ok) {
                    rideState = ReservationState.WILL_RESTART;
                }
                reply(MessageType.RESERVATION_RESPONSE, ReservationIndicatorsResponse.newBuilder()
                        .setResponseStatus(ok ? CommonEnums.Status.OK : CommonEnums.Status.FAILED)
                        .setReservationIndicators(indicators()).build());
                break;
            }
            case RESERVATION_WORKFLOW_EVENT:
                workflowFlags = ReservationProgressFlags.parseFrom(message.getPayload());
                if (rideState == ReservationState.WAITING_END) {
                    end();
                    publishState();
                }
                break;
            default:
                break;
        }
    }

    private void end() {
        locked = true;
        immobilizerActivated = true;
        rideState = ReservationState.ENDED;
    }

    private ReservationStatusInfo indicators() {
        return ReservationStatusInfo.newBuilder().setReservationId(reservationId).setStatus(rideState).build();
    }

    private VehicleIndicators vehicle() {
        return VehicleIndicators.newBuilder().setIgnitionOn(ignitionOn)
                .setFuelLevel(FuelLevel.newBuilder().setLevel(fuelLevel).setSource(FuelLevel.FuelLevelSource.CAN))
                .setOdometer(Odometer.newBuilder().setValue(odometer))
                .setActivated(immobilizerActivated).build();
    }

    private void reply(MessageType type, MessageLite body) {
        send(frame(MESSAGE, ProtocolMessage.newBuilder().setType(type)
                .setPayload(ByteString.copyFrom(body.toByteArray())).build().toByteArray()));
    }

    /** Pushes the current state to the app unasked, as the box does when it changes. */
    public void publishState() {
        handler.post(() -> {
            reply(MessageType.RESERVATION_INDICATORS, indicators());
            reply(MessageType.VEHICLE_INDICATORS, vehicle());
        });
    }

    private static byte[] frame(byte type, byte[] payload) {
        byte[] body = new byte[payload.length + 1];
        body[0] = type;
        System.arraycopy(payload, 0, body, 1, payload.length);
        int crc = crc(body);
        byte[] out = new byte[5 + body.length];
        out[0] = COMMAND;
        out[1] = (byte) (crc >> 8);
        out[2] = (byte) crc;
        out[3] = (byte) (body.length >> 8);
        out[4] = (byte) body.length;
        System.arraycopy(body, 0, out, 5, body.length);
        return out;
    }

    static int crc(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    /** Notifies the bytes 20 at a time, each notification posted after the one before. */
    private void send(byte[] bytes) {
        for (int i = 0; i < bytes.length; i += 20) {
            byte[] chunk = Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 20));
            handler.post(() -> {
                if (app == null) return;
                notify.setValue(chunk);
                app.onCharacteristicChanged(gatt, notify, chunk);
            });
        }
    }

    public boolean isLocked() { return locked; }
    public ReservationState getRideState() { return rideState; }
    public void setRideState(ReservationState state) { rideState = state; }
    public void setStatusCode(int code) { statusCode = code; }
    public void setIgnitionOn(boolean on) { ignitionOn = on; }
    public void setFuelLevel(float level) { fuelLevel = level; }
    public void setOdometer(int value) { odometer = value; }
    public void setProfile(ProfileSettings settings) { profile = settings; }
    public ReservationProgressFlags getWorkflowFlags() { return workflowFlags; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public boolean isAuthenticated() { return authenticated; }
    public int getAcksReceived() { return acksReceived; }
    public int getNacksReceived() { return nacksReceived; }
    public List<MessageType> getMessagesReceived() { return messagesReceived; }
}
