/*
 * Supplies ReservationFlow to Dagger from eleven providers. The Context goes to the constructor,
 * and each of the other ten is passed to one static setter of ReservationManagerMembersInjector.
 * The factory holds only providers and resolves nothing until get() is called.
 */
package com.lansara.hod.business;

import android.content.Context;

import com.lansara.hod.calendar.CalendarManager;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.async.ReservationService;
import com.lansara.hod.service.xml.async.XmlAsyncClientI;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ws.WebServiceClient;

import app.provision.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated factory. get() builds ReservationFlow through its Context constructor, then
 * sets its ten injected fields. The scope and qualifier annotations only record metadata for
 * Dagger.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReservationManagerFactory implements Factory<ReservationFlow> {
  private final Provider<Context> contextProvider;

  /**
   * Provider names follow the injector methods, not ReservationFlow's fields; the
   * InjectedFieldSignature on the matching setter fixes the target, here cameraHelper.
   */
  private final Provider<DamageCameraHolder> damagePictureFilesManagerProvider;

  private final Provider<ReservationService> reservationsServiceProvider;

  /**
   * Its value ends up in ReservationFlow.pricingService.
   */
  private final Provider<XmlAsyncClientI> conditionServiceProvider;

  private final Provider<ReservationDatabase> reservationsDataSourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Its value ends up in ReservationFlow.authService.
   */
  private final Provider<WebServiceClient> mWSReqMngProvider;

  /**
   * Its value ends up in contractRepository; DatesManager receives the same type for its
   * organization lookups.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  /**
   * Its value ends up in ReservationFlow.reservationList.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  /**
   * Its value ends up in rentalCalculator.
   */
  private final Provider<DatesManager> datesManagerProvider;

  /**
   * Its value ends up in bookingCalendar.
   */
  private final Provider<CalendarManager> calendarManagerProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency. The parameter order
   * must match create, which passes its arguments by position.
   */
  public ReservationManagerFactory(Provider<Context> contextProvider,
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
    this.contextProvider = contextProvider;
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

  /**
   * Builds a new instance on every call, with no caching here. Fields are assigned after
   * construction, so ReservationFlow's constructor cannot use them. The injector calls must
   * stay aligned with the fields marked for injection.
   */
  @Override
  public ReservationFlow get() {
    // The Context is resolved first for the constructor, then each other provider is asked once
    // for each get() call, in field order. Whether two calls share a dependency depends on that
    // provider, not on this factory.
    ReservationFlow instance = newReservationManager(contextProvider.get());
    ReservationManagerMembersInjector.injectMDamagePictureFilesManager(instance, damagePictureFilesManagerProvider.get());
    ReservationManagerMembersInjector.injectReservationsService(instance, reservationsServiceProvider.get());
    ReservationManagerMembersInjector.injectConditionService(instance, conditionServiceProvider.get());
    ReservationManagerMembersInjector.injectReservationsDataSource(instance, reservationsDataSourceProvider.get());
    ReservationManagerMembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    ReservationManagerMembersInjector.injectMWSReqMng(instance, mWSReqMngProvider.get());
    ReservationManagerMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    ReservationManagerMembersInjector.injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    ReservationManagerMembersInjector.injectDatesManager(instance, datesManagerProvider.get());
    ReservationManagerMembersInjector.injectCalendarManager(instance, calendarManagerProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments, in the same positional order, to the constructor.
   */
  public static ReservationManagerFactory create(Provider<Context> contextProvider,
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
    return new ReservationManagerFactory(contextProvider, damagePictureFilesManagerProvider, reservationsServiceProvider, conditionServiceProvider, reservationsDataSourceProvider, networkManagerProvider, mWSReqMngProvider, serviceSessionManagerProvider, memberSessionManagerProvider, datesManagerProvider, calendarManagerProvider);
  }

  /**
   * Plain construction with no injection: each field that get() sets is still null on the returned
   * object.
   */
  public static ReservationFlow newReservationManager(Context context) {
    return new ReservationFlow(context);
  }
}
