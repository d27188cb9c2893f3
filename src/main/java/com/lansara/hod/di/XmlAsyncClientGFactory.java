/*
 * Supplies a ReservationService by resolving a WebServiceClient from its provider and passing it
 * to ServiceModule.provideXmlAsyncClientG, which creates the service.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.ReservationService;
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
public final class XmlAsyncClientGFactory implements Factory<ReservationService> {
  /**
   * Provider for the WebServiceClient that provideAsyncServiceConfig builds from stored
   * credentials.
   */
  private final Provider<WebServiceClient> asyncConfigProvider;

  public XmlAsyncClientGFactory(Provider<WebServiceClient> asyncConfigProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
  }

  @Override
  public ReservationService get() {
    // Resolves the client anew on each call. Any reuse of one ReservationService comes from
    // scoping outside this class.
    return provideInstance(asyncConfigProvider.get());
  }

  public static XmlAsyncClientGFactory create(Provider<WebServiceClient> asyncConfigProvider) {
    return new XmlAsyncClientGFactory(asyncConfigProvider);
  }

  public static ReservationService provideInstance(WebServiceClient asyncConfig) {
    // The not-null check makes a null module result fail here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientG(asyncConfig));
  }
}
