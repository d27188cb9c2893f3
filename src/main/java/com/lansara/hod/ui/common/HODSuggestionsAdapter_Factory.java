/*
 * Creates HODSuggestionsAdapter: get() calls the constructor with the activity from its provider,
 * then sets the two @Inject formatter fields through the members injector. The fields are set only
 * after the constructor returns, so the constructor cannot use them. create() and newInstance()
 * are the static entry points, one for a factory over providers and one for a bare adapter.
 */
package com.lansara.hod.ui.common;

import android.app.Activity;

import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.format.CarParkFormatWithDistance;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class HODSuggestionsAdapter_Factory implements Factory<HODSuggestionsAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<AddressFormatter> adapterProvider;

  private final Provider<CarParkFormatWithDistance> formatProvider;

  public HODSuggestionsAdapter_Factory(Provider<Activity> activityProvider,
      Provider<AddressFormatter> adapterProvider,
      Provider<CarParkFormatWithDistance> formatProvider) {
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
    this.formatProvider = formatProvider;
  }

  @Override
  public HODSuggestionsAdapter get() {
    // Field injection must follow construction; each get() builds a new adapter with fresh
    // provider values.
    HODSuggestionsAdapter instance = newInstance(activityProvider.get());
    HODSuggestionsAdapter_MembersInjector.injectAddressFormat(instance, adapterProvider.get());
    HODSuggestionsAdapter_MembersInjector.injectCarParkFormat(instance, formatProvider.get());
    return instance;
  }

  public static HODSuggestionsAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<AddressFormatter> adapterProvider,
      Provider<CarParkFormatWithDistance> formatProvider) {
    return new HODSuggestionsAdapter_Factory(activityProvider, adapterProvider, formatProvider);
  }

  /**
   * Runs only the constructor; addressFormat and carParkFormat stay null until injected.
   */
  public static HODSuggestionsAdapter newInstance(Activity activity) {
    return new HODSuggestionsAdapter(activity);
  }
}
