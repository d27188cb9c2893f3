/*
 * Builds MemberAccountManager objects for Dagger. get() calls newInstance(), then fills
 * loginManager, accountService and memberSessionManager through
 * MemberAccountManager_MembersInjector's static setters, using one value from each provider. The
 * scope annotation records javax.inject.Singleton, but this class keeps no instance: each get()
 * builds and injects a new one.
 */
package com.lansara.hod.business;

import com.lansara.hod.service.xml.async.PaymentAsyncService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MemberAccountManager_Factory implements Factory<MemberAccountManager> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PaymentAsyncService> accountServiceProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public MemberAccountManager_Factory(
      Provider<LoginManager> loginManagerProvider, 
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
      this.loginManagerProvider = loginManagerProvider;
      this.accountServiceProvider = accountServiceProvider;
      this.memberSessionManagerProvider = memberSessionManagerProvider;
      
  }

  @Override
  public MemberAccountManager get() {  
    // The instance starts with all three fields unset; it must not be used before the three setter
    // calls below.
    MemberAccountManager instance = newInstance();
    // The fields are injected in a fixed order: login manager, account service, then session view
    // model.
    MemberAccountManager_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    MemberAccountManager_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    MemberAccountManager_MembersInjector.injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    return instance;
  }

  public static MemberAccountManager_Factory create(
      Provider<LoginManager> loginManagerProvider, 
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
    return new MemberAccountManager_Factory(loginManagerProvider, accountServiceProvider, memberSessionManagerProvider);
  }

  /**
   * Returns a MemberAccountManager with no fields injected. The constructor it calls does nothing
   * else.
   */
  public static MemberAccountManager newInstance() {  
    return new MemberAccountManager();
  }
}
