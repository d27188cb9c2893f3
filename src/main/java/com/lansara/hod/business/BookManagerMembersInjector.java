/*
 * Fills the field-injected dependencies of a BookingManager in one of two ways. injectMembers does
 * all six at once from the stored providers, or the public static setters do them one at a time,
 * as BookManagerFactory does right after construction. Each setter is a plain assignment into a
 * non-private BookingManager field in the same package, with no null check, so a null from a
 * provider is stored as is. Calling injectMembers again on the same object asks every provider
 * anew and overwrites all six fields.
 */
package com.lansara.hod.business;

import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.search.RecentCarParkSuggestionStore;
import com.lansara.hod.service.xml.async.CarAsyncService;
import com.lansara.hod.service.xml.async.CarParkSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets BookingManager's six injected fields on an instance that already exists. The constructor
 * argument is not part of this, so it is not replaced here.
 */
@QualifierMetadata
@DaggerGenerated
public final class BookManagerMembersInjector implements MembersInjector<BookingManager> {
  private final Provider<CarAsyncService> bookServiceProvider;

  private final Provider<CarParkSearchService> searchServiceProvider;

  private final Provider<RecentCarParkSuggestionStore> suggestionsProvider;

  private final Provider<AddressFormatter> addressFormatProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  /**
   * Corresponds to the factory's second ReservationViewModel provider, and its value ends up in
   * BookingManager.sessionManager.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public BookManagerMembersInjector(Provider<CarAsyncService> bookServiceProvider,
      Provider<CarParkSearchService> searchServiceProvider,
      Provider<RecentCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.bookServiceProvider = bookServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.addressFormatProvider = addressFormatProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  @Override
  public void injectMembers(BookingManager instance) {
    // The order follows BookManagerFactory.get(). Each setter touches a different field, so the
    // order only decides which provider is asked first.
    injectBookService(instance, bookServiceProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
    injectSuggestions(instance, suggestionsProvider.get());
    injectAddressFormat(instance, addressFormatProvider.get());
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  /**
   * Takes no provider for the constructor argument, unlike BookManagerFactory.create, and returns
   * the MembersInjector interface so callers reach only injectMembers.
   */
  public static MembersInjector<BookingManager> create(
      Provider<CarAsyncService> bookServiceProvider,
      Provider<CarParkSearchService> searchServiceProvider,
      Provider<RecentCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new BookManagerMembersInjector(bookServiceProvider, searchServiceProvider, suggestionsProvider, addressFormatProvider, serviceSessionManagerProvider, memberSessionManagerProvider);
  }

  /**
   * Each static method writes one field directly. Fields renamed or made private in BookingManager
   * must be matched in the annotation and the assignment.
   */
  @InjectedFieldSignature("com.lansara.hod.business.BookingManager.formatter")
  public static void injectAddressFormat(BookingManager instance, AddressFormatter addressFormat) {
    instance.formatter = addressFormat;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookingManager.bookingService")
  public static void injectBookService(BookingManager instance, CarAsyncService bookService) {
    instance.bookingService = bookService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookingManager.sessionManager")
  public static void injectMemberSessionManager(BookingManager instance,
      ReservationViewModel memberSessionManager) {
    // The value passed as memberSessionManager is stored in the field sessionManager.
    instance.sessionManager = memberSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookingManager.carParkService")
  public static void injectSearchService(BookingManager instance,
      CarParkSearchService searchService) {
    // The search service is kept under the field name carParkService.
    instance.carParkService = searchService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookingManager.rateRepository")
  public static void injectServiceSessionManager(BookingManager instance,
      OrganizationManager serviceSessionManager) {
    // An OrganizationManager passed as serviceSessionManager is kept in the field rateRepository,
    // and the annotation string names that same field.
    instance.rateRepository = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookingManager.searchHistory")
  public static void injectSuggestions(BookingManager instance,
      RecentCarParkSuggestionStore suggestions) {
    // The suggestion store is kept as BookingManager.searchHistory.
    instance.searchHistory = suggestions;
  }
}
