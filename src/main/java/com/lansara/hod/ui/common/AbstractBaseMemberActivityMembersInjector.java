/*
 * Fills the @Inject fields of an AbstractBaseMemberActivity from twelve providers. create or the
 * constructor only stores the providers. Each call to injectMembers calls get() on every provider
 * and passes the value to a static setter. The first six values go through
 * AbstractHODActivityMembersInjector's setters, and the last six go through this class's own
 * setters. Each setter writes the one field named in its InjectedFieldSignature, so it can also be
 * called on its own.
 */
package com.lansara.hod.ui.common;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbstractBaseMemberActivityMembersInjector implements MembersInjector<AbstractBaseMemberActivity> {
  /**
   * Feeds AbstractHODActivityMembersInjector.injectServiceSessionManager, not a field of this
   * class.
   */
  private final Provider<OrganizationManager> userManagerProvider;

  private final Provider<WebServiceClient> webserviceManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PreferencesDataStore> sharedPrefsProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  private final Provider<ReservationsListManager> reservationsListManagerProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  /**
   * This is the second WebServiceClient provider. It fills this class's webServiceClient field,
   * while webserviceManagerProvider goes to
   * AbstractHODActivityMembersInjector.injectWebServiceAsyncManager.
   */
  private final Provider<WebServiceClient> webserviceProvider;

  /**
   * This is the second PreferencesDataStore provider. It fills persistenceStore, while
   * sharedPrefsProvider goes to AbstractHODActivityMembersInjector.injectPreferencesDataStore.
   */
  private final Provider<PreferencesDataStore> sharedPrefsProvider2;

  private final Provider<BleManager> bleManagerProvider;

  /**
   * Arguments are stored exactly as given. Two pairs of parameters share a type (WebServiceClient
   * and PreferencesDataStore), so swapping either pair still compiles but fills the wrong fields.
   */
  public AbstractBaseMemberActivityMembersInjector(Provider<OrganizationManager> userManagerProvider,
      Provider<WebServiceClient> webserviceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<ReservationsListManager> reservationsListManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<WebServiceClient> webserviceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider2,
      Provider<BleManager> bleManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.webserviceManagerProvider = webserviceManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.reservationsListManagerProvider = reservationsListManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
    this.webserviceProvider = webserviceProvider;
    this.sharedPrefsProvider2 = sharedPrefsProvider2;
    this.bleManagerProvider = bleManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<AbstractBaseMemberActivity> create(
      Provider<OrganizationManager> userManagerProvider,
      Provider<WebServiceClient> webserviceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<ReservationsListManager> reservationsListManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<WebServiceClient> webserviceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider2, Provider<BleManager> bleManagerProvider) {
    return new AbstractBaseMemberActivityMembersInjector(userManagerProvider, webserviceManagerProvider, locationManagerProvider, analyticsTrackerProvider, dialogManagerProvider, sharedPrefsProvider, memberSessionManagerProvider, reservationsListManagerProvider, reservationManagerProvider, webserviceProvider, sharedPrefsProvider2, bleManagerProvider);
  }

  /**
   * Writes the package-visible field directly, with no null check on the value.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractBaseMemberActivity.bleManager")
  public static void injectBleManager(AbstractBaseMemberActivity instance, BleManager bleManager) {
    instance.bleManager = bleManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractBaseMemberActivity.persistenceStore")
  public static void injectSharedPrefs(AbstractBaseMemberActivity instance,
      PreferencesDataStore sharedPrefs) {
    instance.persistenceStore = sharedPrefs;
  }

  /**
   * Despite its name, this writes webServiceClient, the field fed by webserviceProvider rather
   * than webserviceManagerProvider.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractBaseMemberActivity.webServiceClient")
  public static void injectWebserviceManager(AbstractBaseMemberActivity instance,
      WebServiceClient webserviceManager) {
    instance.webServiceClient = webserviceManager;
  }

  /**
   * Writes sessionManager with the ReservationViewModel value.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractBaseMemberActivity.sessionManager")
  public static void injectMemberSessionManager(AbstractBaseMemberActivity instance,
      ReservationViewModel memberSessionManager) {
    instance.sessionManager = memberSessionManager;
  }

  /**
   * The setter names do not match the fields they write. injectReservationManager sets
   * rentalManager (a ReservationFlow), while injectReservationsListManager below sets
   * reservationManager (a ReservationsListManager).
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractBaseMemberActivity.rentalManager")
  public static void injectReservationManager(AbstractBaseMemberActivity instance,
      ReservationFlow reservationManager) {
    instance.rentalManager = reservationManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractBaseMemberActivity.reservationManager")
  public static void injectReservationsListManager(AbstractBaseMemberActivity instance,
      ReservationsListManager reservationsListManager) {
    instance.reservationManager = reservationsListManager;
  }

  /**
   * Each call runs get() on all twelve providers in the fixed order below and assigns every field,
   * overwriting any earlier values.
   */
  @Override
  public void injectMembers(AbstractBaseMemberActivity instance) {
    // The fields handled by AbstractHODActivityMembersInjector are set first, before this class's
    // own six fields.
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, userManagerProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, webserviceManagerProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, sharedPrefsProvider.get());
    // From here on only this class's setters run, one per field of AbstractBaseMemberActivity.
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    injectReservationsListManager(instance, reservationsListManagerProvider.get());
    injectReservationManager(instance, reservationManagerProvider.get());
    injectWebserviceManager(instance, webserviceProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider2.get());
    injectBleManager(instance, bleManagerProvider.get());
  }
}
