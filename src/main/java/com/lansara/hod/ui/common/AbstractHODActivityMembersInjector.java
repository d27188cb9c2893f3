/*
 * Fills the six dependency fields of an AbstractHODActivity from providers passed in at
 * construction. create and the constructor take the providers in one fixed order and keep each in
 * its own field. injectMembers calls get on every provider once and passes each result to a static
 * setter, which writes one field of the activity. The setters are public and static, so subclass
 * injectors such as MainActivityMembersInjector can write these same inherited fields without an
 * instance of this class. Because the setters assign the fields directly, those fields must stay
 * visible to this package.
 */
package com.lansara.hod.ui.common;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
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
public final class AbstractHODActivityMembersInjector
    implements MembersInjector<AbstractHODActivity> {
  /**
   * Supplies the OrganizationManager that is stored in the activity's loginManager field.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<WebServiceClient> webServiceManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  /**
   * The parameters are positional, and each provider is stored in the field of the same name.
   */
  public AbstractHODActivityMembersInjector(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webServiceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;

    this.webServiceManagerProvider = webServiceManagerProvider;

    this.locationManagerProvider = locationManagerProvider;

    this.analyticsManagerProvider = analyticsManagerProvider;

    this.dialogManagerProvider = dialogManagerProvider;

    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  public static MembersInjector<AbstractHODActivity> create(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webServiceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    // A new injector is built on every call, with the arguments in the constructor's order;
    // nothing is cached here.
    return new AbstractHODActivityMembersInjector(
        serviceSessionManagerProvider,
        webServiceManagerProvider,
        locationManagerProvider,
        analyticsManagerProvider,
        dialogManagerProvider,
        preferencesDataStoreProvider);
  }

  @Override
  public void injectMembers(AbstractHODActivity instance) {
    // Each provider is asked once per call, in this fixed order. Whether later calls return the
    // same instance depends on how each provider is bound, not on this class.
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    injectWebServiceAsyncManager(instance, webServiceManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
  }

  /**
   * MainActivityMembersInjector calls this same setter to fill the loginManager field that
   * MainActivity inherits.
   */
  @InjectedFieldSignature(
      "com.lansara.hod.ui.common.AbstractHODActivity.loginManager")
  public static void injectServiceSessionManager(
      AbstractHODActivity instance, OrganizationManager serviceSessionManager) {
    // Each setter only assigns, so the value is stored exactly as given, null included.
    instance.loginManager = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODActivity.webService")
  public static void injectWebServiceAsyncManager(
      AbstractHODActivity instance, WebServiceClient webServiceAsyncManager) {
    instance.webService = webServiceAsyncManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODActivity.locationManager")
  public static void injectLocationManager(
      AbstractHODActivity instance, LocationProvider locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODActivity.analyticsTracker")
  public static void injectAnalyticsManager(
      AbstractHODActivity instance, AnalyticsTracker analyticsManager) {
    instance.analyticsTracker = analyticsManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODActivity.dialogManager")
  public static void injectDialogManager(
      AbstractHODActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature(
      "com.lansara.hod.ui.common.AbstractHODActivity.localStore")
  public static void injectPreferencesDataStore(
      AbstractHODActivity instance, PreferencesDataStore preferencesDataStore) {
    instance.localStore = preferencesDataStore;
  }
}
