/*
 * Dagger members injector that fills a ChangePasswordActivity's fields from thirteen providers.
 * The constructor and create only store the providers. Each injectMembers call asks every provider
 * for a value and passes it to static inject methods: first those of
 * AbstractHODActivityMembersInjector, then those of AbstractBaseMemberActivityMembersInjector, and
 * last this class's own injectMemberAccountManager. Inherited fields are therefore set before the
 * activity's own field.
 */
package com.lansara.hod.ui.account;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.MemberAccountManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractBaseMemberActivityMembersInjector;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ChangePasswordMembersInjector implements MembersInjector<ChangePasswordActivity> {
    /**
     * Providers for the six fields set through AbstractHODActivityMembersInjector; none of them
     * has get() called until injectMembers runs.
     */
    private final Provider<OrganizationManager> organizationManagerProvider;
    private final Provider<WebServiceClient> webServiceClientProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<PreferencesDataStore> preferencesDataStoreProvider;
    /**
     * Providers for the six fields set through AbstractBaseMemberActivityMembersInjector.
     */
    private final Provider<ReservationViewModel> reservationViewModelProvider;
    private final Provider<ReservationsListManager> reservationsListManagerProvider;
    private final Provider<ReservationFlow> reservationFlowProvider;
    /**
     * A second WebServiceClient provider, separate from webServiceClientProvider; its value goes
     * to injectWebserviceManager rather than injectWebServiceAsyncManager.
     */
    private final Provider<WebServiceClient> memberWebServiceClientProvider;
    /**
     * Likewise a second PreferencesDataStore provider, whose value goes to injectSharedPrefs
     * instead of injectPreferencesDataStore.
     */
    private final Provider<PreferencesDataStore> memberPreferencesDataStoreProvider;
    private final Provider<BleManager> bleManagerProvider;
    /**
     * Provider for the activity's own accountService field.
     */
    private final Provider<MemberAccountManager> memberAccountManagerProvider;

    /**
     * Arguments bind by position. provider10 and provider11 have the same types as provider2 and
     * provider6, so swapping them still compiles but sends each value to the other field. Callers
     * must keep this exact order.
     */
    public ChangePasswordMembersInjector(Provider<OrganizationManager> provider, Provider<WebServiceClient> provider2, Provider<LocationProvider> provider3, Provider<AnalyticsTracker> provider4, Provider<DialogManager> provider5, Provider<PreferencesDataStore> provider6, Provider<ReservationViewModel> provider7, Provider<ReservationsListManager> provider8, Provider<ReservationFlow> provider9, Provider<WebServiceClient> provider10, Provider<PreferencesDataStore> provider11, Provider<BleManager> provider12, Provider<MemberAccountManager> provider13) {
        this.organizationManagerProvider = provider;
        this.webServiceClientProvider = provider2;
        this.locationProvider = provider3;
        this.analyticsTrackerProvider = provider4;
        this.dialogManagerProvider = provider5;
        this.preferencesDataStoreProvider = provider6;
        this.reservationViewModelProvider = provider7;
        this.reservationsListManagerProvider = provider8;
        this.reservationFlowProvider = provider9;
        this.memberWebServiceClientProvider = provider10;
        this.memberPreferencesDataStoreProvider = provider11;
        this.bleManagerProvider = provider12;
        this.memberAccountManagerProvider = provider13;
    }

    /**
     * Static factory that takes the same argument order as the constructor and adds no checks or
     * caching.
     */
    public static MembersInjector<ChangePasswordActivity> create(Provider<OrganizationManager> provider, Provider<WebServiceClient> provider2, Provider<LocationProvider> provider3, Provider<AnalyticsTracker> provider4, Provider<DialogManager> provider5, Provider<PreferencesDataStore> provider6, Provider<ReservationViewModel> provider7, Provider<ReservationsListManager> provider8, Provider<ReservationFlow> provider9, Provider<WebServiceClient> provider10, Provider<PreferencesDataStore> provider11, Provider<BleManager> provider12, Provider<MemberAccountManager> provider13) {
        return new ChangePasswordMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Assigns the field directly, so ChangePasswordActivity.accountService must stay visible
     * to this package. The annotation string must name that exact field.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.account.ChangePasswordActivity.accountService")
    public static void injectMemberAccountManager(ChangePasswordActivity changePasswordActivity, MemberAccountManager memberAccountManager) {
        changePasswordActivity.accountService = memberAccountManager;
    }

    /**
     * Calls get() on each provider once per invocation, so whether two activities share an
     * instance depends on how each provider is bound, not on this class.
     */
    @Override
    public void injectMembers(ChangePasswordActivity changePasswordActivity) {
        // The six AbstractHODActivity-level fields are set first, in the same order as the
        // constructor arguments.
        AbstractHODActivityMembersInjector.injectServiceSessionManager(changePasswordActivity, this.organizationManagerProvider.get());
        AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(changePasswordActivity, this.webServiceClientProvider.get());
        AbstractHODActivityMembersInjector.injectLocationManager(changePasswordActivity, this.locationProvider.get());
        AbstractHODActivityMembersInjector.injectAnalyticsManager(changePasswordActivity, this.analyticsTrackerProvider.get());
        AbstractHODActivityMembersInjector.injectDialogManager(changePasswordActivity, this.dialogManagerProvider.get());
        AbstractHODActivityMembersInjector.injectPreferencesDataStore(changePasswordActivity, this.preferencesDataStoreProvider.get());
        // Names differ between the layers: the ReservationViewModel goes to
        // injectMemberSessionManager and the ReservationFlow goes to injectReservationManager.
        AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(changePasswordActivity, this.reservationViewModelProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(changePasswordActivity, this.reservationsListManagerProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectReservationManager(changePasswordActivity, this.reservationFlowProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(changePasswordActivity, this.memberWebServiceClientProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(changePasswordActivity, this.memberPreferencesDataStoreProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectBleManager(changePasswordActivity, this.bleManagerProvider.get());
        // The activity's own field is assigned last, after every inherited field is in place.
        injectMemberAccountManager(changePasswordActivity, this.memberAccountManagerProvider.get());
    }
}
