/*
 * Supplies an HttpFormClient. Unlike its sibling factories, it depends on an HttpService rather
 * than a web service configuration, and passes it to ServiceModule.provideXmlAsyncClientD.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.HttpFormClient;
import com.lansara.hod.ws.http.HttpService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmlAsyncClientDFactory implements Factory<HttpFormClient> {
  /**
   * Provider for the HttpService that ServiceModule.provideHttpClient builds with no arguments.
   */
  private final Provider<HttpService> httpClientProvider;

  public XmlAsyncClientDFactory(Provider<HttpService> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpFormClient get() {
    return provideInstance(httpClientProvider.get());
  }

  public static XmlAsyncClientDFactory create(Provider<HttpService> httpClientProvider) {
    return new XmlAsyncClientDFactory(httpClientProvider);
  }

  public static HttpFormClient provideInstance(HttpService httpClient) {
    // Builds a new HttpFormClient on each call and throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientD(httpClient));
  }
}
