package com.lansara.hod.infos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import dagger.hilt.internal.GeneratedComponentManager;
import com.lansara.hod.persistence.PreferencesDataStore;

import java.lang.reflect.Field;

import java.util.Objects;
import java.util.function.Supplier;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session data store (e-mail, token) written and read back through the app's own calls. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesDataStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The app's one store (a second one on the same file is refused), from its component. */
    @SuppressWarnings("unchecked")
    private PreferencesDataStore appStore() throws Exception {
        Object component = ((GeneratedComponentManager<?>) context).generatedComponent();
        Field provider = component.getClass().getDeclaredField("preferencesDataStoreProvider");
        provider.setAccessible(true);
        return ((Provider<PreferencesDataStore>) provider.get(component)).get();
    }

    /** Waits until the store's writes, which run off the main thread, show the value. */
    private static void await(Object expected, Supplier<Object> read) throws InterruptedException {
        for (int i = 0; i < 200 && !Objects.equals(expected, read.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expected, read.get());
    }

    @Test
    public void loginValuesAreReadBackAndSignOutRemovesThem() throws Exception {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
            {
                lifecycle.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        PreferencesDataStore store = appStore();

        store.saveEmailAddress(owner, "anna@example.org");
        store.saveToken(owner, "token-1");
        await("anna@example.org", store::emailAddressBlocking);
        await("token-1", store::tokenBlocking);

        store.clearEmailAddress(owner);
        store.clearToken(owner);
        await(null, store::emailAddressBlocking);
        await(null, store::tokenBlocking);
    }
}
