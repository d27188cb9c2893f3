/*
 * Supplies a PaymentAsyncService, built by ServiceModule.provideXmlAsyncClientA from the
 * WebServiceClient its provider returns. The client is fetched on each get(), not when the factory
 * is made.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.PaymentAsyncService;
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
public final class XmlAsyncClientAFactory implements Factory<PaymentAsyncService> {
  /**
   * Provider for WebServiceClient, which ServiceModule binds through provideAsyncServiceConfig.
   */
  private final Provider<WebServiceClient> asyncConfigProvider;

  public XmlAsyncClientAFactory(Provider<WebServiceClient> asyncConfigProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
  }

  @Override
  public PaymentAsyncService get() {
    return provideInstance(asyncConfigProvider.get());
  }

  public static XmlAsyncClientAFactory create(Provider<WebServiceClient> asyncConfigProvider) {
    return new XmlAsyncClientAFactory(asyncConfigProvider);
  }

  public static PaymentAsyncService provideInstance(WebServiceClient asyncConfig) {
    // Static, so callers that already hold a WebServiceClient can build the service without a
    // provider. A null from the module method raises an exception.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientA(asyncConfig));
  }
}
