/*
 * Tests the limit of three identity checks a day for one customer. It writes three check records
 * for customer C-7 into a JSON file store, then asks the manager whether another check is allowed.
 * It reads the file back to see that the record older than a day was removed. Finally it appends a
 * fourth recent record and expects the manager to refuse.
 */
package com.lansara.hod.infos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import checks.OnfidoCheckRecord;
import com.lansara.hod.business.ixsafen.IxsafenManager;
import com.lansara.hod.persistence.JsonFileStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The per-customer identity-check file (JsonFileStore) that limits checks to three a day. */
@RunWith(RobolectricTestRunner.class)
public class IdentityChecksFileTest {

    private static final long HOUR = 3_600_000L;

    @Test
    public void checksOlderThanADayArePrunedAndAFourthCheckInADayIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        // One list serializer, built from the record class's companion serializer, is passed in
        // both serializer slots of the store.
        KSerializer<List<OnfidoCheckRecord>> serializer = BuiltinSerializersKt.ListSerializer(OnfidoCheckRecord.Companion.serializer());
        JsonFileStore<List<OnfidoCheckRecord>> file = new JsonFileStore<>(context, "checks_C-7", serializer, serializer);
        long now = System.currentTimeMillis();
        List<OnfidoCheckRecord> checks = new ArrayList<>();
        // At 25 hours old, k1 is outside a 24-hour window and is the record expected to be pruned;
        // k2 (3 h) and k3 (1 h) stay, so the file afterwards holds two records with k2 first.
        checks.add(new OnfidoCheckRecord("k1", "complete", "clear", new Date(now - 25 * HOUR)));
        checks.add(new OnfidoCheckRecord("k2", "complete", "consider", new Date(now - 3 * HOUR)));
        checks.add(new OnfidoCheckRecord("k3", "in_progress", null, new Date(now - HOUR)));
        file.write(checks);
        IxsafenManager manager = new IxsafenManager(context);

        // Only two records fall within the day, fewer than three, so a check is allowed, and the
        // call rewrites the file without k1.
        assertTrue(manager.shouldAllowCheck("C-7"));
        assertEquals("k2", file.read().get(0).getCheckId());
        assertEquals(2, file.read().size());

        // The pruned list is copied into a new ArrayList before appending k4, stamped now, which
        // leaves k2, k3 and k4 as three checks within a day.
        checks = new ArrayList<>(file.read());
        checks.add(new OnfidoCheckRecord("k4", "in_progress", null, new Date(now)));
        file.write(checks);
        assertFalse(manager.shouldAllowCheck("C-7"));
    }
}
