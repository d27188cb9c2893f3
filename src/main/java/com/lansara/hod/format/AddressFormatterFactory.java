/*
 * Dagger factory that builds AddressFormatter objects from a provider of the application context.
 * get() takes a context from the provider and runs the constructor on every call; caching for the
 * singleton scope recorded in the metadata is not done here.
 */
package com.lansara.hod.format;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddressFormatterFactory implements Factory<AddressFormatter> {
  private final Provider<Context> contextProvider;

  public AddressFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static AddressFormatterFactory create(Provider<Context> contextProvider) {
    return new AddressFormatterFactory(contextProvider);
  }

  /**
   * Lets a caller that already holds a context build the formatter without a provider.
   */
  public static AddressFormatter newInstance(Context context) {
    return new AddressFormatter(context);
  }
}
