package nfc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the device can open a vehicle by NFC: the PIN of the active reservation is handed
 * to the car's reader through host card emulation (HODHostApduService).
 */
@Singleton
public class NfcManager {

    private final Context context;

    @Inject
    public NfcManager(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Needs both the host card emulation feature and an actual NFC adapter.
     */
    public boolean isSupported() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) return false;

        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * True when the NFC adapter is switched on in the system settings.
     */
    public boolean isEnabled() {
        final NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
