/*
 * Supplies a SyncQueryClient by passing the DefaultWebServiceClient from its provider to
 * ServiceModule.provideXmlSyncClientA. Unlike the async factories, it depends on the sync
 * configuration type.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.sync.SyncQueryClient;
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
public final class XmlSyncClientAFactory implements Factory<SyncQueryClient> {
  /**
   * Provider for DefaultWebServiceClient, which ServiceModule binds through
   * provideSyncServiceConfig.
   */
  private final Provider<DefaultWebServiceClient> syncConfigProvider;

  public XmlSyncClientAFactory(Provider<DefaultWebServiceClient> syncConfigProvider) {
    this.syncConfigProvider = syncConfigProvider;
  }

  @Override
  public SyncQueryClient get() {
    return provideInstance(syncConfigProvider.get());
  }

  public static XmlSyncClientAFactory create(Provider<DefaultWebServiceClient> syncConfigProvider) {
    return new XmlSyncClientAFactory(syncConfigProvider);
  }

  public static SyncQueryClient provideInstance(DefaultWebServiceClient syncConfig) {
    // Each call builds a new SyncQueryClient. A null result from the module method becomes an
    // exception.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlSyncClientA(syncConfig));
  }
}
