package app.provision;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection, so screens can warn before a call is sent.
 * Built once for the application context by ApplicationContextFactory.
 */
public class NetworkManager {

    private final Context context;

    public NetworkManager(Context context) {
        this.context = context;
    }

    /**
     * True when the active network is connected; false when there is none.
     */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * True when Data Saver restricts this app's background data.
     */
    public boolean isRestricted() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null
                && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
