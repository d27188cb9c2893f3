/*
 * Creates SyncReservationWorker instances by combining the runtime Context and WorkerParameters
 * with five dependencies drawn from providers. SyncReservationWorkerFactoryImpl calls createWorker
 * for each worker that is requested. create builds the factory itself from the providers, and
 * newInstance holds the single constructor call.
 */
package com.lansara.hod.synchro;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.sync.SyncQueryClient;
import com.lansara.hod.ws.DefaultWebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.provision.NetworkManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncReservationWorker_Factory {
  /**
   * Each provider is read once per createWorker call, so whether workers share a dependency object
   * depends on how that provider is bound.
   */
  private final Provider<PreferencesDataStore> persistenceProvider;

  private final Provider<NetworkManager> sessionProvider;

  private final Provider<DefaultWebServiceClient> webServiceProvider;

  private final Provider<SyncQueryClient> syncServiceProvider;

  private final Provider<ReservationDatabase> reservationRepositoryProvider;

  public SyncReservationWorker_Factory(Provider<PreferencesDataStore> persistenceProvider,
      Provider<NetworkManager> sessionProvider, Provider<DefaultWebServiceClient> webServiceProvider,
      Provider<SyncQueryClient> syncServiceProvider,
      Provider<ReservationDatabase> reservationRepositoryProvider) {
    this.persistenceProvider = persistenceProvider;
    this.sessionProvider = sessionProvider;
    this.webServiceProvider = webServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  public SyncReservationWorker createWorker(Context context, WorkerParameters params) {
    // Java evaluates the arguments left to right, so the providers are read in the order
    // preferences, network manager, web service client, query client, reservation database.
    return newInstance(context, params, persistenceProvider.get(), sessionProvider.get(), webServiceProvider.get(), syncServiceProvider.get(), reservationRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until createWorker runs.
   */
  public static SyncReservationWorker_Factory create(
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<NetworkManager> sessionProvider, Provider<DefaultWebServiceClient> webServiceProvider,
      Provider<SyncQueryClient> syncServiceProvider,
      Provider<ReservationDatabase> reservationRepositoryProvider) {
    return new SyncReservationWorker_Factory(persistenceProvider, sessionProvider, webServiceProvider, syncServiceProvider, reservationRepositoryProvider);
  }

  /**
   * Builds a worker directly from ready objects without any provider; createWorker routes through
   * it after reading each provider.
   */
  public static SyncReservationWorker newInstance(Context context, WorkerParameters params,
      PreferencesDataStore persistence, NetworkManager session, DefaultWebServiceClient webService,
      SyncQueryClient syncService, ReservationDatabase reservationRepository) {
    return new SyncReservationWorker(context, params, persistence, session, webService, syncService, reservationRepository);
  }
}
