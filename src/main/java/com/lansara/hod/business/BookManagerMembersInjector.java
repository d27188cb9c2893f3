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
 * Sets BookManager's six injected fields on an instance that already exists. The constructor
 * argument is not part of this, so it is not replaced here.
 */
@QualifierMetadata
@DaggerGenerated
public final class BookManagerMembersInjector implements MembersInjector<BookManager> {
  private final Provider<CarAsyncService> bookServiceProvider;

  private final Provider<CarParkSearchService> searchServiceProvider;

  private final Provider<RecentCarParkSuggestionStore> suggestionsProvider;

  private final Provider<AddressFormatter> addressFormatProvider;

  private final Provider<ServiceSessionManager> serviceSessionManagerProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public BookManagerMembersInjector(Provider<CarAsyncService> bookServiceProvider,
      Provider<CarParkSearchService> searchServiceProvider,
      Provider<RecentCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<ServiceSessionManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.bookServiceProvider = bookServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.addressFormatProvider = addressFormatProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  @Override
  public void injectMembers(BookManager instance) {
    injectBookService(instance, bookServiceProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
    injectSuggestions(instance, suggestionsProvider.get());
    injectAddressFormat(instance, addressFormatProvider.get());
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  public static MembersInjector<BookManager> create(
      Provider<CarAsyncService> bookServiceProvider,
      Provider<CarParkSearchService> searchServiceProvider,
      Provider<RecentCarParkSuggestionStore> suggestionsProvider,
      Provider<AddressFormatter> addressFormatProvider,
      Provider<ServiceSessionManager> serviceSessionManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new BookManagerMembersInjector(bookServiceProvider, searchServiceProvider, suggestionsProvider, addressFormatProvider, serviceSessionManagerProvider, memberSessionManagerProvider);
  }

  /**
   * Each static method writes one field directly. Fields renamed or made private in BookManager
   * must be matched in the annotation and the assignment.
   */
  @InjectedFieldSignature("com.lansara.hod.business.BookManager.addressFormat")
  public static void injectAddressFormat(BookManager instance, AddressFormatter addressFormat) {
    instance.addressFormat = addressFormat;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookManager.bookService")
  public static void injectBookService(BookManager instance, CarAsyncService bookService) {
    instance.bookService = bookService;
  }

  /**
   * This sets only the field. The ReservationViewModel given to the constructor is handled apart
   * from it and need not be the same object.
   */
  @InjectedFieldSignature("com.lansara.hod.business.BookManager.memberSessionManager")
  public static void injectMemberSessionManager(BookManager instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookManager.searchService")
  public static void injectSearchService(BookManager instance,
      CarParkSearchService searchService) {
    instance.searchService = searchService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookManager.serviceSessionManager")
  public static void injectServiceSessionManager(BookManager instance,
      ServiceSessionManager serviceSessionManager) {
    instance.serviceSessionManager = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.BookManager.suggestions")
  public static void injectSuggestions(BookManager instance,
      RecentCarParkSuggestionStore suggestions) {
    instance.suggestions = suggestions;
  }
}
