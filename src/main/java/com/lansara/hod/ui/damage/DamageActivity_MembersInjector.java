/*
 * Fills a DamageActivity's injected fields from ten providers. Six values go to fields of the
 * shared activity base through AbstractHODActivityMembersInjector. The other four go straight into
 * the activity's own fields through the static inject methods here. The providers are fixed at
 * construction, directly or through create, and every injectMembers call asks each provider for a
 * value again. Whether instances are shared across activities is therefore decided by the
 * providers, not here.
 */
package com.lansara.hod.ui.damage;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.provision.NetworkManager;

@DaggerGenerated
@QualifierMetadata
public final class DamageActivity_MembersInjector implements MembersInjector<DamageActivity> {
  /**
   * Fields keep the names of the constructor parameters, which differ from the types they supply;
   * for example, sessionManagerProvider yields an OrganizationManager.
   */
  private final Provider<OrganizationManager> sessionManagerProvider;

  private final Provider<WebServiceClient> webServiceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<PreferencesDataStore> persistenceProvider;

  private final Provider<DamageCameraHolder> pictureFilesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  private final Provider<SynchronizationManager> synchronizationManagerProvider;

  /**
   * The parameter order is fixed and matches create; all ten providers have distinct types, so a
   * call in the wrong order fails to compile.
   */
  public DamageActivity_MembersInjector(
      Provider<OrganizationManager> sessionManagerProvider,
      Provider<WebServiceClient> webServiceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<DamageCameraHolder> pictureFilesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<SynchronizationManager> synchronizationManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.webServiceProvider = webServiceProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.persistenceProvider = persistenceProvider;
    this.pictureFilesManagerProvider = pictureFilesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
    this.synchronizationManagerProvider = synchronizationManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DamageActivity> create(
      Provider<OrganizationManager> sessionManagerProvider,
      Provider<WebServiceClient> webServiceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<DamageCameraHolder> pictureFilesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<SynchronizationManager> synchronizationManagerProvider) {
    return new DamageActivity_MembersInjector(sessionManagerProvider, webServiceProvider, locationProvider, analyticsProvider, dialogProvider, persistenceProvider, pictureFilesManagerProvider, networkManagerProvider, reservationManagerProvider, synchronizationManagerProvider);
  }

  @Override
  public void injectMembers(DamageActivity instance) {
    // Base-class fields are set first, then the activity's own four. Each provider's get() is
    // called exactly once per injection, in this order, so a provider that builds a new object
    // gives each activity its own instance.
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, sessionManagerProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, webServiceProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
    // The remaining four go through the static setters below, which assign non-private fields of
    // DamageActivity directly.
    injectPictureFilesManager(instance, pictureFilesManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectReservationManager(instance, reservationManagerProvider.get());
    injectSynchronizationManager(instance, synchronizationManagerProvider.get());
  }

  /**
   * Writes the DamageCameraHolder into pictureLoader; being public and static, it lets the field
   * be set without building the whole injector.
   */
  @InjectedFieldSignature(
      value = "com.lansara.hod.ui.damage.DamageActivity.mDamagePictureFilesManager"
  )
  public static void injectPictureFilesManager(DamageActivity instance,
      DamageCameraHolder pictureFilesManager) {
    instance.pictureLoader = pictureFilesManager;
  }

  @InjectedFieldSignature(
      value = "com.lansara.hod.ui.damage.DamageActivity.mNetworkManager"
  )
  public static void injectNetworkManager(DamageActivity instance, NetworkManager networkManager) {
    // The NetworkManager lands in the field named conditionStore.
    instance.conditionStore = networkManager;
  }

  @InjectedFieldSignature(
      value = "com.lansara.hod.ui.damage.DamageActivity.reservationManager"
  )
  public static void injectReservationManager(DamageActivity instance,
      ReservationFlow reservationManager) {
    // The ReservationFlow lands in the field named conditionRepository.
    instance.conditionRepository = reservationManager;
  }

  @InjectedFieldSignature(
      value = "com.lansara.hod.ui.damage.DamageActivity.synchronizationManager"
  )
  public static void injectSynchronizationManager(DamageActivity instance,
      SynchronizationManager synchronizationManager) {
    // The SynchronizationManager lands in syncManager; like the others, no null check is made, so
    // whatever the provider returns is stored as is.
    instance.syncManager = synchronizationManager;
  }
}
