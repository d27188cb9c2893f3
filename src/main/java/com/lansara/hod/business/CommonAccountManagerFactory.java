/*
 * Builds CommonAccountManager instances for Dagger. get calls newInstance with the application
 * context, then sets the four injected fields through the static methods of
 * CommonAccountManagerMembersInjector. Every get asks each provider again, so whether the
 * dependencies are shared depends on how those providers are scoped.
 */
package com.lansara.hod.business;

import android.content.Context;

import com.lansara.hod.service.xml.async.BookingAsyncService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import files.FileManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class CommonAccountManagerFactory implements Factory<CommonAccountManager> {
  // The qualifier metadata ties this to the ApplicationContext binding the constructor asks for.
  private final Provider<Context> contextProvider;

  private final Provider<SendDocumentsManager> sendDocumentsManagerProvider;

  private final Provider<BookingAsyncService> webServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DocumentsCheckManager> documentsCheckManagerProvider;

  public CommonAccountManagerFactory(Provider<Context> contextProvider,
      Provider<SendDocumentsManager> sendDocumentsManagerProvider,
      Provider<BookingAsyncService> webServiceProvider, Provider<FileManager> fileManagerProvider,
      Provider<DocumentsCheckManager> documentsCheckManagerProvider) {
    this.contextProvider = contextProvider;
    this.sendDocumentsManagerProvider = sendDocumentsManagerProvider;
    this.webServiceProvider = webServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.documentsCheckManagerProvider = documentsCheckManagerProvider;
  }

  // The instance is built first and its fields are set in a fixed order; until the last call
  // returns, some injected fields are still null.
  @Override
  public CommonAccountManager get() {
    CommonAccountManager instance = newInstance(contextProvider.get());
    CommonAccountManagerMembersInjector.injectSendDocumentsManager(instance, sendDocumentsManagerProvider.get());
    CommonAccountManagerMembersInjector.injectWebService(instance, webServiceProvider.get());
    CommonAccountManagerMembersInjector.injectFileManager(instance, fileManagerProvider.get());
    CommonAccountManagerMembersInjector.injectDocumentsCheckManager(instance, documentsCheckManagerProvider.get());
    return instance;
  }

  // Only wraps the providers; no provider is called until get.
  public static CommonAccountManagerFactory create(Provider<Context> contextProvider,
      Provider<SendDocumentsManager> sendDocumentsManagerProvider,
      Provider<BookingAsyncService> webServiceProvider, Provider<FileManager> fileManagerProvider,
      Provider<DocumentsCheckManager> documentsCheckManagerProvider) {
    return new CommonAccountManagerFactory(contextProvider, sendDocumentsManagerProvider, webServiceProvider, fileManagerProvider, documentsCheckManagerProvider);
  }

  // Runs the constructor alone and injects no fields, so the result needs members injection before
  // use.
  public static CommonAccountManager newInstance(Context context) {
    return new CommonAccountManager(context);
  }
}
