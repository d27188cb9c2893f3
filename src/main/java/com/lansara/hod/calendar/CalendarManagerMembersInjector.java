/*
 * Sets CalendarManager's field-injected carParkFormat. injectMembers asks the provider on each
 * call, while CalendarManagerFactory calls the static injectCarParkFormat right after
 * construction.
 */
package com.lansara.hod.calendar;

import com.lansara.hod.format.CarParkFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CalendarManagerMembersInjector implements MembersInjector<CalendarManager> {
  private final Provider<CarParkFormat> carParkFormatProvider;

  public CalendarManagerMembersInjector(Provider<CarParkFormat> carParkFormatProvider) {
    this.carParkFormatProvider = carParkFormatProvider;
  }

  public static MembersInjector<CalendarManager> create(Provider<CarParkFormat> carParkFormatProvider) {
    return new CalendarManagerMembersInjector(carParkFormatProvider);
  }

  @Override
  public void injectMembers(CalendarManager instance) {
    injectCarParkFormat(instance, carParkFormatProvider.get());
  }

  /**
   * Assigns the field directly, so carParkFormat must stay non-private and keep the name recorded
   * in the signature.
   */
  @InjectedFieldSignature("com.lansara.hod.calendar.CalendarManager.carParkFormat")
  public static void injectCarParkFormat(CalendarManager instance, CarParkFormat carParkFormat) {
    instance.carParkFormat = carParkFormat;
  }
}
