/*
 * Dagger factory that creates AnalyticsTracker instances from a provider of the application
 * Context. get() pulls a Context from the provider and passes it to the constructor through
 * newInstance, so each call builds a new tracker.
 */
package com.lansara.hod.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<Context> provider;

  public AnalyticsTrackerFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsTracker get() {
    // The provider is queried on every get(), not once at construction.
    return newInstance(provider.get());
  }

  public static AnalyticsTrackerFactory create(Provider<Context> provider) {
    return new AnalyticsTrackerFactory(provider);
  }

  public static AnalyticsTracker newInstance(Context context) {
    return new AnalyticsTracker(context);
  }
}
