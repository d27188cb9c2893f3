/*
 * Supplies a CustomerInfoService. The WebServiceClient taken from the provider on each get() goes
 * to ServiceModule.provideXmlAsyncClientE, which constructs the service around it.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.CustomerInfoService;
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
public final class XmlAsyncClientEFactory implements Factory<CustomerInfoService> {
  /**
   * Provider for the async WebServiceClient; ServiceModule binds that type through
   * provideAsyncServiceConfig.
   */
  private final Provider<WebServiceClient> asyncConfigProvider;

  public XmlAsyncClientEFactory(Provider<WebServiceClient> asyncConfigProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
  }

  @Override
  public CustomerInfoService get() {
    return provideInstance(asyncConfigProvider.get());
  }

  public static XmlAsyncClientEFactory create(Provider<WebServiceClient> asyncConfigProvider) {
    return new XmlAsyncClientEFactory(asyncConfigProvider);
  }

  public static CustomerInfoService provideInstance(WebServiceClient asyncConfig) {
    // Nothing is stored, so every call yields a new CustomerInfoService. A null module result
    // throws.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientE(asyncConfig));
  }
}
