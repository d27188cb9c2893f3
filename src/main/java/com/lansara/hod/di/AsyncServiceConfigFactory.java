/*
 * Supplies a WebServiceClient by taking a PreferencesDataStore from the injected provider and
 * passing it to ServiceModule.provideAsyncServiceConfig. The provider is queried only when get()
 * runs, not when the factory is constructed.
 */
package com.lansara.hod.di;

import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AsyncServiceConfigFactory implements Factory<WebServiceClient> {
  private final Provider<PreferencesDataStore> credentialStoreProvider;

  public AsyncServiceConfigFactory(Provider<PreferencesDataStore> credentialStoreProvider) {
    this.credentialStoreProvider = credentialStoreProvider;
  }

  @Override
  public WebServiceClient get() {
    return provideInstance(credentialStoreProvider.get());
  }

  public static AsyncServiceConfigFactory create(
      Provider<PreferencesDataStore> credentialStoreProvider) {
    return new AsyncServiceConfigFactory(credentialStoreProvider);
  }

  public static WebServiceClient provideInstance(PreferencesDataStore credentialStore) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null client. No instance is kept here, so each call builds a new client.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideAsyncServiceConfig(credentialStore));
  }
}
