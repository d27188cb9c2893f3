/*
 * Supplies PreferencesDataStore objects for injection from a Provider of the application Context;
 * create builds the factory, and newInstance builds a store straight from a Context.
 */
package com.lansara.hod.persistence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class PersistenceFactory implements Factory<PreferencesDataStore> {
  private final Provider<Context> contextProvider;

  public PersistenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataStore get() {
    // Builds a new store on each call even though the scope metadata names Singleton, because get
    // itself holds no cached instance.
    return newInstance(contextProvider.get());
  }

  public static PersistenceFactory create(Provider<Context> contextProvider) {
    return new PersistenceFactory(contextProvider);
  }

  public static PreferencesDataStore newInstance(Context context) {
    return new PreferencesDataStore(context);
  }
}
