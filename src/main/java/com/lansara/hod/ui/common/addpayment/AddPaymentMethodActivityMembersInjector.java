/*
 * Injects every dependency of AddPaymentMethodActivity from fifteen javax.inject providers. The
 * constructor or the static create factory stores the providers. injectMembers then pulls one
 * value from each and writes them in three groups: six through AbstractHODActivityMembersInjector,
 * six through AbstractBaseMemberActivityMembersInjector, and finally three fields declared on the
 * activity itself. Superclass fields are therefore set before the activity's own fields. Each call
 * asks the providers afresh, so repeated injection may or may not yield the same instances,
 * depending on their scoping.
 */
package com.lansara.hod.ui.common.addpayment;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.PaymentManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractBaseMemberActivityMembersInjector;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.http.HttpService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AddPaymentMethodActivityMembersInjector implements MembersInjector<AddPaymentMethodActivity> {
    /**
     * Same type as persistenceProvider; this one feeds the base member activity's shared-prefs
     * field, and the other feeds the HOD activity's preferences data store.
     */
    private final Provider<PreferencesDataStore> cachePersistenceProvider;

    /**
     * Same WebServiceClient type as validatorProvider; this one sets the base member activity's
     * webservice manager, and validatorProvider sets the web service async manager.
     */
    private final Provider<WebServiceClient> wsClientProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<PaymentManager> addPaymentMethodManagerProvider;

    private final Provider<OrganizationManager> businessProvider;

    private final Provider<DialogManager> dialogProvider;

    private final Provider<HttpService> httpClientManagerProvider;

    /**
     * Second ReservationViewModel provider: it fills the activity's settingsBusiness field,
     * whereas memberSessionManagerProvider fills the base member activity's member session
     * manager. The two are queried separately, so whether both fields share one object depends on
     * the binding's scope.
     */
    private final Provider<ReservationViewModel> memberSessionManagerProvider2;

    private final Provider<PreferencesDataStore> persistenceProvider;

    private final Provider<LocationProvider> locationProvider;

    private final Provider<WebServiceClient> validatorProvider;

    private final Provider<ReservationsListManager> reservationManagerProvider;

    private final Provider<ReservationViewModel> memberSessionManagerProvider;

    /**
     * Supplies a ReservationFlow to the base member activity's reservation manager setter.
     */
    private final Provider<ReservationFlow> paymentRulesProvider;

    private final Provider<BleManager> bleManagerProvider;

    /**
     * The parameter order differs from the field order and repeats three types (two
     * PreferencesDataStore, two WebServiceClient and two ReservationViewModel providers). Swapping
     * same-typed arguments still compiles but sends dependencies to the wrong fields, so follow
     * the parameter list exactly.
     */
    public AddPaymentMethodActivityMembersInjector(Provider<OrganizationManager> businessProvider,
            Provider<WebServiceClient> validatorProvider, Provider<LocationProvider> locationProvider,
            Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
            Provider<PreferencesDataStore> persistenceProvider, Provider<ReservationViewModel> memberSessionManagerProvider,
            Provider<ReservationsListManager> reservationManagerProvider, Provider<ReservationFlow> paymentRulesProvider,
            Provider<WebServiceClient> wsClientProvider, Provider<PreferencesDataStore> cachePersistenceProvider,
            Provider<BleManager> bleManagerProvider, Provider<PaymentManager> addPaymentMethodManagerProvider,
            Provider<HttpService> httpClientManagerProvider, Provider<ReservationViewModel> memberSessionManagerProvider2) {
        this.businessProvider = businessProvider;
        this.validatorProvider = validatorProvider;
        this.locationProvider = locationProvider;
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.persistenceProvider = persistenceProvider;
        this.memberSessionManagerProvider = memberSessionManagerProvider;
        this.reservationManagerProvider = reservationManagerProvider;
        this.paymentRulesProvider = paymentRulesProvider;
        this.wsClientProvider = wsClientProvider;
        this.cachePersistenceProvider = cachePersistenceProvider;
        this.bleManagerProvider = bleManagerProvider;
        this.addPaymentMethodManagerProvider = addPaymentMethodManagerProvider;
        this.httpClientManagerProvider = httpClientManagerProvider;
        this.memberSessionManagerProvider2 = memberSessionManagerProvider2;
    }

    /**
     * Static factory that takes the providers in the constructor's order and returns a new
     * injector; it injects nothing by itself.
     */
    public static MembersInjector<AddPaymentMethodActivity> create(Provider<OrganizationManager> businessProvider,
            Provider<WebServiceClient> validatorProvider, Provider<LocationProvider> locationProvider,
            Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
            Provider<PreferencesDataStore> persistenceProvider, Provider<ReservationViewModel> memberSessionManagerProvider,
            Provider<ReservationsListManager> reservationManagerProvider, Provider<ReservationFlow> paymentRulesProvider,
            Provider<WebServiceClient> wsClientProvider, Provider<PreferencesDataStore> cachePersistenceProvider,
            Provider<BleManager> bleManagerProvider, Provider<PaymentManager> addPaymentMethodManagerProvider,
            Provider<HttpService> httpClientManagerProvider, Provider<ReservationViewModel> memberSessionManagerProvider2) {
        return new AddPaymentMethodActivityMembersInjector(businessProvider, validatorProvider, locationProvider,
                analyticsProvider, dialogProvider, persistenceProvider, memberSessionManagerProvider,
                reservationManagerProvider, paymentRulesProvider, wsClientProvider, cachePersistenceProvider,
                bleManagerProvider, addPaymentMethodManagerProvider, httpClientManagerProvider,
                memberSessionManagerProvider2);
    }

    /**
     * Sets the activity's paymentBusiness field to the given PaymentManager. Each static setter
     * here writes exactly one field and can run without an injector instance.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity.paymentBusiness")
    public static void injectAddPaymentMethodManager(AddPaymentMethodActivity instance,
            PaymentManager addPaymentMethodManager) {
        instance.paymentBusiness = addPaymentMethodManager;
    }

    @InjectedFieldSignature("com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity.paymentWebService")
    public static void injectHttpClientManager(AddPaymentMethodActivity instance, HttpService httpClientManager) {
        instance.paymentWebService = httpClientManager;
    }

    /**
     * Writes the ReservationViewModel into settingsBusiness; injectMembers feeds it from
     * memberSessionManagerProvider2, not from memberSessionManagerProvider.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity.settingsBusiness")
    public static void injectMemberSessionManager(AddPaymentMethodActivity instance,
            ReservationViewModel memberSessionManager) {
        instance.settingsBusiness = memberSessionManager;
    }

    @Override
    public void injectMembers(AddPaymentMethodActivity instance) {
        // The HOD activity group: the OrganizationManager goes to the service session manager and
        // validatorProvider's WebServiceClient to the web service async manager, followed by
        // location, analytics, dialog and the preferences data store.
        AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, businessProvider.get());
        AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, validatorProvider.get());
        AbstractHODActivityMembersInjector.injectLocationManager(instance, locationProvider.get());
        AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
        AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogProvider.get());
        AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
        // The base member activity group follows, using the first ReservationViewModel, the
        // reservations list manager, the ReservationFlow, the second WebServiceClient, the second
        // PreferencesDataStore and the BLE manager.
        AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, memberSessionManagerProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, reservationManagerProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, paymentRulesProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, wsClientProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, cachePersistenceProvider.get());
        AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, bleManagerProvider.get());
        // The activity's own three fields come last, after every inherited field has been set.
        injectAddPaymentMethodManager(instance, addPaymentMethodManagerProvider.get());
        injectHttpClientManager(instance, httpClientManagerProvider.get());
        injectMemberSessionManager(instance, memberSessionManagerProvider2.get());
    }
}
