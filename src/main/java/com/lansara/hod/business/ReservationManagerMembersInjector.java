package com.lansara.hod.business;

import com.lansara.hod.calendar.CalendarManager;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.async.ReservationService;
import com.lansara.hod.service.xml.async.XmlAsyncClientI;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ws.WebServiceClient;

import dagger.MembersInjector;
import app.provision.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Generated field injector for ReservationManager. It assigns the fields directly, so they must
 * stay non-private and keep the names given in each signature.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReservationManagerMembersInjector implements MembersInjector<ReservationManager> {
  private final Provider<DamageCameraHolder> damagePictureFilesManagerProvider;

  private final Provider<ReservationService> reservationsServiceProvider;

  private final Provider<XmlAsyncClientI> conditionServiceProvider;

  private final Provider<ReservationDatabase> reservationsDataSourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<WebServiceClient> mWSReqMngProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  private final Provider<DatesManager> datesManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  /**
   * Holds providers only; nothing is resolved until injectMembers runs.
   */
  public ReservationManagerMembersInjector(
      Provider<DamageCameraHolder> damagePictureFilesManagerProvider,
      Provider<ReservationService> reservationsServiceProvider,
      Provider<XmlAsyncClientI> conditionServiceProvider,
      Provider<ReservationDatabase> reservationsDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<WebServiceClient> mWSReqMngProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<DatesManager> datesManagerProvider,
      Provider<CalendarManager> calendarManagerProvider) {
    this.damagePictureFilesManagerProvider = damagePictureFilesManagerProvider;
    this.reservationsServiceProvider = reservationsServiceProvider;
    this.conditionServiceProvider = conditionServiceProvider;
    this.reservationsDataSourceProvider = reservationsDataSourceProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.mWSReqMngProvider = mWSReqMngProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.datesManagerProvider = datesManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
  }

  public static MembersInjector<ReservationManager> create(
      Provider<DamageCameraHolder> damagePictureFilesManagerProvider,
      Provider<ReservationService> reservationsServiceProvider,
      Provider<XmlAsyncClientI> conditionServiceProvider,
      Provider<ReservationDatabase> reservationsDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<WebServiceClient> mWSReqMngProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<DatesManager> datesManagerProvider,
      Provider<CalendarManager> calendarManagerProvider) {
    return new ReservationManagerMembersInjector(damagePictureFilesManagerProvider, reservationsServiceProvider, conditionServiceProvider, reservationsDataSourceProvider, networkManagerProvider, mWSReqMngProvider, serviceSessionManagerProvider, memberSessionManagerProvider, datesManagerProvider, calendarManagerProvider);
  }

  /**
   * Resolves each provider once per call and overwrites the field. Calling it again replaces every
   * dependency with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ReservationManager instance) {
    injectMDamagePictureFilesManager(instance, damagePictureFilesManagerProvider.get());
    injectReservationsService(instance, reservationsServiceProvider.get());
    injectConditionService(instance, conditionServiceProvider.get());
    injectReservationsDataSource(instance, reservationsDataSourceProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectMWSReqMng(instance, mWSReqMngProvider.get());
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    injectDatesManager(instance, datesManagerProvider.get());
    injectCalendarManager(instance, calendarManagerProvider.get());
  }

  /**
   * The signature string names the exact field, so renaming the field requires regenerating this
   * class.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.mDamagePictureFilesManager")
  public static void injectMDamagePictureFilesManager(ReservationManager instance,
      DamageCameraHolder mDamagePictureFilesManager) {
    instance.mDamagePictureFilesManager = mDamagePictureFilesManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.reservationsService")
  public static void injectReservationsService(ReservationManager instance,
      ReservationService reservationsService) {
    instance.reservationsService = reservationsService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.conditionService")
  public static void injectConditionService(ReservationManager instance,
      XmlAsyncClientI conditionService) {
    instance.conditionService = conditionService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.reservationsDataSource")
  public static void injectReservationsDataSource(ReservationManager instance,
      ReservationDatabase reservationsDataSource) {
    instance.reservationsDataSource = reservationsDataSource;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.networkManager")
  public static void injectNetworkManager(ReservationManager instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.mWSReqMng")
  public static void injectMWSReqMng(ReservationManager instance, WebServiceClient mWSReqMng) {
    instance.mWSReqMng = mWSReqMng;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.serviceSessionManager")
  public static void injectServiceSessionManager(ReservationManager instance,
      OrganizationManager serviceSessionManager) {
    instance.serviceSessionManager = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.memberSessionManager")
  public static void injectMemberSessionManager(ReservationManager instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.datesManager")
  public static void injectDatesManager(ReservationManager instance, DatesManager datesManager) {
    instance.datesManager = datesManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationManager.calendarManager")
  public static void injectCalendarManager(ReservationManager instance,
      CalendarManager calendarManager) {
    instance.calendarManager = calendarManager;
  }
}
