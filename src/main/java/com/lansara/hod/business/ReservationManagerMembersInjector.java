/*
 * Sets the ten injected fields of an existing ReservationFlow. injectMembers sets all of them at
 * once, and ReservationManagerFactory.get calls the static setters one by one after construction.
 * A setter's method and parameter names can differ from its target field, which only the
 * InjectedFieldSignature names, as with mWSReqMng landing in authService. Adding or removing an
 * injected field means changing the providers, the constructor, create, injectMembers and a setter
 * together, here and in the factory.
 */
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
 * Generated field injector for ReservationFlow. It assigns the fields directly, so they must
 * stay non-private and keep the names given in each signature.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReservationManagerMembersInjector implements MembersInjector<ReservationFlow> {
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
   * Stores providers only; nothing is resolved until injectMembers runs.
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

  public static MembersInjector<ReservationFlow> create(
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
   * Sets the same fields in the same order as ReservationManagerFactory.get, asking each provider
   * once for each call; running it again on the same instance replaces every field.
   */
  @Override
  public void injectMembers(ReservationFlow instance) {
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
   * The setter assigns whatever it is given, null included, and does no check of its own.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.cameraHelper")
  public static void injectMDamagePictureFilesManager(ReservationFlow instance,
      DamageCameraHolder mDamagePictureFilesManager) {
    instance.cameraHelper = mDamagePictureFilesManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.xmlAsyncService")
  public static void injectReservationsService(ReservationFlow instance,
      ReservationService reservationsService) {
    instance.xmlAsyncService = reservationsService;
  }

  /**
   * Fills pricingService from the XmlAsyncClientI provider.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.pricingService")
  public static void injectConditionService(ReservationFlow instance,
      XmlAsyncClientI conditionService) {
    instance.pricingService = conditionService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.localStore")
  public static void injectReservationsDataSource(ReservationFlow instance,
      ReservationDatabase reservationsDataSource) {
    instance.localStore = reservationsDataSource;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.networkChecker")
  public static void injectNetworkManager(ReservationFlow instance,
      NetworkManager networkManager) {
    instance.networkChecker = networkManager;
  }

  /**
   * Fills authService, whose name does not follow the method name mWSReqMng.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.authService")
  public static void injectMWSReqMng(ReservationFlow instance, WebServiceClient mWSReqMng) {
    instance.authService = mWSReqMng;
  }

  /**
   * Fills contractRepository with the OrganizationManager, the same type that DatesManager uses to
   * find booking limits.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.contractRepository")
  public static void injectServiceSessionManager(ReservationFlow instance,
      OrganizationManager serviceSessionManager) {
    instance.contractRepository = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.reservationList")
  public static void injectMemberSessionManager(ReservationFlow instance,
      ReservationViewModel memberSessionManager) {
    instance.reservationList = memberSessionManager;
  }

  /**
   * Fills rentalCalculator with a DatesManager, whose validators report problems to the view they
   * are passed.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.rentalCalculator")
  public static void injectDatesManager(ReservationFlow instance, DatesManager datesManager) {
    instance.rentalCalculator = datesManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ReservationFlow.bookingCalendar")
  public static void injectCalendarManager(ReservationFlow instance,
      CalendarManager calendarManager) {
    instance.bookingCalendar = calendarManager;
  }
}
