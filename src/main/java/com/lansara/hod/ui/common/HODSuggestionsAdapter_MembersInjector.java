/*
 * Sets the @Inject fields of an existing HODSuggestionsAdapter. injectMembers pulls one value from
 * each provider and hands it to the static setters, which assign the package-visible fields
 * directly; the factory calls those setters right after construction. The adapter's formatter
 * fields are not private so that this class in the same package can assign them.
 */
package com.lansara.hod.ui.common;

import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.format.CarParkFormatWithDistance;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class HODSuggestionsAdapter_MembersInjector implements MembersInjector<HODSuggestionsAdapter> {
  private final Provider<AddressFormatter> addressFormatProvider;

  private final Provider<CarParkFormatWithDistance> carParkFormatProvider;

  public HODSuggestionsAdapter_MembersInjector(Provider<AddressFormatter> addressFormatProvider,
      Provider<CarParkFormatWithDistance> carParkFormatProvider) {
    this.addressFormatProvider = addressFormatProvider;
    this.carParkFormatProvider = carParkFormatProvider;
  }

  public static MembersInjector<HODSuggestionsAdapter> create(
      Provider<AddressFormatter> addressFormatProvider,
      Provider<CarParkFormatWithDistance> carParkFormatProvider) {
    return new HODSuggestionsAdapter_MembersInjector(addressFormatProvider, carParkFormatProvider);
  }

  /**
   * Each call takes a new value from both providers, so whether instances share formatters depends
   * on the providers' scope.
   */
  @Override
  public void injectMembers(HODSuggestionsAdapter instance) {
    injectAddressFormat(instance, addressFormatProvider.get());
    injectCarParkFormat(instance, carParkFormatProvider.get());
  }

  /**
   * Writes the field directly with no null check; the argument value becomes the adapter's
   * formatter.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.HODSuggestionsAdapter.addressFormat")
  public static void injectAddressFormat(HODSuggestionsAdapter instance,
      AddressFormatter addressFormat) {
    instance.addressFormat = addressFormat;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.HODSuggestionsAdapter.carParkFormat")
  public static void injectCarParkFormat(HODSuggestionsAdapter instance,
      CarParkFormatWithDistance carParkFormat) {
    instance.carParkFormat = carParkFormat;
  }
}
