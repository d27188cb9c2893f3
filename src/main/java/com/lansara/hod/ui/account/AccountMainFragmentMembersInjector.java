/*
 * Assigns the injected fields of MyAccountTabFragment from providers received at construction.
 * create is a static factory that builds the same object as the constructor. injectMembers takes
 * one instance from each provider per call and assigns it: inherited fields go through the
 * superclass injector, and the rest go through the static setters here. Each setter writes one
 * field and can be called on its own.
 */
package com.lansara.hod.ui.account;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.MemberAccountManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import app.provision.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.lansara.hod.business.CommonAccountManager;
import files.FileManager;

/**
 * Injects MyAccountTabFragment in two passes: first the four fields declared on AbstractHODFragment
 * through that class's own injector, then the eight fields declared on MyAccountTabFragment.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AccountMainFragmentMembersInjector implements MembersInjector<MyAccountTabFragment> {
  /**
   * Providers are stored, not resolved; get() runs on each one every time injectMembers is called,
   * so whether the same instance comes back depends on how the provider is bound.
   */
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<WebServiceClient> mWebserviceMngProvider;

  private final Provider<LoginManager> mLoginMngProvider;

  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PaymentAsyncService> accountServiceProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  private final Provider<CommonAccountManager> commonAccountManagerProvider;

  /**
   * Providers are not checked for null here; a null one fails only when injectMembers calls get()
   * on it.
   */
  public AccountMainFragmentMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> mWebserviceMngProvider, Provider<LoginManager> mLoginMngProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<PaymentAsyncService> accountServiceProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.mWebserviceMngProvider = mWebserviceMngProvider;
    this.mLoginMngProvider = mLoginMngProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.commonAccountManagerProvider = commonAccountManagerProvider;
  }

  /**
   * Equivalent to the constructor. All twelve providers are passed by position, so the argument
   * order must match the parameter order exactly.
   */
  public static MembersInjector<MyAccountTabFragment> create(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> mWebserviceMngProvider, Provider<LoginManager> mLoginMngProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<PaymentAsyncService> accountServiceProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    return new AccountMainFragmentMembersInjector(analyticsManagerProvider, dialogManagerProvider, locationManagerProvider, serviceSessionManagerProvider, mWebserviceMngProvider, mLoginMngProvider, accountManagerProvider, mNetworkManagerProvider, fileManagerProvider, accountServiceProvider, memberSessionManagerProvider, commonAccountManagerProvider);
  }

  /**
   * Nothing is cached between calls. Calling this twice on the same fragment fetches and reassigns
   * every field again.
   */
  @Override
  public void injectMembers(MyAccountTabFragment instance) {
    // Superclass fields are injected before subclass fields. Code in MyAccountTabFragment can rely
    // on the inherited managers being set once its own fields are.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    // These targets are fields on MyAccountTabFragment. They must stay non-private for the static
    // setters below to assign them.
    injectMWebserviceMng(instance, mWebserviceMngProvider.get());
    injectMLoginMng(instance, mLoginMngProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    injectCommonAccountManager(instance, commonAccountManagerProvider.get());
  }

  /**
   * The setter names differ from the field names. This one writes the WebServiceClient into
   * userSession, the field the annotation records.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.userSession")
  public static void injectMWebserviceMng(MyAccountTabFragment instance,
      WebServiceClient mWebserviceMng) {
    instance.userSession = mWebserviceMng;
  }

  /**
   * Writes the LoginManager into profileService.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.profileService")
  public static void injectMLoginMng(MyAccountTabFragment instance, LoginManager mLoginMng) {
    instance.profileService = mLoginMng;
  }

  /**
   * Writes the MemberAccountManager into accountActions.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.accountActions")
  public static void injectAccountManager(MyAccountTabFragment instance,
      MemberAccountManager accountManager) {
    instance.accountActions = accountManager;
  }

  /**
   * Writes the NetworkManager into connectivityChecker.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.connectivityChecker")
  public static void injectMNetworkManager(MyAccountTabFragment instance,
      NetworkManager mNetworkManager) {
    instance.connectivityChecker = mNetworkManager;
  }

  /**
   * Writes the FileManager into configProvider.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.configProvider")
  public static void injectFileManager(MyAccountTabFragment instance, FileManager fileManager) {
    instance.configProvider = fileManager;
  }

  /**
   * Writes the PaymentAsyncService into asyncXmlService.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.asyncXmlService")
  public static void injectAccountService(MyAccountTabFragment instance,
      PaymentAsyncService accountService) {
    instance.asyncXmlService = accountService;
  }

  /**
   * Writes the ReservationViewModel into accountState.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.accountState")
  public static void injectMemberSessionManager(MyAccountTabFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.accountState = memberSessionManager;
  }

  /**
   * Writes the CommonAccountManager into verificationHelper.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.MyAccountTabFragment.verificationHelper")
  public static void injectCommonAccountManager(MyAccountTabFragment instance,
      CommonAccountManager commonAccountManager) {
    instance.verificationHelper = commonAccountManager;
  }
}
