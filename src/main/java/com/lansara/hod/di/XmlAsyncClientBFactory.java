/*
 * Supplies a CarAsyncService. get() takes a WebServiceClient from its provider and passes it to
 * ServiceModule.provideXmlAsyncClientB, which wraps it in a new service.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.CarAsyncService;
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
public final class XmlAsyncClientBFactory implements Factory<CarAsyncService> {
  /**
   * The factory holds no client itself; the WebServiceClient is looked up through this provider
   * each time get() runs.
   */
  private final Provider<WebServiceClient> asyncConfigProvider;

  public XmlAsyncClientBFactory(Provider<WebServiceClient> asyncConfigProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
  }

  @Override
  public CarAsyncService get() {
    return provideInstance(asyncConfigProvider.get());
  }

  public static XmlAsyncClientBFactory create(Provider<WebServiceClient> asyncConfigProvider) {
    return new XmlAsyncClientBFactory(asyncConfigProvider);
  }

  public static CarAsyncService provideInstance(WebServiceClient asyncConfig) {
    // The null check converts a null module result into an exception. Nothing is cached, so each
    // call returns a distinct CarAsyncService.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientB(asyncConfig));
  }
}
