/*
 * Supplies RecentCarParkSuggestionStore objects for injection from a Provider of the application
 * Context; create builds the factory, and newInstance builds a store from a Context directly.
 */
package com.lansara.hod.search;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class RecentCarParkSuggestionStoreFactory implements Factory<RecentCarParkSuggestionStore> {
  private final Provider<Context> contextProvider;

  public RecentCarParkSuggestionStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentCarParkSuggestionStore get() {
    // Builds a new store on each call, because get itself does not enforce the Singleton named in
    // the scope metadata.
    return newInstance(contextProvider.get());
  }

  public static RecentCarParkSuggestionStoreFactory create(Provider<Context> contextProvider) {
    return new RecentCarParkSuggestionStoreFactory(contextProvider);
  }

  public static RecentCarParkSuggestionStore newInstance(Context context) {
    return new RecentCarParkSuggestionStore(context);
  }
}
