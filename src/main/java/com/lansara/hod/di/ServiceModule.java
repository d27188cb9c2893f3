/*
 * Hilt module in the singleton component that builds the app's service clients. Two configuration
 * objects sit at the root: a WebServiceClient and a DefaultWebServiceClient, each built from
 * credentials read out of PreferencesDataStore. The async services take the WebServiceClient, the
 * sync ones take the DefaultWebServiceClient, and HttpFormClient takes the HttpService.
 * XmlAsyncClientI, UploadService and ReservationDatabase also receive
 * DamageCameraHolder.getImageDir(). Every method is @Singleton, so each type is built once per
 * component.
 */
package com.lansara.hod.di;

import android.content.Context;

import com.lansara.hod.AppConstants;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.async.BookingAsyncService;
import com.lansara.hod.service.xml.async.CarAsyncService;
import com.lansara.hod.service.xml.async.CarParkSearchService;
import com.lansara.hod.service.xml.async.CustomerInfoService;
import com.lansara.hod.service.xml.async.HttpFormClient;
import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.service.xml.async.ReservationService;
import com.lansara.hod.service.xml.async.ReservationSubmitService;
import com.lansara.hod.service.xml.async.XmlAsyncClientI;
import com.lansara.hod.service.xml.sync.SyncQueryClient;
import com.lansara.hod.service.xml.sync.UploadService;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ws.DefaultWebServiceClient;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.http.HttpService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class ServiceModule {

    /**
     * Returns a PaymentAsyncService. The factories in this package call each of these methods by
     * its exact name, so renaming a method means changing its factory too.
     */
    @Singleton
    @Provides
    public static PaymentAsyncService provideXmlAsyncClientA(WebServiceClient asyncConfig) {
        return new PaymentAsyncService(asyncConfig);
    }

    @Singleton
    @Provides
    public static CarAsyncService provideXmlAsyncClientB(WebServiceClient asyncConfig) {
        return new CarAsyncService(asyncConfig);
    }

    @Singleton
    @Provides
    public static BookingAsyncService provideXmlAsyncClientC(WebServiceClient asyncConfig) {
        return new BookingAsyncService(asyncConfig);
    }

    /**
     * The only client here built on HttpService instead of a web service configuration. It
     * receives the instance from provideHttpClient below.
     */
    @Singleton
    @Provides
    public static HttpFormClient provideXmlAsyncClientD(HttpService httpClient) {
        return new HttpFormClient(httpClient);
    }

    @Singleton
    @Provides
    public static HttpService provideHttpClient() {
        return new HttpService();
    }

    @Singleton
    @Provides
    public static CustomerInfoService provideXmlAsyncClientE(WebServiceClient config) {
        return new CustomerInfoService(config);
    }

    @Singleton
    @Provides
    public static ReservationSubmitService provideXmlAsyncClientF(WebServiceClient config) {
        return new ReservationSubmitService(config);
    }

    @Singleton
    @Provides
    public static ReservationService provideXmlAsyncClientG(WebServiceClient config) {
        return new ReservationService(config);
    }

    /**
     * Sync clients take the DefaultWebServiceClient from provideSyncServiceConfig rather than the
     * WebServiceClient used by the async services.
     */
    @Singleton
    @Provides
    public static SyncQueryClient provideXmlSyncClientA(DefaultWebServiceClient config) {
        return new SyncQueryClient(config);
    }

    /**
     * The database gets the camera holder's image directory, the same value passed to
     * XmlAsyncClientI and UploadService. All three therefore work over one location as long as
     * getImageDir returns the same result each time.
     */
    @Singleton
    @Provides
    public static ReservationDatabase provideDamageStore(@ApplicationContext Context context, DamageCameraHolder cameraHolder) {
        return new ReservationDatabase(context, cameraHolder.getImageDir());
    }

    @Singleton
    @Provides
    public static CarParkSearchService provideXmlAsyncClientH(WebServiceClient config) {
        return new CarParkSearchService(config);
    }

    @Singleton
    @Provides
    public static XmlAsyncClientI provideXmlAsyncClientI(WebServiceClient config, DamageCameraHolder cameraHolder) {
        return new XmlAsyncClientI(config, cameraHolder.getImageDir());
    }

    @Singleton
    @Provides
    public static UploadService provideXmlSyncClientB(DefaultWebServiceClient config, DamageCameraHolder cameraHolder) {
        return new UploadService(config, cameraHolder.getImageDir());
    }

    @Singleton
    @Provides
    public static WebServiceClient provideAsyncServiceConfig(PreferencesDataStore credentialStore) {
        String username = credentialStore.emailAddressBlocking();
        String password = credentialStore.tokenBlocking();
        // User credentials are only passed on when both are stored
        if (username == null || password == null) {
            return new WebServiceClient("DOMAIN\\service-account-placeholder", AppConstants.getSecretKey(), null, null);
        }
        return new WebServiceClient("DOMAIN\\service-account-placeholder", AppConstants.getSecretKey(), username, password);
    }

    /**
     * Same credential rule as provideAsyncServiceConfig, but it builds a DefaultWebServiceClient.
     * The two methods read the store separately, so if credentials change between their first
     * requests, the two clients can hold different users.
     */
    @Singleton
    @Provides
    public static DefaultWebServiceClient provideSyncServiceConfig(PreferencesDataStore credentialStore) {
        String username = credentialStore.emailAddressBlocking();
        String password = credentialStore.tokenBlocking();
        // User credentials are only passed on when both are stored
        if (username == null || password == null) {
            return new DefaultWebServiceClient("DOMAIN\\service-account-placeholder", AppConstants.getSecretKey(), null, null);
        }
        return new DefaultWebServiceClient("DOMAIN\\service-account-placeholder", AppConstants.getSecretKey(), username, password);
    }
}
