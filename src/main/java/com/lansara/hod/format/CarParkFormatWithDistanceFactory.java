/*
 * Dagger factory for CarParkFormatWithDistance. get() first runs the constructor with a context
 * and a ReservationViewModel, so the fallback distance unit is fixed before any field is set. It
 * then injects the inherited addressFormat through CarParkFormatMembersInjector, followed by the
 * location provider, the organization manager and a second ReservationViewModel through the
 * subclass injector. Each call takes fresh values from every provider and returns a new object,
 * since no scope is recorded. The constructor and the field draw on two separate
 * ReservationViewModel providers, so whether they receive the same object depends on how those
 * providers are bound.
 */
package com.lansara.hod.format;

import android.content.Context;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CarParkFormatWithDistanceFactory implements Factory<CarParkFormatWithDistance> {
  private final Provider<Context> contextProvider;

  /**
   * Feeds the constructor argument, which supplies the fallback distance unit.
   */
  private final Provider<ReservationViewModel> sessionManagerProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  /**
   * Feeds the field-injected ReservationViewModel, kept apart from the constructor's provider.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public CarParkFormatWithDistanceFactory(Provider<Context> contextProvider,
      Provider<ReservationViewModel> sessionManagerProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  @Override
  public CarParkFormatWithDistance get() {
    // The constructor runs first and reads its unit from the view model, while every injected
    // field is still null.
    CarParkFormatWithDistance instance = newInstance(contextProvider.get(), sessionManagerProvider.get());
    // The inherited field is set through the superclass injector, since CarParkFormatFactory is
    // not involved in building this subclass.
    CarParkFormatMembersInjector.injectAddressFormat(instance, addressFormatterProvider.get());
    CarParkFormatWithDistanceMembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    CarParkFormatWithDistanceMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    CarParkFormatWithDistanceMembersInjector.injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no provider is queried until get() runs.
   */
  public static CarParkFormatWithDistanceFactory create(Provider<Context> contextProvider,
      Provider<ReservationViewModel> sessionManagerProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new CarParkFormatWithDistanceFactory(contextProvider, sessionManagerProvider, addressFormatterProvider, locationManagerProvider, serviceSessionManagerProvider, memberSessionManagerProvider);
  }

  /**
   * Builds an object from constructor arguments alone, leaving all four injected fields null.
   */
  public static CarParkFormatWithDistance newInstance(Context context,
      ReservationViewModel sessionManager) {
    return new CarParkFormatWithDistance(context, sessionManager);
  }
}
