package com.lansara.hod;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.ui.reservation.NFCOpenDoorsActivity;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.BookingStatusInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Opens the vehicle by NFC: the phone emulates a card (AID F04C414E53415241, res/xml/apdu_service)
 * that hands the vehicle's reader the PIN code of the active reservation.
 * <ul>
 * <li>SELECT by AID (00 A4 04 00): answers the PIN in ASCII followed by 90 00 and shows
 * NFCOpenDoorsActivity waiting; with no active reservation it answers 6A 82 and shows an error.</li>
 * <li>RESULT (80 10 P1 00), sent by the reader after checking the PIN: P1 00 means the doors were
 * opened, any other value that they were not. Answers 90 00 and shows the result.</li>
 * <li>Any other command answers 6D 00.</li>
 * </ul>
 * A link lost between the PIN and the result shows the screen's deactivated state.
 */
@AndroidEntryPoint
public class HODHostApduService extends GeneratedHostApduService {

    private static final String TAG = HODHostApduService.class.getSimpleName();

    static final byte[] AID = {(byte) 0xF0, 0x4C, 0x41, 0x4E, 0x53, 0x41, 0x52, 0x41};

    static final byte[] SW_OK = {(byte) 0x90, 0x00};
    static final byte[] SW_FILE_NOT_FOUND = {0x6A, (byte) 0x82};
    static final byte[] SW_INS_NOT_SUPPORTED = {0x6D, 0x00};

    private static final byte INS_SELECT = (byte) 0xA4;
    private static final byte CLA_PROPRIETARY = (byte) 0x80;
    private static final byte INS_RESULT = 0x10;

    @Inject
    ReservationDatabase reservationsDataSource;

    /**
     * True from the PIN being sent until the reader's result arrives.
     */
    private boolean pinSent = false;

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        if (commandApdu == null || commandApdu.length < 4) {
            return SW_INS_NOT_SUPPORTED;
        }

        if (commandApdu[0] == 0x00 && commandApdu[1] == INS_SELECT && commandApdu[2] == 0x04) {
            return selectAid(commandApdu);
        }

        if (commandApdu[0] == CLA_PROPRIETARY && commandApdu[1] == INS_RESULT) {
            pinSent = false;
            showState(commandApdu[2] == 0x00 ? NFCOpenDoorsActivity.STATE_SUCCESS : NFCOpenDoorsActivity.STATE_ERROR);
            return SW_OK;
        }

        return SW_INS_NOT_SUPPORTED;
    }

    @Override
    public void onDeactivated(int reason) {
        Log.v(TAG, "Deactivated, reason " + reason);

        if (pinSent) {
            pinSent = false;
            showState(NFCOpenDoorsActivity.STATE_DEACTIVATED);
        }
    }

    private byte[] selectAid(byte[] commandApdu) {
        // The AID follows the length byte at offset 4.
        if (commandApdu.length < 5 + AID.length || commandApdu[4] != AID.length
                || !Arrays.equals(Arrays.copyOfRange(commandApdu, 5, 5 + AID.length), AID)) {
            return SW_FILE_NOT_FOUND;
        }

        // Only a reservation under way, or upcoming with its vehicle ready, gives a PIN here.
        final BookingStatusInfo info = reservationsDataSource.findActiveReservationInfo();
        final String pinCode = info.getNotes();
        if (pinCode == null || pinCode.isEmpty()) {
            showState(NFCOpenDoorsActivity.STATE_ERROR);
            return SW_FILE_NOT_FOUND;
        }

        pinSent = true;
        showState(NFCOpenDoorsActivity.STATE_ACTIVATED);

        final byte[] pin = pinCode.getBytes(StandardCharsets.US_ASCII);
        final byte[] response = Arrays.copyOf(pin, pin.length + SW_OK.length);
        System.arraycopy(SW_OK, 0, response, pin.length, SW_OK.length);
        return response;
    }

    /**
     * NFCOpenDoorsActivity is singleTop, so a running screen gets the state through onNewIntent.
     */
    private void showState(String state) {
        final Intent intent = new Intent(this, NFCOpenDoorsActivity.class);
        intent.setAction(state);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
