/*
 * Fills the injectable fields of NFCOpenDoorsActivity from seven providers. injectMembers first
 * passes six values to AbstractHODActivityMembersInjector for the base activity and then sets the
 * activity's own analytics field. AnalyticsTracker has two providers: analyticsProvider feeds the
 * base class and analyticsMngProvider feeds the analytics field. The constructor and create only
 * keep the providers, and each get runs once per injectMembers call.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NfcOpenDoorsActivityMembersInjector implements MembersInjector<NFCOpenDoorsActivity> {
  /**
   * The first six providers, through persistenceProvider, go to the base activity's injector in
   * declaration order.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<WebServiceClient> wsManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PreferencesDataStore> persistenceProvider;

  /**
   * Second AnalyticsTracker provider, reserved for the activity's own analytics field.
   */
  private final Provider<AnalyticsTracker> analyticsMngProvider;

  /**
   * The parameter order matches create and injectMembers; two providers share the AnalyticsTracker
   * type, so swapping them would still compile.
   */
  public NfcOpenDoorsActivityMembersInjector(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> wsManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<AnalyticsTracker> analyticsMngProvider) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.wsManagerProvider = wsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.persistenceProvider = persistenceProvider;
    this.analyticsMngProvider = analyticsMngProvider;
  }

  /**
   * Static factory that only wraps the providers.
   */
  public static MembersInjector<NFCOpenDoorsActivity> create(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> wsManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<AnalyticsTracker> analyticsMngProvider) {
    return new NfcOpenDoorsActivityMembersInjector(serviceSessionManagerProvider, wsManagerProvider, locationManagerProvider, analyticsProvider, dialogManagerProvider, persistenceProvider, analyticsMngProvider);
  }

  /**
   * Base activity fields are set first, then the field declared on NFCOpenDoorsActivity.
   */
  @Override
  public void injectMembers(NFCOpenDoorsActivity instance) {
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, wsManagerProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
    injectMAnalyticsMng(instance, analyticsMngProvider.get());
  }

  /**
   * The method name differs from the field; it writes the activity's analytics field.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.NFCOpenDoorsActivity.analytics")
  public static void injectMAnalyticsMng(NFCOpenDoorsActivity instance, AnalyticsTracker mAnalyticsMng) {
    instance.analytics = mAnalyticsMng;
  }
}
