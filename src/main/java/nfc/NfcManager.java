package nfc;

import android.content.Context;
import android.nfc.NfcAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Wraps the device NFC adapter. The adapter is null on devices without NFC.
 */
@Singleton
public class NfcManager {
    private final NfcAdapter adapter;

    @Inject
    public NfcManager(@ApplicationContext Context context) {
        this.adapter = NfcAdapter.getDefaultAdapter(context);
    }

    /**
     * @return <code>true</code> if the device has NFC and it is switched on
     */
    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }
}
