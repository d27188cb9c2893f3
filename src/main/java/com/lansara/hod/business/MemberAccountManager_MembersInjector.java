/*
 * Fills the three injected fields of an existing MemberAccountManager: loginManager,
 * accountService and memberSessionManager. injectMembers() fetches one value from each provider
 * and passes it to a static setter. The same setters are called by
 * MemberAccountManager_Factory.get(), so each field has a single assignment point. accountService
 * and memberSessionManager are package-private in MemberAccountManager, so this class must stay in
 * the same package.
 */
package com.lansara.hod.business;

import com.lansara.hod.service.xml.async.PaymentAsyncService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MemberAccountManager_MembersInjector implements dagger.MembersInjector<MemberAccountManager> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PaymentAsyncService> accountServiceProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public MemberAccountManager_MembersInjector(
      Provider<LoginManager> loginManagerProvider, 
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
      this.loginManagerProvider = loginManagerProvider;
      this.accountServiceProvider = accountServiceProvider;
      this.memberSessionManagerProvider = memberSessionManagerProvider;
      
  }

  /**
   * Does not construct anything. Each call fetches new provider values and overwrites all three
   * fields of the given instance, in a fixed order.
   */
  @Override
  public void injectMembers(MemberAccountManager instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  /**
   * Returned as dagger.MembersInjector so callers see only that type, not this class.
   */
  public static dagger.MembersInjector<MemberAccountManager> create(
      Provider<LoginManager> loginManagerProvider, 
      Provider<PaymentAsyncService> accountServiceProvider, 
      Provider<ReservationViewModel> memberSessionManagerProvider) {  
    return new MemberAccountManager_MembersInjector(loginManagerProvider, accountServiceProvider, memberSessionManagerProvider);
  }

  /**
   * The annotation string names the exact field written, MemberAccountManager.loginManager. The
   * field is public, so this setter would work from any package.
   */
  @InjectedFieldSignature("com.lansara.hod.business.MemberAccountManager.loginManager")
  public static void injectLoginManager(MemberAccountManager instance, LoginManager loginManager) {  
    instance.loginManager = loginManager;
  }

  /**
   * Writes the package-private accountService field; the assignment compiles only because this
   * class shares MemberAccountManager's package.
   */
  @InjectedFieldSignature("com.lansara.hod.business.MemberAccountManager.accountService")
  public static void injectAccountService(MemberAccountManager instance, PaymentAsyncService accountService) {  
    instance.accountService = accountService;
  }

  /**
   * Stores the ReservationViewModel that MemberAccountManager reads all session state from; no
   * check is made on the value.
   */
  @InjectedFieldSignature("com.lansara.hod.business.MemberAccountManager.memberSessionManager")
  public static void injectMemberSessionManager(MemberAccountManager instance, ReservationViewModel memberSessionManager) {  
    instance.memberSessionManager = memberSessionManager;
  }
}
