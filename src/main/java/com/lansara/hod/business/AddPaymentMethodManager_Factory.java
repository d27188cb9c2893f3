/*
 * Builds PaymentManager objects for Dagger. get() makes a bare instance through newInstance(),
 * then pulls one value from each of the three providers and writes it into the instance through
 * the static setters of AddPaymentMethodManager_MembersInjector. The factory holds only the
 * providers and keeps no instances of its own. create() is the static way to wire the providers
 * in.
 */
package com.lansara.hod.business;

import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.service.xml.async.BookingAsyncService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() yields a separate PaymentManager with its own
 * injected fields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddPaymentMethodManager_Factory implements Factory<PaymentManager> {
  /**
   * Supplies the value that get() stores in PaymentManager.paymentAsyncService; get() asks for a
   * value on each call.
   */
  private final Provider<PaymentAsyncService> accountServiceProvider;

  private final Provider<BookingAsyncService> commonAccountWebServiceProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public AddPaymentMethodManager_Factory(
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<BookingAsyncService> commonAccountWebServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
      this.accountServiceProvider = accountServiceProvider;
      this.commonAccountWebServiceProvider = commonAccountWebServiceProvider;
      this.memberSessionManagerProvider = memberSessionManagerProvider;
      
  }

  @Override
  public PaymentManager get() {  
    // The object from newInstance() has all three injected fields unset (null) until the setter
    // calls below run.
    PaymentManager instance = newInstance();
    // The fields are filled in a fixed order: payment service, booking service, then view model.
    // Each provider is asked for a value once per get().
    AddPaymentMethodManager_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    AddPaymentMethodManager_MembersInjector.injectCommonAccountWebService(instance, commonAccountWebServiceProvider.get());
    AddPaymentMethodManager_MembersInjector.injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    return instance;
  }

  public static AddPaymentMethodManager_Factory create(
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<BookingAsyncService> commonAccountWebServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
    return new AddPaymentMethodManager_Factory(accountServiceProvider, commonAccountWebServiceProvider, memberSessionManagerProvider);
  }

  /**
   * Returns a PaymentManager with no fields injected. A caller that uses it directly must fill the
   * fields itself, for example with AddPaymentMethodManager_MembersInjector.injectMembers.
   */
  public static PaymentManager newInstance() {  
    return new PaymentManager();
  }
}
