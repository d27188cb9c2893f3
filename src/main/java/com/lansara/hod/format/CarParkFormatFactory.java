/*
 * Dagger factory for CarParkFormat. get() calls the no-argument constructor and then sets the
 * package-private addressFormat field through the members injector, so every instance it returns
 * has its formatter. No scope is recorded, and each call makes a new object.
 */
package com.lansara.hod.format;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CarParkFormatFactory implements Factory<CarParkFormat> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public CarParkFormatFactory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public CarParkFormat get() {
    CarParkFormat instance = newInstance();
    CarParkFormatMembersInjector.injectAddressFormat(instance, addressFormatterProvider.get());
    return instance;
  }

  public static CarParkFormatFactory create(Provider<AddressFormatter> addressFormatterProvider) {
    return new CarParkFormatFactory(addressFormatterProvider);
  }

  /**
   * Returns an instance whose addressFormat is still null; the caller has to inject it.
   */
  public static CarParkFormat newInstance() {
    return new CarParkFormat();
  }
}
