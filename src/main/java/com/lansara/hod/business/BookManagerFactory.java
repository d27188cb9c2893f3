/*
 * Creates BookingManager objects for the dependency graph in two steps. newInstance runs the
 * constructor with one ReservationViewModel, then get() writes six fields through
 * BookManagerMembersInjector's static setters. The constructor and create only store providers,
 * and no dependency is resolved until get() is called. Two of the seven providers yield
 * ReservationViewModel and each is asked separately, so the constructor argument and the
 * sessionManager field value come from two separate get() calls.
 */
package com.lansara.hod.business;

import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.search.RecentCarParkSuggestionStore;
import com.lansara.hod.service.xml.async.CarAsyncService;
import com.lansara.hod.service.xml.async.CarParkSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds BookingManager for the singleton-scoped binding. It holds two providers of
 * ReservationViewModel: one feeds the constructor and the other feeds the memberSessionManager
 * field.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookManagerFactory implements Factory<BookingManager> {
  /**
   * Supplies the only constructor argument of BookingManager, and is read once per get() call
   * before any field is set.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  private final Provider<CarAsyncService> bookServiceProvider;

  private final Provider<CarParkSearchService> searchServiceProvider;

  private final Provider<RecentCarParkSuggestionStore> suggestionsProvider;

  private final Provider<AddressFormatter> addressFormatProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  /**
   * Second ReservationViewModel source, whose value goes to BookingManager.sessionManager through
   * injectMemberSessionManager rather than to the constructor.
   */
  private final Provider<ReservationViewModel> _memberSessionManagerProvider;

  public BookManagerFactory(Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<CarAsyncService> bookServiceProvider,
      Provider<CarParkSearchService> searchServiceProvider,
      Provider<RecentCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> _memberSessionManagerProvider) {
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.bookServiceProvider = bookServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.addressFormatProvider = addressFormatProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this._memberSessionManagerProvider = _memberSessionManagerProvider;
  }

  @Override
  public BookingManager get() {
    // The object has to exist before the field setters can run, so construction comes first. The
    // factory keeps no reference to the result, so every call to get() builds a new BookingManager
    // and asks each provider again.
    BookingManager instance = newInstance(memberSessionManagerProvider.get());
    BookManagerMembersInjector.injectBookService(instance, bookServiceProvider.get());
    BookManagerMembersInjector.injectSearchService(instance, searchServiceProvider.get());
    BookManagerMembersInjector.injectSuggestions(instance, suggestionsProvider.get());
    BookManagerMembersInjector.injectAddressFormat(instance, addressFormatProvider.get());
    // The OrganizationManager from this provider is stored in BookingManager.rateRepository.
    BookManagerMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    BookManagerMembersInjector.injectMemberSessionManager(instance, _memberSessionManagerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor's, because both ReservationViewModel providers share
   * a type and a swap would still compile.
   */
  public static BookManagerFactory create(
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<CarAsyncService> bookServiceProvider,
      Provider<CarParkSearchService> searchServiceProvider,
      Provider<RecentCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> _memberSessionManagerProvider) {
    return new BookManagerFactory(memberSessionManagerProvider, bookServiceProvider, searchServiceProvider, suggestionsProvider, addressFormatProvider, serviceSessionManagerProvider, _memberSessionManagerProvider);
  }

  /**
   * Runs only the constructor, so all six injected fields stay unset until the
   * BookManagerMembersInjector setters are applied.
   */
  public static BookingManager newInstance(ReservationViewModel sessionManager) {
    return new BookingManager(sessionManager);
  }
}
