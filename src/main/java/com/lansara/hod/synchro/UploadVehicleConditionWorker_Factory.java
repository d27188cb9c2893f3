/*
 * Creates UploadVehicleConditionWorker instances by joining the runtime Context and
 * WorkerParameters with five dependencies taken from providers.
 * UploadVehicleConditionWorkerFactoryImpl calls createWorker for each worker that is requested.
 * create builds this factory from the providers, and newInstance holds the single constructor
 * call.
 */
package com.lansara.hod.synchro;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.sync.UploadService;
import com.lansara.hod.ws.DefaultWebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.provision.NetworkManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadVehicleConditionWorker_Factory {
  private final Provider<ReservationDatabase> reservationsDataSourceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  /**
   * This provider supplies the PreferencesDataStore, while reservationsDataSourceProvider supplies
   * the ReservationDatabase.
   */
  private final Provider<PreferencesDataStore> databaseProvider;

  private final Provider<NetworkManager> sessionProvider;

  private final Provider<DefaultWebServiceClient> webServiceProvider;

  public UploadVehicleConditionWorker_Factory(
      Provider<ReservationDatabase> reservationsDataSourceProvider,
      Provider<UploadService> uploadServiceProvider, Provider<PreferencesDataStore> databaseProvider,
      Provider<NetworkManager> sessionProvider, Provider<DefaultWebServiceClient> webServiceProvider) {
    this.reservationsDataSourceProvider = reservationsDataSourceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public UploadVehicleConditionWorker createWorker(Context context, WorkerParameters params) {
    // Every provider is read on each call, so each worker receives whatever its provider returns
    // at that moment, and whether workers share an object depends on the provider's binding.
    return newInstance(context, params, reservationsDataSourceProvider.get(), uploadServiceProvider.get(), databaseProvider.get(), sessionProvider.get(), webServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until createWorker runs.
   */
  public static UploadVehicleConditionWorker_Factory create(
      Provider<ReservationDatabase> reservationsDataSourceProvider,
      Provider<UploadService> uploadServiceProvider, Provider<PreferencesDataStore> databaseProvider,
      Provider<NetworkManager> sessionProvider, Provider<DefaultWebServiceClient> webServiceProvider) {
    return new UploadVehicleConditionWorker_Factory(reservationsDataSourceProvider, uploadServiceProvider, databaseProvider, sessionProvider, webServiceProvider);
  }

  /**
   * Builds a worker from ready objects without providers, passing them in the order reservation
   * database, upload service, preferences, network manager, web service client.
   */
  public static UploadVehicleConditionWorker newInstance(Context context, WorkerParameters params,
      ReservationDatabase reservationsDataSource, UploadService uploadService,
      PreferencesDataStore database, NetworkManager session, DefaultWebServiceClient webService) {
    return new UploadVehicleConditionWorker(context, params, reservationsDataSource, uploadService, database, session, webService);
  }
}
