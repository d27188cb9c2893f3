/*
 * Fills the injectable fields of ReservationActivity from eighteen providers in three layers.
 * injectMembers sets six base activity fields through AbstractHODActivityMembersInjector, then six
 * member-activity fields through AbstractBaseMemberActivityMembersInjector, then six fields
 * declared on ReservationActivity. Six types have two providers each: WebServiceClient,
 * LocationProvider, PreferencesDataStore, ReservationViewModel, ReservationFlow and BleManager,
 * one for each layer that takes that type. The constructor and create only store the providers,
 * and get runs once per provider on each injectMembers call.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.DatesManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractBaseMemberActivityMembersInjector;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import app.provision.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReservationActivityMembersInjector implements MembersInjector<ReservationActivity> {
  /**
   * These six providers, through persistenceProvider, feed the base activity layer in this order.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<WebServiceClient> webserviceManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PreferencesDataStore> persistenceProvider;

  /**
   * These six, from here through bleManagerProvider, feed the member-activity layer.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  private final Provider<ReservationsListManager> reservationsListManagerProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  /**
   * Second WebServiceClient provider, for the member layer's webservice field;
   * webserviceManagerProvider serves the base layer.
   */
  private final Provider<WebServiceClient> webserviceProvider;

  /**
   * Second PreferencesDataStore provider, for the member layer's shared preferences;
   * persistenceProvider serves the base layer.
   */
  private final Provider<PreferencesDataStore> sharedPrefsProvider;

  private final Provider<BleManager> bleManagerProvider;

  /**
   * The remaining six providers, from here on, feed fields declared on ReservationActivity itself.
   */
  private final Provider<ReservationFlow> reservationManagerProvider2;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * LocationProvider for the activity's locationHelper field, apart from locationManagerProvider
   * used by the base layer.
   */
  private final Provider<LocationProvider> locationManagerProvider2;

  /**
   * BleManager for the activity's bleController field, apart from bleManagerProvider used by the
   * member layer.
   */
  private final Provider<BleManager> bleManagerProvider2;

  /**
   * ReservationViewModel for the activity's accountRepository field, apart from
   * memberSessionManagerProvider used by the member layer.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider2;

  private final Provider<DatesManager> datesManagerProvider;

  /**
   * The parameter order must match create and the field list; several pairs share a type, so a
   * swapped pair would still compile and fill the wrong layer.
   */
  public ReservationActivityMembersInjector(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webserviceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<ReservationsListManager> reservationsListManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<WebServiceClient> webserviceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider, Provider<BleManager> bleManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider2,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationProvider> locationManagerProvider2,
      Provider<BleManager> bleManagerProvider2,
      Provider<ReservationViewModel> memberSessionManagerProvider2,
      Provider<DatesManager> datesManagerProvider) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.webserviceManagerProvider = webserviceManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.persistenceProvider = persistenceProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.reservationsListManagerProvider = reservationsListManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
    this.webserviceProvider = webserviceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.reservationManagerProvider2 = reservationManagerProvider2;
    this.networkManagerProvider = networkManagerProvider;
    this.locationManagerProvider2 = locationManagerProvider2;
    this.bleManagerProvider2 = bleManagerProvider2;
    this.memberSessionManagerProvider2 = memberSessionManagerProvider2;
    this.datesManagerProvider = datesManagerProvider;
  }

  /**
   * Static factory that only forwards the providers to the constructor.
   */
  public static MembersInjector<ReservationActivity> create(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webserviceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<ReservationsListManager> reservationsListManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<WebServiceClient> webserviceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider, Provider<BleManager> bleManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider2,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationProvider> locationManagerProvider2,
      Provider<BleManager> bleManagerProvider2,
      Provider<ReservationViewModel> memberSessionManagerProvider2,
      Provider<DatesManager> datesManagerProvider) {
    return new ReservationActivityMembersInjector(serviceSessionManagerProvider, webserviceManagerProvider, locationManagerProvider, analyticsTrackerProvider, dialogManagerProvider, persistenceProvider, memberSessionManagerProvider, reservationsListManagerProvider, reservationManagerProvider, webserviceProvider, sharedPrefsProvider, bleManagerProvider, reservationManagerProvider2, networkManagerProvider, locationManagerProvider2, bleManagerProvider2, memberSessionManagerProvider2, datesManagerProvider);
  }

  /**
   * The layers are filled from the base activity downward, and the activity's own fields come
   * last.
   */
  @Override
  public void injectMembers(ReservationActivity instance) {
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, webserviceManagerProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, reservationsListManagerProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, reservationManagerProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, webserviceProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, bleManagerProvider.get());
    // From here on, each call writes one field declared on ReservationActivity, through the static
    // setters below.
    injectReservationManager(instance, reservationManagerProvider2.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider2.get());
    injectBleManager(instance, bleManagerProvider2.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider2.get());
    injectDatesManager(instance, datesManagerProvider.get());
  }

  /**
   * Stores the ReservationViewModel in the field accountRepository.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationActivity.accountRepository")
  public static void injectMemberSessionManager(ReservationActivity instance,
      ReservationViewModel memberSessionManager) {
    instance.accountRepository = memberSessionManager;
  }

  /**
   * Stores the ReservationFlow in the field reservationService.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationActivity.reservationService")
  public static void injectReservationManager(ReservationActivity instance,
      ReservationFlow reservationManager) {
    instance.reservationService = reservationManager;
  }

  /**
   * The method name differs from the field; the annotation string is what names the target field,
   * sessionManager2.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationActivity.sessionManager2")
  public static void injectNetworkManager(ReservationActivity instance,
      NetworkManager networkManager) {
    instance.sessionManager2 = networkManager;
  }

  /**
   * Stores the LocationProvider in the field locationHelper.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationActivity.locationHelper")
  public static void injectLocationManager(ReservationActivity instance,
      LocationProvider locationManager) {
    instance.locationHelper = locationManager;
  }

  /**
   * Stores the BleManager in the field bleController.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationActivity.bleController")
  public static void injectBleManager(ReservationActivity instance, BleManager mBleManager) {
    instance.bleController = mBleManager;
  }

  /**
   * Stores the DatesManager in the field eligibilityChecker.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationActivity.eligibilityChecker")
  public static void injectDatesManager(ReservationActivity instance, DatesManager datesManager) {
    instance.eligibilityChecker = datesManager;
  }
}
