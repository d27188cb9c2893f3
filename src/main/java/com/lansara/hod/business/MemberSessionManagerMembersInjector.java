/*
 * Writes four collaborators into an existing ReservationViewModel's fields: serviceProvider,
 * locationStore, formatter and analytics. injectMembers asks each provider for a value on every
 * call and passes it to the matching static setter. MemberSessionManagerFactory calls these same
 * setters directly after construction, so both routes set the same fields. Calling injectMembers
 * again replaces all four fields with whatever the providers return that time.
 */
package com.lansara.hod.business;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.search.FavoriteCarParkSuggestionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MemberSessionManagerMembersInjector implements MembersInjector<ReservationViewModel> {
  /**
   * Held unresolved; get() runs only inside injectMembers, so building this injector creates no
   * collaborators.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<FavoriteCarParkSuggestionStore> suggestionsProvider;

  private final Provider<AddressFormatter> addressFormatProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public MemberSessionManagerMembersInjector(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<FavoriteCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.addressFormatProvider = addressFormatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<ReservationViewModel> create(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<FavoriteCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new MemberSessionManagerMembersInjector(serviceSessionManagerProvider, suggestionsProvider, addressFormatProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReservationViewModel instance) {
    // The four writes don't depend on each other; order only matters if a provider's get() has
    // side effects.
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    injectSuggestions(instance, suggestionsProvider.get());
    injectAddressFormat(instance, addressFormatProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation's string is metadata only; the assignment below decides which field actually
   * receives the value.
   */
  @InjectedFieldSignature("com.lansara.hod.business.MemberSessionManager.serviceSessionManager")
  public static void injectServiceSessionManager(ReservationViewModel instance,
      OrganizationManager serviceSessionManager) {
    // Plain field assignment, so serviceProvider must stay visible to this package (not private)
    // or this line will not compile.
    instance.serviceProvider = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.MemberSessionManager.suggestions")
  public static void injectSuggestions(ReservationViewModel instance,
      FavoriteCarParkSuggestionStore suggestions) {
    // Stores the suggestion store in the field named locationStore, not in a field named
    // suggestions.
    instance.locationStore = suggestions;
  }

  @InjectedFieldSignature("com.lansara.hod.business.MemberSessionManager.addressFormat")
  public static void injectAddressFormat(ReservationViewModel instance,
      AddressFormatter addressFormat) {
    // The address formatter lands in formatter, which the factory also sets through this method.
    instance.formatter = addressFormat;
  }

  @InjectedFieldSignature("com.lansara.hod.business.MemberSessionManager.analyticsManager")
  public static void injectAnalyticsManager(ReservationViewModel instance,
      AnalyticsTracker analyticsManager) {
    // The analytics tracker is the last of the four fields, matching the order used in
    // injectMembers.
    instance.analytics = analyticsManager;
  }
}
