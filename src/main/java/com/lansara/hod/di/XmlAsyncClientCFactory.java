/*
 * Supplies a BookingAsyncService by resolving a WebServiceClient and handing it to
 * ServiceModule.provideXmlAsyncClientC.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.BookingAsyncService;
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
public final class XmlAsyncClientCFactory implements Factory<BookingAsyncService> {
  /**
   * Provider for the WebServiceClient that ServiceModule builds from stored credentials in
   * provideAsyncServiceConfig.
   */
  private final Provider<WebServiceClient> asyncConfigProvider;

  public XmlAsyncClientCFactory(Provider<WebServiceClient> asyncConfigProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
  }

  @Override
  public BookingAsyncService get() {
    // The provider is read on every call. Any scoping that keeps a single BookingAsyncService
    // lives outside this class.
    return provideInstance(asyncConfigProvider.get());
  }

  public static XmlAsyncClientCFactory create(Provider<WebServiceClient> asyncConfigProvider) {
    return new XmlAsyncClientCFactory(asyncConfigProvider);
  }

  public static BookingAsyncService provideInstance(WebServiceClient asyncConfig) {
    // Can be called directly with an existing client. Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientC(asyncConfig));
  }
}
