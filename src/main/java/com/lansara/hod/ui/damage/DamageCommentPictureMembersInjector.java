/*
 * Fills the injectable fields of a DamageCommentPictureActivity from eight providers. Six fields
 * are set through the static helpers of AbstractHODActivityMembersInjector. The activity's own
 * conditionRepository and photoStorage fields are then set by the two static helpers in this
 * class. Each provider's get() is called once per injectMembers call, so whether instances are
 * shared across activities depends on how each provider is scoped.
 */
package com.lansara.hod.ui.damage;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DamageCommentPictureMembersInjector
        implements MembersInjector<DamageCommentPictureActivity> {
  /**
   * Provider names differ from the field names they feed, so only injectMembers fixes which
   * provider fills which field.
   */
  private final Provider<OrganizationManager> businessProvider;

  private final Provider<WebServiceClient> webServiceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<PreferencesDataStore> persistenceProvider;

  private final Provider<ReservationViewModel> memberSessionProvider;

  private final Provider<DamageCameraHolder> damagePictureFilesManagerProvider;

  /**
   * The providers are stored without being called, so no instance is requested until injectMembers
   * runs.
   */
  public DamageCommentPictureMembersInjector(
      Provider<OrganizationManager> businessProvider,
      Provider<WebServiceClient> webServiceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<ReservationViewModel> memberSessionProvider,
      Provider<DamageCameraHolder> damagePictureFilesManagerProvider) {
    this.businessProvider = businessProvider;
    this.webServiceProvider = webServiceProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.persistenceProvider = persistenceProvider;
    this.memberSessionProvider = memberSessionProvider;
    this.damagePictureFilesManagerProvider = damagePictureFilesManagerProvider;
  }

  /**
   * Passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<DamageCommentPictureActivity> create(
      Provider<OrganizationManager> businessProvider,
      Provider<WebServiceClient> webServiceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<ReservationViewModel> memberSessionProvider,
      Provider<DamageCameraHolder> damagePictureFilesManagerProvider) {
    return new DamageCommentPictureMembersInjector(
        businessProvider,
        webServiceProvider,
        locationProvider,
        analyticsProvider,
        dialogProvider,
        persistenceProvider,
        memberSessionProvider,
        damagePictureFilesManagerProvider);
  }

  /**
   * The six fields handled by AbstractHODActivityMembersInjector are set first, then the two
   * fields specific to this activity. Each value is requested from its provider at the moment of
   * assignment, so injecting twice can assign different instances when a provider returns a new
   * object per get().
   */
  @Override
  public void injectMembers(DamageCommentPictureActivity instance) {
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, businessProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(
        instance, webServiceProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
    injectMemberSessionManager(instance, memberSessionProvider.get());
    injectDamagePictureFilesManager(instance, damagePictureFilesManagerProvider.get());
  }

  /**
   * The annotation string names the photoStorage field, which receives the DamageCameraHolder. The
   * string and the assignment below must name the same field.
   */
  @InjectedFieldSignature(
      "com.lansara.hod.ui.damage.DamageCommentPictureActivity.photoStorage")
  public static void injectDamagePictureFilesManager(DamageCommentPictureActivity instance,
      DamageCameraHolder mDamagePictureFilesManager) {
    instance.photoStorage = mDamagePictureFilesManager;
  }

  /**
   * The signature must name the conditionRepository field assigned below.
   */
  @InjectedFieldSignature(
      "com.lansara.hod.ui.damage.DamageCommentPictureActivity.conditionRepository")
  public static void injectMemberSessionManager(DamageCommentPictureActivity instance,
      ReservationViewModel memberSessionManager) {
    // A ReservationViewModel is stored in the field named conditionRepository.
    instance.conditionRepository = memberSessionManager;
  }
}
