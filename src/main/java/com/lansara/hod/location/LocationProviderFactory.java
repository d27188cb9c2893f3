/*
 * Dagger factory for LocationProvider: get() takes a Context from the injected provider and
 * constructs a new LocationProvider on every call. create and newInstance are static shortcuts for
 * building the factory or the instance directly. The singleton scope and application-context
 * qualifier appear only as metadata annotations; this class does no caching itself.
 */
package com.lansara.hod.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class LocationProviderFactory implements Factory<LocationProvider> {
	private final Provider<Context> contextProvider;

	public LocationProviderFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public LocationProvider get() {
		return newInstance(contextProvider.get());
	}

	public static LocationProviderFactory create(Provider<Context> contextProvider) {
		return new LocationProviderFactory(contextProvider);
	}

	public static LocationProvider newInstance(Context context) {
		return new LocationProvider(context);
	}
}
