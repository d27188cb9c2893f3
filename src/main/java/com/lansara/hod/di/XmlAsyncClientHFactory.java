/*
 * Supplies a CarParkSearchService. get() fetches the WebServiceClient from its provider, and
 * ServiceModule.provideXmlAsyncClientH wraps it in a new service.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.CarParkSearchService;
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
public final class XmlAsyncClientHFactory implements Factory<CarParkSearchService> {
  /**
   * Provider for WebServiceClient, the same configuration type shared by the other async service
   * factories.
   */
  private final Provider<WebServiceClient> asyncConfigProvider;

  public XmlAsyncClientHFactory(Provider<WebServiceClient> asyncConfigProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
  }

  @Override
  public CarParkSearchService get() {
    return provideInstance(asyncConfigProvider.get());
  }

  public static XmlAsyncClientHFactory create(Provider<WebServiceClient> asyncConfigProvider) {
    return new XmlAsyncClientHFactory(asyncConfigProvider);
  }

  public static CarParkSearchService provideInstance(WebServiceClient asyncConfig) {
    // Each call constructs another CarParkSearchService, and a null return from the module method
    // is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientH(asyncConfig));
  }
}
