package com.lansara.hod;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.map.MapUtils;
import com.lansara.hod.notification.EventManager;
import com.lansara.hod.ws.BackendConfig;

import javax.inject.Inject;

import pdf.PdfBuilder;

/**
 * The application the manifest names. GeneratedApplication builds the component and injects the
 * fields below before onCreate goes on; HODApplicationMembersInjector sets them directly, so they
 * stay package-private. The event manager registers itself as BLE listener when it is built.
 */
public class HODApplication extends GeneratedApplication implements Configuration.Provider {

    @Inject
    AnalyticsTracker analyticsManager;

    @Inject
    EventManager eventManager;

    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        // FirebaseInitProvider does this on a device; a host that starts no content providers
        // needs it here. A second call returns the app already started.
        FirebaseApp.initializeApp(this);
        AppConstants.initialize(this);
        BackendConfig.initialize(this);
        PdfBuilder.initialize(this);
        MapUtils.initMapsSdk(this);
    }

    /**
     * WorkManager builds its workers through Hilt's factory, which holds the workers' assisted
     * factories.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }
}
