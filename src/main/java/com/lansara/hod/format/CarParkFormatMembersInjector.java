/*
 * Dagger members injector that fills the field-injected AddressFormatter of CarParkFormat.
 * injectMembers takes one value from the provider on each call. The static injectAddressFormat is
 * also called by the factories of CarParkFormat and CarParkFormatWithDistance, so this one
 * assignment serves both classes.
 */
package com.lansara.hod.format;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CarParkFormatMembersInjector implements MembersInjector<CarParkFormat> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public CarParkFormatMembersInjector(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  public static MembersInjector<CarParkFormat> create(
      Provider<AddressFormatter> addressFormatterProvider) {
    return new CarParkFormatMembersInjector(addressFormatterProvider);
  }

  @Override
  public void injectMembers(CarParkFormat instance) {
    injectAddressFormat(instance, addressFormatterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the field is package-private and both
   * classes share a package.
   */
  @InjectedFieldSignature("com.lansara.hod.format.CarParkFormat.addressFormat")
  public static void injectAddressFormat(CarParkFormat instance, AddressFormatter addressFormat) {
    instance.addressFormat = addressFormat;
  }
}
