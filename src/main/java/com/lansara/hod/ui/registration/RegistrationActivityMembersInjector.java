/*
 * Dagger MembersInjector that fills RegistrationActivity's injected fields from sixteen providers.
 * The constructor and create only store the providers. injectMembers calls get() on each one and
 * hands the result to a static setter: six fields through AbstractHODActivityMembersInjector, then
 * six through AbstractBaseMemberActivityMembersInjector, then four declared on
 * RegistrationActivity. The four static methods here write those last fields directly, and
 * InjectedFieldSignature names the field each one targets.
 */
package com.lansara.hod.ui.registration;

import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.RegistrationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractBaseMemberActivityMembersInjector;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import files.FileManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class RegistrationActivityMembersInjector
        implements MembersInjector<RegistrationActivity> {
    /**
     * Provider names do not always mirror their types; for example, userManager supplies an
     * OrganizationManager and vehicleManager a ReservationFlow. Only injectMembers decides which
     * setter each one feeds.
     */
    private final Provider<OrganizationManager> userManager;
    private final Provider<WebServiceClient> wsClient;
    private final Provider<LocationProvider> locationManager;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<DialogManager> dialogFactory;
    private final Provider<PreferencesDataStore> persistenceStore;
    private final Provider<ReservationViewModel> businessHandler;
    private final Provider<ReservationsListManager> sessionManager;
    private final Provider<ReservationFlow> vehicleManager;
    /**
     * WebServiceClient and PreferencesDataStore each come from two separate providers that feed
     * different fields, so whether those fields share one object depends on each provider's scope.
     */
    private final Provider<WebServiceClient> serviceClient;
    private final Provider<PreferencesDataStore> preferencesStore;
    private final Provider<BleManager> bleManager;
    private final Provider<RegistrationManager> registrationManager;
    private final Provider<CommonAccountManager> commonAccountManager;
    private final Provider<LoginManager> loginManager;
    private final Provider<FileManager> fileManager;

    /**
     * Arguments are positional and two pairs share a type, so swapping wsClient with
     * serviceClient, or persistenceStore with preferencesStore, still compiles but sends the
     * objects to the wrong fields.
     */
    public RegistrationActivityMembersInjector(
            Provider<OrganizationManager> userManager,
            Provider<WebServiceClient> wsClient,
            Provider<LocationProvider> locationManager,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<DialogManager> dialogFactory,
            Provider<PreferencesDataStore> persistenceStore,
            Provider<ReservationViewModel> businessHandler,
            Provider<ReservationsListManager> sessionManager,
            Provider<ReservationFlow> vehicleManager,
            Provider<WebServiceClient> serviceClient,
            Provider<PreferencesDataStore> preferencesStore,
            Provider<BleManager> bleManager,
            Provider<RegistrationManager> registrationManager,
            Provider<CommonAccountManager> commonAccountManager,
            Provider<LoginManager> loginManager,
            Provider<FileManager> fileManager) {
        this.userManager = userManager;
        this.wsClient = wsClient;
        this.locationManager = locationManager;
        this.analyticsTracker = analyticsTracker;
        this.dialogFactory = dialogFactory;
        this.persistenceStore = persistenceStore;
        this.businessHandler = businessHandler;
        this.sessionManager = sessionManager;
        this.vehicleManager = vehicleManager;
        this.serviceClient = serviceClient;
        this.preferencesStore = preferencesStore;
        this.bleManager = bleManager;
        this.registrationManager = registrationManager;
        this.commonAccountManager = commonAccountManager;
        this.loginManager = loginManager;
        this.fileManager = fileManager;
    }

    /**
     * Static factory returning the injector as MembersInjector; the argument order matches the constructor.
     */
    public static MembersInjector<RegistrationActivity> create(
            Provider<OrganizationManager> userManager,
            Provider<WebServiceClient> wsClient,
            Provider<LocationProvider> locationManager,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<DialogManager> dialogFactory,
            Provider<PreferencesDataStore> persistenceStore,
            Provider<ReservationViewModel> businessHandler,
            Provider<ReservationsListManager> sessionManager,
            Provider<ReservationFlow> vehicleManager,
            Provider<WebServiceClient> serviceClient,
            Provider<PreferencesDataStore> preferencesStore,
            Provider<BleManager> bleManager,
            Provider<RegistrationManager> registrationManager,
            Provider<CommonAccountManager> commonAccountManager,
            Provider<LoginManager> loginManager,
            Provider<FileManager> fileManager) {
        // Builds a new injector on every call; nothing is cached.
        return new RegistrationActivityMembersInjector(
                userManager,
                wsClient,
                locationManager,
                analyticsTracker,
                dialogFactory,
                persistenceStore,
                businessHandler,
                sessionManager,
                vehicleManager,
                serviceClient,
                preferencesStore,
                bleManager,
                registrationManager,
                commonAccountManager,
                loginManager,
                fileManager);
    }

    /**
     * Setter names follow the types, not the fields: this method writes the CommonAccountManager
     * into documentService.
     */
    @InjectedFieldSignature(
            "com.lansara.hod.ui.registration.RegistrationActivity.documentService"
    )
    public static void injectCommonAccountManager(RegistrationActivity instance,
                                                  CommonAccountManager commonAccountManager) {
        instance.documentService = commonAccountManager;
    }

    /**
     * Writes the FileManager into the field named tracker.
     */
    @InjectedFieldSignature(
            "com.lansara.hod.ui.registration.RegistrationActivity.tracker"
    )
    public static void injectFileManager(RegistrationActivity instance, FileManager fileManager) {
        instance.tracker = fileManager;
    }

    /**
     * Writes the LoginManager into signUpService.
     */
    @InjectedFieldSignature(
            "com.lansara.hod.ui.registration.RegistrationActivity.signUpService"
    )
    public static void injectLoginManager(RegistrationActivity instance, LoginManager loginManager) {
        instance.signUpService = loginManager;
    }

    /**
     * Writes the RegistrationManager into registrationService.
     */
    @InjectedFieldSignature(
            "com.lansara.hod.ui.registration.RegistrationActivity.registrationService"
    )
    public static void injectRegistrationManager(RegistrationActivity instance,
                                                 RegistrationManager registrationManager) {
        instance.registrationService = registrationManager;
    }

    /**
     * Fills the superclass fields before RegistrationActivity's own. Each provider's get() is
     * called once per injectMembers call, so repeated injection assigns every field again.
     */
    @Override
    public void injectMembers(RegistrationActivity instance) {
        // userManager feeds injectServiceSessionManager and wsClient feeds
        // injectWebServiceAsyncManager; only these lines fix those pairings.
        AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, userManager.get());
        AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, wsClient.get());
        AbstractHODActivityMembersInjector.injectLocationManager(instance, locationManager.get());
        AbstractHODActivityMembersInjector.injectAnalyticsManager(instance,
                analyticsTracker.get());
        AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogFactory.get());
        AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance,
                persistenceStore.get());
        // These setters take providers whose names differ from theirs; for example,
        // businessHandler feeds injectMemberSessionManager and sessionManager feeds
        // injectReservationsListManager.
        AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance,
                businessHandler.get());
        AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance,
                sessionManager.get());
        // vehicleManager's ReservationFlow goes to injectReservationManager.
        AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance,
                vehicleManager.get());
        // serviceClient, the second WebServiceClient provider, feeds injectWebserviceManager.
        AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance,
                serviceClient.get());
        // preferencesStore feeds injectSharedPrefs, separately from the persistenceStore given to
        // injectPreferencesDataStore above.
        AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance,
                preferencesStore.get());
        AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, bleManager.get());
        // These four are plain field assignments with no dependence on one another, so their order
        // here carries no meaning.
        injectRegistrationManager(instance, registrationManager.get());
        injectCommonAccountManager(instance, commonAccountManager.get());
        injectLoginManager(instance, loginManager.get());
        injectFileManager(instance, fileManager.get());
    }
}
