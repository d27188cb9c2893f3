/*
 * Creates CalendarManager objects in two steps: get() runs the constructor with the application
 * context and then sets carParkFormat through CalendarManagerMembersInjector. Only get() returns a
 * fully built instance. Each call builds a new object, because the singleton scope is recorded
 * only as metadata here.
 */
package com.lansara.hod.calendar;

import android.content.Context;

import com.lansara.hod.format.CarParkFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class CalendarManagerFactory implements Factory<CalendarManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CarParkFormat> carParkFormatProvider;

  public CalendarManagerFactory(Provider<Context> contextProvider,
      Provider<CarParkFormat> carParkFormatProvider) {
    this.contextProvider = contextProvider;
    this.carParkFormatProvider = carParkFormatProvider;
  }

  @Override
  public CalendarManager get() {
    CalendarManager instance = newInstance(contextProvider.get());
    CalendarManagerMembersInjector.injectCarParkFormat(instance, carParkFormatProvider.get());
    return instance;
  }

  public static CalendarManagerFactory create(Provider<Context> contextProvider,
      Provider<CarParkFormat> carParkFormatProvider) {
    return new CalendarManagerFactory(contextProvider, carParkFormatProvider);
  }

  /**
   * Returns an instance whose carParkFormat is still null.
   */
  public static CalendarManager newInstance(Context context) {
    return new CalendarManager(context);
  }
}
