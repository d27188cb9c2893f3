// Stands for Google Play services' location (the fused location provider and the location-settings
// check), which needs the Play services app and so cannot run under Robolectric. A Robolectric
// shadow of LocationServices: its clients answer from the device's own LocationManager (in tests,
// the position given to Robolectric's ShadowLocationManager) and find the location settings usable.
// Used by a test through @Config(shadows = ShadowLocationServices.class).
package standin.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager device = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return client(FusedLocationProviderClient.class, (name, args) -> {
            Location last = device.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (name.equals("getLastLocation")) {
                return Tasks.forResult(last);
            }
            if (name.equals("requestLocationUpdates") && args[1] instanceof LocationCallback && last != null) {
                // One update, on the looper given, as the app's single-update callbacks expect.
                new Handler((Looper) args[2]).post(() -> ((LocationCallback) args[1])
                        .onLocationResult(LocationResult.create(Collections.singletonList(last))));
                return Tasks.forResult(null);
            }
            return Tasks.forResult(null);
        });
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        LocationSettingsStates usable = new LocationSettingsStates(true, true, false, true, true, false);
        return client(SettingsClient.class, (name, args) -> Tasks.forResult(
                new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, usable))));
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return getSettingsClient((Context) activity);
    }

    private interface Answer {
        Object call(String method, Object[] args);
    }

    private static <T> T client(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(answer, args) : answer.call(method.getName(), args)));
    }
}
