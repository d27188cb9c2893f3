/*
 * Dagger members injector that sets all four field-injected dependencies on an already built
 * CarParkFormatWithDistance. injectMembers first sets the inherited addressFormat through
 * CarParkFormatMembersInjector, then the three fields declared in the subclass, taking one value
 * from each provider per call. CarParkFormatWithDistanceFactory calls the same static inject
 * methods, so both construction paths assign the fields identically.
 */
package com.lansara.hod.format;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CarParkFormatWithDistanceMembersInjector implements MembersInjector<CarParkFormatWithDistance> {
  /**
   * The inherited field is included so that a single injector covers everything the subclass
   * needs.
   */
  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public CarParkFormatWithDistanceMembersInjector(
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  public static MembersInjector<CarParkFormatWithDistance> create(
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new CarParkFormatWithDistanceMembersInjector(addressFormatterProvider, locationManagerProvider, serviceSessionManagerProvider, memberSessionManagerProvider);
  }

  /**
   * Must run after construction and before formatCarParkDistance or the address methods, which
   * read these fields.
   */
  @Override
  public void injectMembers(CarParkFormatWithDistance instance) {
    CarParkFormatMembersInjector.injectAddressFormat(instance, addressFormatterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  /**
   * The method name differs from the field it writes, mLocMng, which the signature annotation
   * records.
   */
  @InjectedFieldSignature("com.lansara.hod.format.CarParkFormatWithDistance.mLocMng")
  public static void injectLocationManager(CarParkFormatWithDistance instance, LocationProvider mLocMng) {
    instance.mLocMng = mLocMng;
  }

  /**
   * Sets the field that formatCarParkDistance uses to pick a unit for each customer.
   */
  @InjectedFieldSignature("com.lansara.hod.format.CarParkFormatWithDistance.mServiceSessionManager")
  public static void injectServiceSessionManager(CarParkFormatWithDistance instance,
      OrganizationManager mServiceSessionManager) {
    instance.mServiceSessionManager = mServiceSessionManager;
  }

  /**
   * Sets the field-injected ReservationViewModel, which is separate from the one the constructor
   * receives.
   */
  @InjectedFieldSignature("com.lansara.hod.format.CarParkFormatWithDistance.memberSessionManager")
  public static void injectMemberSessionManager(CarParkFormatWithDistance instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }
}
