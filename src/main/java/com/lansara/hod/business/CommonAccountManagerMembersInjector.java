/*
 * Fills the four @Inject fields of an already built CommonAccountManager. injectMembers calls each
 * provider once and hands the value to a static setter, and the factory calls those same setters
 * after it constructs an instance. The setters write the fields directly, so they depend on those
 * fields being visible within the package.
 */
package com.lansara.hod.business;

import com.lansara.hod.service.xml.async.BookingAsyncService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import files.FileManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommonAccountManagerMembersInjector implements MembersInjector<CommonAccountManager> {
  /**
   * Each provider is called once per injectMembers call, never at construction.
   */
  private final Provider<SendDocumentsManager> sendDocumentsManagerProvider;

  private final Provider<BookingAsyncService> webServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DocumentsCheckManager> documentsCheckManagerProvider;

  public CommonAccountManagerMembersInjector(
      Provider<SendDocumentsManager> sendDocumentsManagerProvider,
      Provider<BookingAsyncService> webServiceProvider, Provider<FileManager> fileManagerProvider,
      Provider<DocumentsCheckManager> documentsCheckManagerProvider) {
    this.sendDocumentsManagerProvider = sendDocumentsManagerProvider;
    this.webServiceProvider = webServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.documentsCheckManagerProvider = documentsCheckManagerProvider;
  }

  /**
   * Wraps the providers only; no value is fetched until injectMembers.
   */
  public static MembersInjector<CommonAccountManager> create(
      Provider<SendDocumentsManager> sendDocumentsManagerProvider,
      Provider<BookingAsyncService> webServiceProvider, Provider<FileManager> fileManagerProvider,
      Provider<DocumentsCheckManager> documentsCheckManagerProvider) {
    return new CommonAccountManagerMembersInjector(sendDocumentsManagerProvider, webServiceProvider, fileManagerProvider, documentsCheckManagerProvider);
  }

  /**
   * The order here matches CommonAccountManagerFactory.get, so both paths set the fields the same
   * way.
   */
  @Override
  public void injectMembers(CommonAccountManager instance) {
    injectSendDocumentsManager(instance, sendDocumentsManagerProvider.get());
    injectWebService(instance, webServiceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectDocumentsCheckManager(instance, documentsCheckManagerProvider.get());
  }

  /**
   * The signature string names the target field; renaming the field in CommonAccountManager must
   * be matched here.
   */
  @InjectedFieldSignature("com.lansara.hod.business.CommonAccountManager.sendDocumentsManager")
  public static void injectSendDocumentsManager(CommonAccountManager instance,
      SendDocumentsManager sendDocumentsManager) {
    instance.sendDocumentsManager = sendDocumentsManager;
  }

  /**
   * Sets the service that verifyDocument uses for eligibility checks.
   */
  @InjectedFieldSignature("com.lansara.hod.business.CommonAccountManager.webService")
  public static void injectWebService(CommonAccountManager instance,
      BookingAsyncService webService) {
    instance.webService = webService;
  }

  /**
   * Sets the file store that loadImage, clearDocuments and sendDocuments use.
   */
  @InjectedFieldSignature("com.lansara.hod.business.CommonAccountManager.fileManager")
  public static void injectFileManager(CommonAccountManager instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Sets the manager that the capture, result-handling and file-check methods forward to.
   */
  @InjectedFieldSignature("com.lansara.hod.business.CommonAccountManager.documentsCheckManager")
  public static void injectDocumentsCheckManager(CommonAccountManager instance,
      DocumentsCheckManager documentsCheckManager) {
    instance.documentsCheckManager = documentsCheckManager;
  }
}
