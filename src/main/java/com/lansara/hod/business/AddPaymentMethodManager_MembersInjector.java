/*
 * Fills the three injected fields of an existing PaymentManager: paymentAsyncService,
 * bookingAsyncService and reservationViewModel. injectMembers() takes one value from each provider
 * and passes it to a static setter. AddPaymentMethodManager_Factory.get() calls the same static
 * setters after it constructs the object, so both ways of injection share one assignment per
 * field. The setters write the fields directly, so those fields cannot be private and must stay
 * reachable from this package.
 */
package com.lansara.hod.business;

import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.service.xml.async.BookingAsyncService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddPaymentMethodManager_MembersInjector implements dagger.MembersInjector<PaymentManager> {
  private final Provider<PaymentAsyncService> accountServiceProvider;

  private final Provider<BookingAsyncService> commonAccountWebServiceProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public AddPaymentMethodManager_MembersInjector(
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<BookingAsyncService> commonAccountWebServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
      this.accountServiceProvider = accountServiceProvider;
      this.commonAccountWebServiceProvider = commonAccountWebServiceProvider;
      this.memberSessionManagerProvider = memberSessionManagerProvider;
      
  }

  /**
   * Works on an object that is already built and does not create one. It overwrites whatever the
   * three fields held before, with values fetched from the providers at the time of the call.
   */
  @Override
  public void injectMembers(PaymentManager instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectCommonAccountWebService(instance, commonAccountWebServiceProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  /**
   * Exposed as dagger.MembersInjector so callers depend only on that type.
   */
  public static dagger.MembersInjector<PaymentManager> create(
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<BookingAsyncService> commonAccountWebServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
    return new AddPaymentMethodManager_MembersInjector(accountServiceProvider, commonAccountWebServiceProvider, memberSessionManagerProvider);
  }

  /**
   * The annotation string names the target field, PaymentManager.paymentAsyncService, even though
   * the method and parameter are named accountService. If that field is renamed, the direct
   * assignment below stops compiling.
   */
  @InjectedFieldSignature("com.lansara.hod.business.PaymentManager.paymentAsyncService")
  public static void injectAccountService(PaymentManager instance, PaymentAsyncService accountService) {  
    instance.paymentAsyncService = accountService;
  }

  /**
   * Stores the booking service in PaymentManager.bookingAsyncService. The method is also called
   * from the factory's get().
   */
  @InjectedFieldSignature("com.lansara.hod.business.PaymentManager.bookingAsyncService")
  public static void injectCommonAccountWebService(PaymentManager instance, BookingAsyncService commonAccountWebService) {  
    instance.bookingAsyncService = commonAccountWebService;
  }

  /**
   * Stores the ReservationViewModel in PaymentManager.reservationViewModel; no check is made on
   * the value.
   */
  @InjectedFieldSignature("com.lansara.hod.business.PaymentManager.reservationViewModel")
  public static void injectMemberSessionManager(PaymentManager instance, ReservationViewModel memberSessionManager) {  
    instance.reservationViewModel = memberSessionManager;
  }
}
