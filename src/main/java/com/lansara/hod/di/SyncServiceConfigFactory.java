/*
 * Supplies a DefaultWebServiceClient by passing the PreferencesDataStore from its provider to
 * ServiceModule.provideSyncServiceConfig, which decides whether the stored user credentials are
 * used.
 */
package com.lansara.hod.di;

import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.DefaultWebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncServiceConfigFactory implements Factory<DefaultWebServiceClient> {
  private final Provider<PreferencesDataStore> credentialStoreProvider;

  public SyncServiceConfigFactory(Provider<PreferencesDataStore> credentialStoreProvider) {
    this.credentialStoreProvider = credentialStoreProvider;
  }

  @Override
  public DefaultWebServiceClient get() {
    // The store is fetched at call time, so a provider that cannot supply it fails here rather
    // than in the constructor.
    return provideInstance(credentialStoreProvider.get());
  }

  public static SyncServiceConfigFactory create(
      Provider<PreferencesDataStore> credentialStoreProvider) {
    return new SyncServiceConfigFactory(credentialStoreProvider);
  }

  public static DefaultWebServiceClient provideInstance(PreferencesDataStore credentialStore) {
    // Each call runs the module method again and builds a fresh client. The null check turns a
    // null result into an exception.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideSyncServiceConfig(credentialStore));
  }
}
