/*
 * Builds a new ReservationViewModel on each get() call, then fills in its four collaborators. The
 * application Context goes to the constructor. The organization manager, suggestion store, address
 * formatter and analytics tracker are written to fields by the static setters of
 * MemberSessionManagerMembersInjector. Providers are stored, not resolved, so each get() asks
 * every provider again, and whether the collaborators are shared depends on how those providers
 * are scoped.
 */
package com.lansara.hod.business;

import android.content.Context;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.search.FavoriteCarParkSuggestionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MemberSessionManagerFactory implements Factory<ReservationViewModel> {
  /**
   * Only feeds the constructor argument; the other four providers feed field writes made after
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<FavoriteCarParkSuggestionStore> suggestionsProvider;

  private final Provider<AddressFormatter> addressFormatProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public MemberSessionManagerFactory(Provider<Context> contextProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<FavoriteCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.addressFormatProvider = addressFormatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReservationViewModel get() {
    // Construction has to come first because the setters below write into this instance's fields.
    ReservationViewModel instance = provideMemberSessionManager(contextProvider.get());
    // Same four setters, in the same order, as MemberSessionManagerMembersInjector.injectMembers,
    // so both paths leave the view model in the same state.
    MemberSessionManagerMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    MemberSessionManagerMembersInjector.injectSuggestions(instance, suggestionsProvider.get());
    MemberSessionManagerMembersInjector.injectAddressFormat(instance, addressFormatProvider.get());
    MemberSessionManagerMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the five providers and resolves none of them until get().
   */
  public static MemberSessionManagerFactory create(Provider<Context> contextProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<FavoriteCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new MemberSessionManagerFactory(contextProvider, serviceSessionManagerProvider, suggestionsProvider, addressFormatProvider, analyticsManagerProvider);
  }

  /**
   * Sets none of the four collaborator fields, so a view model built only through this method has
   * them unset until injected.
   */
  public static ReservationViewModel provideMemberSessionManager(Context context) {
    return new ReservationViewModel(context);
  }
}
