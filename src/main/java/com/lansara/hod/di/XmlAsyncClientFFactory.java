/*
 * Supplies a ReservationSubmitService, built by ServiceModule.provideXmlAsyncClientF around the
 * WebServiceClient that this factory's provider returns when get() is called.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.ReservationSubmitService;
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
public final class XmlAsyncClientFFactory implements Factory<ReservationSubmitService> {
  /**
   * The configuration is not captured at construction; this provider is asked for it on each
   * get().
   */
  private final Provider<WebServiceClient> asyncConfigProvider;

  public XmlAsyncClientFFactory(Provider<WebServiceClient> asyncConfigProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
  }

  @Override
  public ReservationSubmitService get() {
    return provideInstance(asyncConfigProvider.get());
  }

  public static XmlAsyncClientFFactory create(Provider<WebServiceClient> asyncConfigProvider) {
    return new XmlAsyncClientFFactory(asyncConfigProvider);
  }

  public static ReservationSubmitService provideInstance(WebServiceClient asyncConfig) {
    // Usable without a provider when a WebServiceClient is already at hand. Throws if the module
    // method returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientF(asyncConfig));
  }
}
