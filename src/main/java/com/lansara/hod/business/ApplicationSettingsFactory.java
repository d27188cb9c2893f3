/*
 * Builds SendDocumentsManager objects for Dagger from two providers. get() makes the object
 * through newInstance with a Context from contextProvider, then sets its PreferencesDataStore by
 * member injection. Each get() call builds a new object and reads both providers again.
 */
package com.lansara.hod.business;

import android.content.Context;

import com.lansara.hod.persistence.PreferencesDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationSettingsFactory implements Factory<SendDocumentsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesDataStore> persistenceProvider;

  public ApplicationSettingsFactory(Provider<Context> contextProvider,
      Provider<PreferencesDataStore> persistenceProvider) {
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public SendDocumentsManager get() {
    SendDocumentsManager instance = newInstance(contextProvider.get());
    SendDocumentsManagerMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
    return instance;
  }

  public static ApplicationSettingsFactory create(Provider<Context> contextProvider,
      Provider<PreferencesDataStore> persistenceProvider) {
    return new ApplicationSettingsFactory(contextProvider, persistenceProvider);
  }

  public static SendDocumentsManager newInstance(Context context) {
    return new SendDocumentsManager(context);
  }
}
