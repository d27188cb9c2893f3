/*
 * Supplies FavoriteCarParkSuggestionStore objects for injection from a Provider of the application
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
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class FavoriteCarParkSuggestionStoreFactory implements Factory<FavoriteCarParkSuggestionStore> {
  private final Provider<Context> contextProvider;

  public FavoriteCarParkSuggestionStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteCarParkSuggestionStore get() {
    // Each call fetches a Context and builds a new, unscoped store, so callers injected at
    // different times hold separate store objects over the same provider URI.
    return newInstance(contextProvider.get());
  }

  public static FavoriteCarParkSuggestionStoreFactory create(Provider<Context> contextProvider) {
    return new FavoriteCarParkSuggestionStoreFactory(contextProvider);
  }

  public static FavoriteCarParkSuggestionStore newInstance(Context context) {
    return new FavoriteCarParkSuggestionStore(context);
  }
}
