/*
 * Builds the app's object graph from one ApplicationContextModule. DaggerHodComponent.builder()
 * yields the root component, whose initialize wires each application-wide provider in dependency
 * order. Child components are made on demand through nested builders: most are seeded with an
 * Activity, Fragment, View or Service, and the view-model one takes a SavedStateHandle and a
 * ViewModelLifecycle. Each child keeps references to the components above it. The inject methods
 * fill an instance's fields by calling its superclasses' members injectors and then its own,
 * taking every value from the root component's providers. The application injector also assembles
 * WorkManager's worker factory from the two worker providers set last in initialize.
 */
package com.lansara.hod;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import app.provision.ApplicationContextFactory;
import app.provision.NetworkManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.analytics.AnalyticsTrackerFactory;
import com.lansara.hod.ble.BLEService;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ble.BleServiceMembersInjector;
import com.lansara.hod.business.PaymentManager;
import com.lansara.hod.business.AddPaymentMethodManager_Factory;
import com.lansara.hod.business.ApplicationSettingsFactory;
import com.lansara.hod.business.BookManagerFactory;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.CommonAccountManagerFactory;
import com.lansara.hod.business.DatesManager;
import com.lansara.hod.business.DatesManagerFactory;
import com.lansara.hod.business.DocumentsCheckManager;
import com.lansara.hod.business.DocumentsCheckManagerFactory;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.LoginManagerFactory;
import com.lansara.hod.business.MemberAccountManager;
import com.lansara.hod.business.MemberAccountManager_Factory;
import com.lansara.hod.business.MemberSessionManagerFactory;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.PaymentManager;
import com.lansara.hod.business.RegistrationManager;
import com.lansara.hod.business.RegistrationManagerFactory;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationManagerFactory;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.business.ReservationsListManagerFactory;
import com.lansara.hod.business.SendDocumentsManager;
import com.lansara.hod.business.ServiceSessionManagerFactory;
import com.lansara.hod.business.ixsafen.IxsafenManager;
import com.lansara.hod.business.ixsafen.IxsafenManagerFactory;
import com.lansara.hod.calendar.CalendarManager;
import com.lansara.hod.calendar.CalendarManagerFactory;
import com.lansara.hod.di.AsyncServiceConfigFactory;
import com.lansara.hod.di.BleServiceFactory;
import com.lansara.hod.di.DamageStoreFactory;
import com.lansara.hod.di.HttpClientFactory;
import com.lansara.hod.di.SyncServiceConfigFactory;
import com.lansara.hod.di.XmlAsyncClientAFactory;
import com.lansara.hod.di.XmlAsyncClientBFactory;
import com.lansara.hod.di.XmlAsyncClientCFactory;
import com.lansara.hod.di.XmlAsyncClientDFactory;
import com.lansara.hod.di.XmlAsyncClientEFactory;
import com.lansara.hod.di.XmlAsyncClientFFactory;
import com.lansara.hod.di.XmlAsyncClientGFactory;
import com.lansara.hod.di.XmlAsyncClientHFactory;
import com.lansara.hod.di.XmlAsyncClientIFactory;
import com.lansara.hod.di.XmlSyncClientAFactory;
import com.lansara.hod.di.XmlSyncClientBFactory;
import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.format.AddressFormatterFactory;
import com.lansara.hod.format.CarParkFormat;
import com.lansara.hod.format.CarParkFormatFactory;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.format.CarParkFormatWithDistanceFactory;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.location.LocationProviderFactory;
import com.lansara.hod.notification.EventManager;
import com.lansara.hod.notification.EventManagerFactory;
import com.lansara.hod.notification.NotificationFactory;
import com.lansara.hod.notification.NotificationPublisher;
import com.lansara.hod.persistence.PersistenceFactory;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.search.FavoriteCarParkSuggestionStore;
import com.lansara.hod.search.FavoriteCarParkSuggestionStoreFactory;
import com.lansara.hod.search.RecentCarParkSuggestionStore;
import com.lansara.hod.search.RecentCarParkSuggestionStoreFactory;
import com.lansara.hod.service.xml.async.BookingAsyncService;
import com.lansara.hod.service.xml.async.CarAsyncService;
import com.lansara.hod.service.xml.async.CarParkSearchService;
import com.lansara.hod.service.xml.async.CustomerInfoService;
import com.lansara.hod.service.xml.async.HttpFormClient;
import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.service.xml.async.ReservationService;
import com.lansara.hod.service.xml.async.ReservationSubmitService;
import com.lansara.hod.service.xml.async.XmlAsyncClientI;
import com.lansara.hod.service.xml.sync.SyncQueryClient;
import com.lansara.hod.service.xml.sync.UploadService;
import com.lansara.hod.synchro.SyncReservationWorkerFactoryImpl;
import com.lansara.hod.synchro.SyncReservationWorker_Factory;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.synchro.SynchronizationManager_Factory;
import com.lansara.hod.synchro.UploadVehicleConditionWorkerFactoryImpl;
import com.lansara.hod.synchro.UploadVehicleConditionWorker_Factory;
import com.lansara.hod.ui.account.AbstractAccountFragmentMembersInjector;
import com.lansara.hod.ui.account.MyAccountTabFragment;
import com.lansara.hod.ui.account.AccountMainFragmentMembersInjector;
import com.lansara.hod.ui.account.AccountMenuFragment;
import com.lansara.hod.ui.account.AccountMenuFragmentMembersInjector;
import com.lansara.hod.ui.account.BaseValidatedFragment;
import com.lansara.hod.ui.account.ChangePasswordActivity;
import com.lansara.hod.ui.account.ChangePasswordMembersInjector;
import com.lansara.hod.ui.account.DocumentCountryOfIssueActivity;
import com.lansara.hod.ui.account.PaymentMethodListFragment;
import com.lansara.hod.ui.account.PaymentMethodListFragmentMembersInjector;
import com.lansara.hod.ui.book.MapSearchFragment;
import com.lansara.hod.ui.book.BookCarParkSearchFragmentMembersInjector;
import com.lansara.hod.ui.book.BookNowFragment;
import com.lansara.hod.ui.book.BookMainFragmentMembersInjector;
import com.lansara.hod.ui.book.BookPaymentMethodFragment;
import com.lansara.hod.ui.book.BookPaymentMethodFragment_MembersInjector;
import com.lansara.hod.ui.book.BookSummaryFragment;
import com.lansara.hod.ui.book.BookSummaryFragmentMembersInjector;
import com.lansara.hod.ui.book.BookingVasFragment;
import com.lansara.hod.ui.book.BookVasFragmentMembersInjector;
import com.lansara.hod.ui.book.BookWelcomeFragment;
import com.lansara.hod.ui.book.BookWelcomeFragment_MembersInjector;
import com.lansara.hod.ui.book.ReservationUsageFragment;
import com.lansara.hod.ui.common.AbstractBaseMemberActivity;
import com.lansara.hod.ui.common.AbstractBaseMemberActivityMembersInjector;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.common.AbstractPageFragment;
import com.lansara.hod.ui.common.AbstractUsageFragment;
import com.lansara.hod.ui.common.AbstractUsageFragmentMembersInjector;
import com.lansara.hod.ui.common.AbstractVASFragmentMembersInjector;
import com.lansara.hod.ui.common.DocumentFragment;
import com.lansara.hod.ui.common.DocumentFragment_MembersInjector;
import com.lansara.hod.ui.common.HODSuggestionsAdapter;
import com.lansara.hod.ui.common.HODSuggestionsAdapter_Factory;
import com.lansara.hod.ui.common.HODSuggestionsAdapter_MembersInjector;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.MainActivityMembersInjector;
import com.lansara.hod.ui.common.addpayment.AddCyberSourceCardFragmentMembersInjector;
import com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity;
import com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivityMembersInjector;
import com.lansara.hod.ui.common.addpayment.AddPaymentTabsFragment;
import com.lansara.hod.ui.common.addpayment.AddPaymentTabsFragmentMembersInjector;
import com.lansara.hod.ui.common.addpayment.CybersourceFragment;
import com.lansara.hod.ui.common.map.CarParkDescriptionFragment;
import com.lansara.hod.ui.common.map.CarParkDescriptionFragmentMembersInjector;
import com.lansara.hod.ui.damage.DamageActivity;
import com.lansara.hod.ui.damage.DamageActivity_MembersInjector;
import com.lansara.hod.ui.damage.DamageCommentPictureActivity;
import com.lansara.hod.ui.damage.DamageCommentPictureMembersInjector;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ui.damage.camera.ImageCacheFactory;
import com.lansara.hod.ui.dialog.AbstractCountryPickerMembersInjector;
import com.lansara.hod.ui.dialog.AbstractSelectionDialog;
import com.lansara.hod.ui.dialog.AbstractTextInputDialogFragment;
import com.lansara.hod.ui.dialog.AdjustTimeDialog;
import com.lansara.hod.ui.dialog.AdjustTimeDialogMembersInjector;
import com.lansara.hod.ui.dialog.BookingDoneDialog;
import com.lansara.hod.ui.dialog.BookingDoneDialogMembersInjector;
import com.lansara.hod.ui.dialog.CancelDocumentsCheckDialog;
import com.lansara.hod.ui.dialog.CancelDocumentsCheckDialogMembersInjector;
import com.lansara.hod.ui.dialog.DialogFragmentMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ui.dialog.DialogManagerFactory;
import com.lansara.hod.ui.dialog.DocumentsCheckDialog;
import com.lansara.hod.ui.dialog.DocumentsCheckDialogMembersInjector;
import com.lansara.hod.ui.dialog.DocumentsCheckTipsDialog;
import com.lansara.hod.ui.dialog.DocumentsCheckTipsDialogMembersInjector;
import com.lansara.hod.ui.dialog.HodDialogFragment;
import com.lansara.hod.ui.dialog.PaymentMethodPickerDialog;
import com.lansara.hod.ui.dialog.PaymentMethodWithQuotesPickerMembersInjector;
import com.lansara.hod.ui.dialog.StatePickerMembersInjector;
import com.lansara.hod.ui.dropoff.EndReservationDialog;
import com.lansara.hod.ui.dropoff.EndReservationDialog_MembersInjector;
import com.lansara.hod.ui.dropoff.ReturnChecklistActivity;
import com.lansara.hod.ui.fuel.FuelActivity;
import com.lansara.hod.ui.fuel.FuelActivity_MembersInjector;
import com.lansara.hod.ui.infos.AbstractContactCountryFragment;
import com.lansara.hod.ui.infos.AbstractContactCountryFragment_MembersInjector;
import com.lansara.hod.ui.infos.ContactMCCFragment;
import com.lansara.hod.ui.infos.ContactUsFragmentMembersInjector;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.login.LoginActivityMembersInjector;
import com.lansara.hod.ui.pickup.AbstractCheckListActivity;
import com.lansara.hod.ui.pickup.AbstractCheckListActivityMembersInjector;
import com.lansara.hod.ui.pickup.PickupCheckListActivity;
import com.lansara.hod.ui.registration.PersonalInfoFragmentMembersInjector;
import com.lansara.hod.ui.registration.PersonalInformationFragment;
import com.lansara.hod.ui.registration.RegistrationActivity;
import com.lansara.hod.ui.registration.RegistrationActivityMembersInjector;
import com.lansara.hod.ui.registration.RegistrationHiltFragment;
import com.lansara.hod.ui.reservation.AbstractReservationSummaryFragment;
import com.lansara.hod.ui.reservation.AbstractReservationSummaryFragmentMembersInjector;
import com.lansara.hod.ui.reservation.BleHiddenFragment;
import com.lansara.hod.ui.reservation.ModifyReservationUsageFragment;
import com.lansara.hod.ui.reservation.NFCOpenDoorsActivity;
import com.lansara.hod.ui.reservation.NfcOpenDoorsActivityMembersInjector;
import com.lansara.hod.ui.reservation.PaymentMethodsFragment;
import com.lansara.hod.ui.reservation.PinCodeFragment;
import com.lansara.hod.ui.reservation.ReservationActivity;
import com.lansara.hod.ui.reservation.ReservationActivityMembersInjector;
import com.lansara.hod.ui.reservation.ReservationDashboardCarDetailsFragment;
import com.lansara.hod.ui.reservation.CurrentReservationFragment;
import com.lansara.hod.ui.reservation.ReservationDashboardCarDetailsFragmentMembersInjector;
import com.lansara.hod.ui.reservation.ReservationDashboardMembersInjector;
import com.lansara.hod.ui.reservation.ReservationDetailFragment;
import com.lansara.hod.ui.reservation.ReservationFragment;
import com.lansara.hod.ui.reservation.ReservationsTabFragment;
import com.lansara.hod.ui.reservation.ReservationListMainFragmentMembersInjector;
import com.lansara.hod.ui.reservation.ReservationUnlockDoorsMembersInjector;
import com.lansara.hod.ui.reservation.ReservationUnlockDoorsViaBLEFragment;
import com.lansara.hod.ui.reservation.PecAddressDestinationCodeFragmentMembersInjector;
import com.lansara.hod.ui.reservation.ReservationFragmentMembersInjector;
import com.lansara.hod.ui.reservation.ReservationSummaryFragmentMembersInjector;
import com.lansara.hod.ui.reservation.ReservationVASFragmentMembersInjector;
import com.lansara.hod.ui.reservation.UnlockDoorsFragmentMembersInjector;
import com.lansara.hod.ui.reservation.VehicleMapFragment;
import com.lansara.hod.ui.reservation.VehicleMapFragmentMembersInjector;
import com.lansara.hod.util.ActivityHelperFactory;
import com.lansara.hod.ws.DefaultWebServiceClient;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.http.HttpService;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import nfc.NfcManager;
import nfc.NfcManager_Factory;
import files.FileManager;
import files.FileManagerFactory;

/**
 * The component tree of HiltComponents, written in the form Dagger generates it (no processor
 * runs in this build). HiltComponents names its levels differently from Hilt; each class below is
 * named after the HiltComponents class it implements:
 * ApplicationScopedComponent is the singleton component, ActivityRetainedComponent the retained
 * one, FragmentComponent the activity level, ActivityComponent the fragment level,
 * ApplicationComponent the view-with-fragment level, ServiceComponent the view level,
 * ViewComponent the service level, ViewModelComponent the view-model level. Singletons are held
 * once in ApplicationScopedComponentImpl (DoubleCheck) and reached from the levels below through
 * it; each binding comes from the tree's own factories and each injector calls the tree's own
 * members injectors.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHodComponent {
  // Never instantiated; the graph is reached only through builder().
  private DaggerHodComponent() {
  }

  // Returns a fresh Builder on each call, so two callers that build from it get two unrelated
  // graphs, each with its own held instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the root component needs. The Context this module provides is what
  // applicationContextProvider later hands to the context-taking factories in initialize.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() rejects that state.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on a null module, so the
     * fault shows at this call rather than later in build(). Returning this lets the setter chain
     * straight into build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
     * the setter was never called. Each call constructs a new ApplicationScopedComponentImpl,
     * whose constructor runs initialize. Calling build() twice therefore creates two independent
     * sets of DoubleCheck instances instead of sharing one.
     */
    public HiltComponents.ApplicationScopedComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new ApplicationScopedComponentImpl(applicationContextModule);
    }
  }

  // Builder for the retained level, handed out by
  // ApplicationScopedComponentImpl.retainedComponentBuilder(). It needs no seed, so build() can
  // follow at once and makes a new retained component on each call.
  private static final class ActivityRetainedComponentBuilderImpl implements HiltComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private ActivityRetainedComponentBuilderImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedComponent build() {
      // The new retained component gets its own lifecycle provider in its constructor, so two
      // builds never share a retained lifecycle.
      return new ActivityRetainedComponentImpl(applicationScopedComponentImpl);
    }
  }

  // Builder for the component that wraps one Activity, obtained from
  // ActivityRetainedComponentImpl.activityComponentBuilder(). It carries both ancestors so the
  // component it builds can reach the root providers and create view-model builders tied to the
  // retained level.
  private static final class FragmentComponentBuilderImpl implements HiltComponents.FragmentComponent.FragmentComponentBuilder {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until activity(...) is called; build() refuses to go on without it.
     */
    private Activity activity;

    private FragmentComponentBuilderImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl activity(Activity activity) {
      // A null activity fails here with NullPointerException; returning this keeps the setter
      // chainable with build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.FragmentComponent build() {
      // Throws IllegalStateException if activity(...) was skipped: for example,
      // activityComponentBuilder().build() with no activity(a) call in between.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new FragmentComponentImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Builder for the component that wraps one Fragment, obtained from
  // FragmentComponentImpl.fragmentComponentBuilder(). It is seeded with the root, retained and
  // activity-wrapping components so fragment injectors can reach the activity's adapter factory
  // and view-model setup.
  private static final class ActivityComponentBuilderImpl implements HiltComponents.ActivityComponent.ActivityComponentBuilder {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Null until fragment(...) is called.
     */
    private Fragment fragment;

    private ActivityComponentBuilderImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl fragment(Fragment fragment) {
      // A null Fragment throws NullPointerException here rather than at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.ActivityComponent build() {
      // Rejects a missing fragment with IllegalStateException. The Fragment is then passed to the
      // constructor, but none of the injectors on that component read it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new ActivityComponentImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, fragmentComponentImpl, fragment);
    }
  }

  // Builder for the component around a View that lives inside a fragment, reached through
  // ActivityComponentImpl.viewWithFragmentComponentBuilder(). It carries all four ancestors
  // because that component sits below the fragment-wrapping one.
  private static final class ApplicationComponentBuilderImpl implements HiltComponents.ApplicationComponent.ApplicationComponentBuilder {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until view(...) is called; build() checks it before constructing anything.
     */
    private View view;

    private ApplicationComponentBuilderImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ApplicationComponentBuilderImpl view(View view) {
      // A null View fails here with NullPointerException, before any component exists.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ApplicationComponent build() {
      // Throws IllegalStateException when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ApplicationComponentImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, fragmentComponentImpl, activityComponentImpl, view);
    }
  }

  // Builder for the component around a View with no fragment, reached through
  // FragmentComponentImpl.viewComponentBuilder(). It takes three ancestors because it hangs
  // directly under the activity-wrapping component, with no fragment component between.
  private static final class ServiceComponentBuilderImpl implements HiltComponents.ServiceComponent.ServiceComponentBuilder {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ServiceComponentBuilderImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl view(View view) {
      // A null View throws NullPointerException here; returning this keeps the call chainable.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponent build() {
      // Throws IllegalStateException when the View was never supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ServiceComponentImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, fragmentComponentImpl, view);
    }
  }

  // Builder for the per-view-model component. FragmentComponentImpl creates it both for
  // getViewModelComponentBuilder() and inside getHiltInternalFactoryFactory(). It needs the root
  // and retained parents but no activity, so a view model's bindings cannot depend on the screen
  // that asked for it.
  private static final class ViewModelComponentBuilderImpl implements HiltComponents.ViewModelComponent.ViewModelComponentBuilder {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here instead of surfacing at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelComponent build() {
      // Both seeds are required. A missing SavedStateHandle is reported first; only once it is set
      // does a missing ViewModelLifecycle raise its own IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for the component around a Service, handed out by
  // ApplicationScopedComponentImpl.serviceComponentBuilder(). It sits directly under the root
  // component, so it carries only that parent and no activity or fragment state.
  private static final class ViewComponentBuilderImpl implements HiltComponents.ViewComponent.ViewComponentBuilder {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private Service service;

    private ViewComponentBuilderImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl service(Service service) {
      // A null Service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ViewComponent build() {
      // A skipped service(...) call fails here with IllegalStateException. BLEService and
      // HODHostApduService can be injected only through a component that got past this check.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ViewComponentImpl(applicationScopedComponentImpl, service);
    }
  }

  /** View with fragment level: nothing is bound or injected here yet. */
  private static final class ApplicationComponentImpl extends HiltComponents.ApplicationComponent {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private ApplicationComponentImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /** Fragment level (HiltComponents.ActivityComponent): the fragment and dialog injectors. */
  private static final class ActivityComponentImpl extends HiltComponents.ActivityComponent {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Self reference handed to ApplicationComponentBuilderImpl in
     * viewWithFragmentComponentBuilder(), so views inside this fragment are built under it.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        Fragment fragmentParam) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    /**
     * Delegates to the activity-wrapping component. A fragment's default view-model factory is
     * therefore built from the same empty key set and the same kind of fresh view-model builder as
     * its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return fragmentComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder seeded with this fragment component and its three ancestors;
     * the View must still be supplied before build().
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ApplicationComponentBuilderImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, fragmentComponentImpl, activityComponentImpl);
    }

    /**
     * Entry point named injectInto, routed to injectBaseValidatedFragment, which adds a
     * CommonAccountManager to the four base fragment fields.
     */
    @Override
    public void injectInto(BaseValidatedFragment arg0) {
      injectBaseValidatedFragment(arg0);
    }

    /**
     * MyAccountTabFragment is filled by injectAccountMainFragment, which supplies
     * AccountMainFragmentMembersInjector's eight fields after the four base ones.
     */
    @Override
    public void inject(MyAccountTabFragment arg0) {
      injectAccountMainFragment(arg0);
    }

    @Override
    public void inject(AccountMenuFragment arg0) {
      injectAccountMenuFragment(arg0);
    }

    @Override
    public void inject(PaymentMethodListFragment arg0) {
      injectPaymentMethodListFragment(arg0);
    }

    /**
     * MapSearchFragment goes through injectBookCarParkSearchFragment. It is the one fragment here
     * that also receives an HODSuggestionsAdapter from the activity-wrapping component.
     */
    @Override
    public void inject(MapSearchFragment arg0) {
      injectBookCarParkSearchFragment(arg0);
    }

    /**
     * BookNowFragment is handled by injectBookMainFragment.
     */
    @Override
    public void inject(BookNowFragment arg0) {
      injectBookMainFragment(arg0);
    }

    @Override
    public void inject(BookPaymentMethodFragment arg0) {
      injectBookPaymentMethodFragment(arg0);
    }

    @Override
    public void inject(BookSummaryFragment arg0) {
      injectBookSummaryFragment(arg0);
    }

    @Override
    public void inject(ReservationUsageFragment arg0) {
      injectReservationUsageFragment(arg0);
    }

    /**
     * This overload takes com.lansara.hod.ui.book.BookingVasFragment. The same-named class in
     * ui.reservation has its own method, injectReservationVASFragment, further down.
     */
    @Override
    public void inject(BookingVasFragment arg0) {
      injectBookVASFragment(arg0);
    }

    @Override
    public void inject(BookWelcomeFragment arg0) {
      injectBookWelcomeFragment(arg0);
    }

    /**
     * injectFragment is overloaded for AbstractPageFragment and
     * AbstractReservationSummaryFragment. Java picks the overload from the argument's declared
     * type at compile time, not from its runtime class.
     */
    @Override
    public void injectFragment(AbstractPageFragment arg0) {
      injectAbstractPageFragment(arg0);
    }

    /**
     * As with the other overloads, the choice is made at compile time from the argument's declared
     * type. A subclass held through an AbstractHODFragment reference lands here and receives only
     * the four base fields, not its own.
     */
    @Override
    public void inject(AbstractHODFragment arg0) {
      injectAbstractHODFragment(arg0);
    }

    @Override
    public void injectUsageFragment(AbstractUsageFragment arg0) {
      injectAbstractUsageFragment(arg0);
    }

    @Override
    public void inject(DocumentFragment arg0) {
      injectDocumentFragment(arg0);
    }

    /**
     * Routed to injectCybersourceFragment2. A private helper with this name and parameter type
     * would duplicate this method's signature, which is why the helpers here carry a 2 suffix.
     */
    @Override
    public void injectCybersourceFragment(CybersourceFragment arg0) {
      injectCybersourceFragment2(arg0);
    }

    @Override
    public void inject(AddPaymentTabsFragment arg0) {
      injectAddPaymentTabsFragment(arg0);
    }

    @Override
    public void injectCarParkDescription(CarParkDescriptionFragment arg0) {
      injectCarParkDescriptionFragment(arg0);
    }

    @Override
    public void inject(AbstractSelectionDialog arg0) {
      injectAbstractSelectionDialog(arg0);
    }

    @Override
    public void inject(BookingDoneDialog arg0) {
      injectBookingDoneDialog(arg0);
    }

    @Override
    public void inject(AbstractTextInputDialogFragment arg0) {
      injectAbstractTextInputDialogFragment(arg0);
    }

    @Override
    public void injectAdjustTimeDialog(AdjustTimeDialog arg0) {
      injectAdjustTimeDialog2(arg0);
    }

    @Override
    public void injectHodDialogFragment(HodDialogFragment arg0) {
      injectHodDialogFragment2(arg0);
    }

    @Override
    public void injectCancelDocumentsCheckDialog(CancelDocumentsCheckDialog arg0) {
      injectCancelDocumentsCheckDialog2(arg0);
    }

    @Override
    public void injectDocumentsCheckDialog(DocumentsCheckDialog arg0) {
      injectDocumentsCheckDialog2(arg0);
    }

    @Override
    public void inject(DocumentsCheckTipsDialog arg0) {
      injectDocumentsCheckTipsDialog(arg0);
    }

    @Override
    public void inject(PaymentMethodPickerDialog arg0) {
      injectPaymentMethodPickerDialog(arg0);
    }

    @Override
    public void inject(EndReservationDialog arg0) {
      injectEndReservationDialog(arg0);
    }

    @Override
    public void inject(AbstractContactCountryFragment arg0) {
      injectAbstractContactCountryFragment(arg0);
    }

    @Override
    public void inject(ContactMCCFragment arg0) {
      injectContactMCCFragment(arg0);
    }

    /**
     * RegistrationHiltFragment gets only the four AbstractHODFragment fields.
     */
    @Override
    public void injectRegistrationHiltFragment(RegistrationHiltFragment arg0) {
      injectRegistrationHiltFragment2(arg0);
    }

    @Override
    public void injectPersonalInformationFragment(PersonalInformationFragment arg0) {
      injectPersonalInformationFragment2(arg0);
    }

    @Override
    public void injectReservationFragment(ReservationFragment arg0) {
      injectReservationFragment2(arg0);
    }

    @Override
    public void injectFragment(AbstractReservationSummaryFragment arg0) {
      injectAbstractReservationSummaryFragment(arg0);
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsFragment arg0) {
      injectPaymentMethodsFragment2(arg0);
    }

    @Override
    public void inject(BleHiddenFragment arg0) {
      injectBleHiddenFragment(arg0);
    }

    @Override
    public void injectDashboardCarDetails(ReservationDashboardCarDetailsFragment arg0) {
      injectReservationDashboardCarDetailsFragment(arg0);
    }

    /**
     * CurrentReservationFragment is injected through injectReservationDashboardFragment.
     */
    @Override
    public void injectReservationDashboard(CurrentReservationFragment arg0) {
      injectReservationDashboardFragment(arg0);
    }

    /**
     * ReservationsTabFragment uses injectReservationListMainFragment.
     */
    @Override
    public void inject(ReservationsTabFragment arg0) {
      injectReservationListMainFragment(arg0);
    }

    @Override
    public void inject(ReservationDetailFragment arg0) {
      injectReservationDetailFragment(arg0);
    }

    @Override
    public void inject(ReservationUnlockDoorsViaBLEFragment arg0) {
      injectReservationUnlockDoorsViaBLEFragment(arg0);
    }

    @Override
    public void inject(PinCodeFragment arg0) {
      injectPinCodeFragment(arg0);
    }

    @Override
    public void inject(ModifyReservationUsageFragment arg0) {
      injectModifyReservationUsageFragment(arg0);
    }

    /**
     * Takes the ui.reservation BookingVasFragment, distinct from the ui.book class handled by
     * inject(BookingVasFragment).
     */
    @Override
    public void injectReservationVASFragment(com.lansara.hod.ui.reservation.BookingVasFragment arg0) {
      injectReservationVASFragment2(arg0);
    }

    @Override
    public void inject(VehicleMapFragment arg0) {
      injectVehicleMapFragment(arg0);
    }

    /**
     * Sets the four AbstractHODFragment fields, then AbstractAccountFragmentMembersInjector's
     * CommonAccountManager. As in the other helpers, superclass injectors run before subclass
     * ones. The returned instance only allows chaining; the dispatch methods ignore it.
     */
    @CanIgnoreReturnValue
    private BaseValidatedFragment injectBaseValidatedFragment(BaseValidatedFragment instance) {
      // analyticsTrackerProvider is not wrapped in DoubleCheck, so this get() goes back to
      // AnalyticsTrackerFactory rather than returning a held tracker.
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      // DialogManager is a held instance built over NetworkManager, so the screens injected here
      // share it.
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      // The field named locationManager receives the LocationProvider held by the root component.
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      // The serviceSessionManager field receives the OrganizationManager that
      // ServiceSessionManagerFactory builds in initialize.
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      // commonAccountManagerProvider is unscoped, so each injection asks
      // CommonAccountManagerFactory afresh instead of sharing one manager.
      AbstractAccountFragmentMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      return instance;
    }

    /**
     * Fills the four base fields, then AccountMainFragmentMembersInjector's eight. These span the
     * web client, login, member account, network, file and payment services, the session view
     * model and an account manager.
     */
    @CanIgnoreReturnValue
    private MyAccountTabFragment injectAccountMainFragment(MyAccountTabFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      // The fragment's web-service field gets the asynchronous WebServiceClient from
      // AsyncServiceConfigFactory, not the DefaultWebServiceClient that the sync clients use.
      AccountMainFragmentMembersInjector.injectMWebserviceMng(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AccountMainFragmentMembersInjector.injectMLoginMng(instance, applicationScopedComponentImpl.loginManagerProvider.get());
      // MemberAccountManager is held once and was built over LoginManager, PaymentAsyncService and
      // ReservationViewModel. It therefore shares their instances with the fields set just before
      // and after it.
      AccountMainFragmentMembersInjector.injectAccountManager(instance, applicationScopedComponentImpl.memberAccountManagerProvider.get());
      AccountMainFragmentMembersInjector.injectMNetworkManager(instance, applicationScopedComponentImpl.networkManagerProvider.get());
      AccountMainFragmentMembersInjector.injectFileManager(instance, applicationScopedComponentImpl.fileManagerProvider.get());
      // The accountService field takes PaymentAsyncService, the client that XmlAsyncClientAFactory
      // builds.
      AccountMainFragmentMembersInjector.injectAccountService(instance, applicationScopedComponentImpl.paymentAsyncServiceProvider.get());
      // memberSessionManager receives the ReservationViewModel from MemberSessionManagerFactory.
      // Being DoubleCheck-held, the same object reaches each screen that injects it.
      AccountMainFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AccountMainFragmentMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      return instance;
    }

    /**
     * The four base fields plus the session view model and a CommonAccountManager; the latter
     * comes anew from its unscoped provider.
     */
    @CanIgnoreReturnValue
    private AccountMenuFragment injectAccountMenuFragment(AccountMenuFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AccountMenuFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AccountMenuFragmentMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      return instance;
    }

    /**
     * Needs only the session view model beyond the four base fields.
     */
    @CanIgnoreReturnValue
    private PaymentMethodListFragment injectPaymentMethodListFragment(PaymentMethodListFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      PaymentMethodListFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Besides the base fields, this fragment gets the booking manager, a suggestions adapter, a
     * second tracker reference, CarParkFormatWithDistance and the session view model.
     */
    @CanIgnoreReturnValue
    private MapSearchFragment injectBookCarParkSearchFragment(MapSearchFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      BookCarParkSearchFragmentMembersInjector.injectBookManager(instance, applicationScopedComponentImpl.bookingManagerProvider.get());
      // The adapter comes from the activity-wrapping component, which creates a new
      // HODSuggestionsAdapter around the host Activity for this call, so no two fragments share
      // one.
      BookCarParkSearchFragmentMembersInjector.injectAdapter(instance, fragmentComponentImpl.hODSuggestionsAdapter());
      // A second get() on the unscoped analytics provider, so this field and the base tracker
      // field set above need not hold the same object.
      BookCarParkSearchFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      // carParkFormatWithDistanceProvider is unscoped, so this fragment asks
      // CarParkFormatWithDistanceFactory for its own formatter.
      BookCarParkSearchFragmentMembersInjector.injectCarParkFormatWithDistance(instance, applicationScopedComponentImpl.carParkFormatWithDistanceProvider.get());
      BookCarParkSearchFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * The four base fields, then BookMainFragmentMembersInjector's web client, booking manager,
     * rating helper, session view model, calendar manager and dates manager.
     */
    @CanIgnoreReturnValue
    private BookNowFragment injectBookMainFragment(BookNowFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      BookMainFragmentMembersInjector.injectWebserviceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      BookMainFragmentMembersInjector.injectBookManager(instance, applicationScopedComponentImpl.bookingManagerProvider.get());
      // ActivityHelperFactory.createInstance() is called directly rather than through a provider
      // field, so nothing in this component holds or reuses the object it returns.
      BookMainFragmentMembersInjector.injectAppRatingManager(instance, ActivityHelperFactory.createInstance());
      BookMainFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      // CalendarManager and DatesManager are held instances; ReservationFlow was given the same
      // two in initialize.
      BookMainFragmentMembersInjector.injectCalendarManager(instance, applicationScopedComponentImpl.calendarManagerProvider.get());
      BookMainFragmentMembersInjector.injectDatesManager(instance, applicationScopedComponentImpl.datesManagerProvider.get());
      return instance;
    }

    /**
     * Only the session view model is added to the base fields.
     */
    @CanIgnoreReturnValue
    private BookPaymentMethodFragment injectBookPaymentMethodFragment(BookPaymentMethodFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      BookPaymentMethodFragment_MembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Combines the base fields, the summary superclass's four and BookSummaryFragment's two. The
     * service session manager is set three times, but always from the DoubleCheck
     * OrganizationManager provider, so every call passes the same object.
     */
    @CanIgnoreReturnValue
    private BookSummaryFragment injectBookSummaryFragment(BookSummaryFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      // The carParkFormat field takes a CarParkFormatWithDistance from its unscoped provider, not
      // the plain CarParkFormat.
      AbstractReservationSummaryFragmentMembersInjector.injectCarParkFormat(instance, applicationScopedComponentImpl.carParkFormatWithDistanceProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      BookSummaryFragmentMembersInjector.injectBookManager(instance, applicationScopedComponentImpl.bookingManagerProvider.get());
      BookSummaryFragmentMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      return instance;
    }

    /**
     * Uses AbstractUsageFragmentMembersInjector for the session view model, the same steps as
     * injectAbstractUsageFragment and injectModifyReservationUsageFragment.
     */
    @CanIgnoreReturnValue
    private ReservationUsageFragment injectReservationUsageFragment(ReservationUsageFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractUsageFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Base fields, then AbstractVASFragment's session view model and OrganizationManager, then the
     * BookingManager that the booking flow adds.
     */
    @CanIgnoreReturnValue
    private BookingVasFragment injectBookVASFragment(BookingVasFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractVASFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractVASFragmentMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      BookVasFragmentMembersInjector.injectBookManager(instance, applicationScopedComponentImpl.bookingManagerProvider.get());
      return instance;
    }

    /**
     * Base fields, then the web client, login manager, preferences store, network manager and
     * session view model that the welcome screen receives.
     */
    @CanIgnoreReturnValue
    private BookWelcomeFragment injectBookWelcomeFragment(BookWelcomeFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      BookWelcomeFragment_MembersInjector.injectWebServiceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      BookWelcomeFragment_MembersInjector.injectLoginManager(instance, applicationScopedComponentImpl.loginManagerProvider.get());
      // PreferencesDataStore is the held instance from PersistenceFactory, the one both
      // web-service configs were built from.
      BookWelcomeFragment_MembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      BookWelcomeFragment_MembersInjector.injectNetworkManager(instance, applicationScopedComponentImpl.networkManagerProvider.get());
      BookWelcomeFragment_MembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * The same steps as injectBaseValidatedFragment: base fields plus an unscoped
     * CommonAccountManager.
     */
    @CanIgnoreReturnValue
    private AbstractPageFragment injectAbstractPageFragment(AbstractPageFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractAccountFragmentMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      return instance;
    }

    /**
     * The plain base case: only the four AbstractHODFragment fields, whatever subclass the caller
     * passed.
     */
    @CanIgnoreReturnValue
    private AbstractHODFragment injectAbstractHODFragment(AbstractHODFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AbstractUsageFragment injectAbstractUsageFragment(AbstractUsageFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractUsageFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Adds the FileManager held by the root component, the same object that RegistrationActivity
     * and MyAccountTabFragment receive, after the account-fragment manager.
     */
    @CanIgnoreReturnValue
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractAccountFragmentMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      DocumentFragment_MembersInjector.injectFileManager(instance, applicationScopedComponentImpl.fileManagerProvider.get());
      return instance;
    }

    /**
     * CybersourceFragment is filled through AddCyberSourceCardFragmentMembersInjector, which takes
     * only the session view model.
     */
    @CanIgnoreReturnValue
    private CybersourceFragment injectCybersourceFragment2(CybersourceFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AddCyberSourceCardFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * paymentManagerProvider is AddPaymentMethodManager_Factory without DoubleCheck. This fragment
     * and AddPaymentMethodActivity therefore each ask the factory separately rather than sharing a
     * held manager.
     */
    @CanIgnoreReturnValue
    private AddPaymentTabsFragment injectAddPaymentTabsFragment(AddPaymentTabsFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AddPaymentTabsFragmentMembersInjector.injectAddPaymentMethodManager(instance, applicationScopedComponentImpl.paymentManagerProvider.get());
      return instance;
    }

    /**
     * Base fields, then an unscoped CarParkFormatWithDistance and the session view model under the
     * name sessionManager.
     */
    @CanIgnoreReturnValue
    private CarParkDescriptionFragment injectCarParkDescriptionFragment(CarParkDescriptionFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      CarParkDescriptionFragmentMembersInjector.injectCarParkFormat(instance, applicationScopedComponentImpl.carParkFormatWithDistanceProvider.get());
      CarParkDescriptionFragmentMembersInjector.injectSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Dialogs start from DialogFragmentMembersInjector, which sets only the tracker and the dialog
     * manager. They get no LocationProvider, and an OrganizationManager only when their own
     * injector adds one, as AbstractCountryPickerMembersInjector does here.
     */
    @CanIgnoreReturnValue
    private AbstractSelectionDialog injectAbstractSelectionDialog(AbstractSelectionDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractCountryPickerMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      // Sets the dialog manager a second time; the DoubleCheck provider makes both calls pass the
      // same instance.
      AbstractCountryPickerMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      return instance;
    }

    /**
     * Adds the session view model to the two dialog base fields.
     */
    @CanIgnoreReturnValue
    private BookingDoneDialog injectBookingDoneDialog(BookingDoneDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      BookingDoneDialogMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * AbstractTextInputDialogFragment is filled through StatePickerMembersInjector, which takes
     * the OrganizationManager.
     */
    @CanIgnoreReturnValue
    private AbstractTextInputDialogFragment injectAbstractTextInputDialogFragment(AbstractTextInputDialogFragment instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      StatePickerMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      return instance;
    }

    /**
     * Adds the session view model to the dialog base fields.
     */
    @CanIgnoreReturnValue
    private AdjustTimeDialog injectAdjustTimeDialog2(AdjustTimeDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AdjustTimeDialogMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Only the two dialog base fields.
     */
    @CanIgnoreReturnValue
    private HodDialogFragment injectHodDialogFragment2(HodDialogFragment instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      return instance;
    }

    /**
     * The three documents-check dialogs below each take a CommonAccountManager from the unscoped
     * provider. Its factory was given the unscoped DocumentsCheckManager provider, which sits over
     * the held IxsafenManager.
     */
    @CanIgnoreReturnValue
    private CancelDocumentsCheckDialog injectCancelDocumentsCheckDialog2(CancelDocumentsCheckDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      CancelDocumentsCheckDialogMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DocumentsCheckDialog injectDocumentsCheckDialog2(DocumentsCheckDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      DocumentsCheckDialogMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DocumentsCheckTipsDialog injectDocumentsCheckTipsDialog(DocumentsCheckTipsDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      DocumentsCheckTipsDialogMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      return instance;
    }

    /**
     * PaymentMethodPickerDialog is filled through PaymentMethodWithQuotesPickerMembersInjector
     * with the session view model.
     */
    @CanIgnoreReturnValue
    private PaymentMethodPickerDialog injectPaymentMethodPickerDialog(PaymentMethodPickerDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      PaymentMethodWithQuotesPickerMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Adds BleManager, ReservationFlow and OrganizationManager, all held instances shared with the
     * reservation screens.
     */
    @CanIgnoreReturnValue
    private EndReservationDialog injectEndReservationDialog(EndReservationDialog instance) {
      DialogFragmentMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      DialogFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      EndReservationDialog_MembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      EndReservationDialog_MembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      EndReservationDialog_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      return instance;
    }

    /**
     * Adds the session view model through AbstractContactCountryFragment's own injector.
     */
    @CanIgnoreReturnValue
    private AbstractContactCountryFragment injectAbstractContactCountryFragment(AbstractContactCountryFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractContactCountryFragment_MembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * ContactMCCFragment is filled through ContactUsFragmentMembersInjector with the session view
     * model.
     */
    @CanIgnoreReturnValue
    private ContactMCCFragment injectContactMCCFragment(ContactMCCFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      ContactUsFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegistrationHiltFragment injectRegistrationHiltFragment2(RegistrationHiltFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      return instance;
    }

    /**
     * The account-fragment manager first, then PersonalInfoFragmentMembersInjector's session view
     * model.
     */
    @CanIgnoreReturnValue
    private PersonalInformationFragment injectPersonalInformationFragment2(PersonalInformationFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractAccountFragmentMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      PersonalInfoFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * ReservationFlow, built by ReservationManagerFactory, is passed as the reservationManager
     * field.
     */
    @CanIgnoreReturnValue
    private ReservationFragment injectReservationFragment2(ReservationFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      ReservationFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * Base fields plus the summary superclass's four. OrganizationManager and DialogManager are
     * set again by the summary injector with the same held objects.
     */
    @CanIgnoreReturnValue
    private AbstractReservationSummaryFragment injectAbstractReservationSummaryFragment(AbstractReservationSummaryFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectCarParkFormat(instance, applicationScopedComponentImpl.carParkFormatWithDistanceProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      return instance;
    }

    /**
     * PaymentMethodsFragment is filled through PecAddressDestinationCodeFragmentMembersInjector
     * with the session view model and ReservationFlow.
     */
    @CanIgnoreReturnValue
    private PaymentMethodsFragment injectPaymentMethodsFragment2(PaymentMethodsFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      PecAddressDestinationCodeFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      PecAddressDestinationCodeFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BleHiddenFragment injectBleHiddenFragment(BleHiddenFragment instance) {
      // The tree holds no members injector for BleHiddenFragment yet.
      return instance;
    }

    /**
     * ReservationFlow is set twice, through ReservationFragmentMembersInjector and then through
     * the car-details injector, both times with the same held instance; BleManager is added
     * between.
     */
    @CanIgnoreReturnValue
    private ReservationDashboardCarDetailsFragment injectReservationDashboardCarDetailsFragment(ReservationDashboardCarDetailsFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      ReservationFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      ReservationDashboardCarDetailsFragmentMembersInjector.injectMBLEManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      ReservationDashboardCarDetailsFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * The dashboard gets SynchronizationManager, BleManager and ReservationFlow.
     * SynchronizationManager and ReservationFlow were built over the same ReservationDatabase
     * provider, so both reach one database object.
     */
    @CanIgnoreReturnValue
    private CurrentReservationFragment injectReservationDashboardFragment(CurrentReservationFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      ReservationDashboardMembersInjector.injectSynchronizationManager(instance, applicationScopedComponentImpl.synchronizationManagerProvider.get());
      ReservationDashboardMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      ReservationDashboardMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * Adds NfcManager, NetworkManager, ReservationsListManager, the session view model and a
     * tracker. The tracker comes from another get() on the unscoped analytics provider, separate
     * from the base one.
     */
    @CanIgnoreReturnValue
    private ReservationsTabFragment injectReservationListMainFragment(ReservationsTabFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      ReservationListMainFragmentMembersInjector.injectMNFCMng(instance, applicationScopedComponentImpl.nfcManagerProvider.get());
      ReservationListMainFragmentMembersInjector.injectMNetworkMng(instance, applicationScopedComponentImpl.networkManagerProvider.get());
      ReservationListMainFragmentMembersInjector.injectReservationsManager(instance, applicationScopedComponentImpl.reservationsListManagerProvider.get());
      ReservationListMainFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      ReservationListMainFragmentMembersInjector.injectTracker(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The summary superclass's fields, then ReservationSummaryFragmentMembersInjector sets the
     * session view model again (the same object) and adds ReservationFlow.
     */
    @CanIgnoreReturnValue
    private ReservationDetailFragment injectReservationDetailFragment(ReservationDetailFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectCarParkFormat(instance, applicationScopedComponentImpl.carParkFormatWithDistanceProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractReservationSummaryFragmentMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      ReservationSummaryFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      ReservationSummaryFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * Unlocking over BLE needs BleManager and ReservationFlow beyond the base fields.
     */
    @CanIgnoreReturnValue
    private ReservationUnlockDoorsViaBLEFragment injectReservationUnlockDoorsViaBLEFragment(ReservationUnlockDoorsViaBLEFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      UnlockDoorsFragmentMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      UnlockDoorsFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * PinCodeFragment is filled through ReservationUnlockDoorsMembersInjector with NfcManager and
     * ReservationFlow.
     */
    @CanIgnoreReturnValue
    private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      ReservationUnlockDoorsMembersInjector.injectNfcManager(instance, applicationScopedComponentImpl.nfcManagerProvider.get());
      ReservationUnlockDoorsMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ModifyReservationUsageFragment injectModifyReservationUsageFragment(ModifyReservationUsageFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractUsageFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * The ui.reservation VAS fragment gets the same AbstractVASFragment pair as the booking one,
     * then ReservationFlow where the booking fragment gets BookingManager.
     */
    @CanIgnoreReturnValue
    private com.lansara.hod.ui.reservation.BookingVasFragment injectReservationVASFragment2(com.lansara.hod.ui.reservation.BookingVasFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractVASFragmentMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractVASFragmentMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      ReservationVASFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * Adds ReservationFlow to the base fields.
     */
    @CanIgnoreReturnValue
    private VehicleMapFragment injectVehicleMapFragment(VehicleMapFragment instance) {
      AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODFragment_MembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODFragment_MembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      VehicleMapFragmentMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

  }

  /** View level (HiltComponents.ServiceComponent): nothing is bound or injected here yet. */
  private static final class ServiceComponentImpl extends HiltComponents.ServiceComponent {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /** Activity level (HiltComponents.FragmentComponent): the activity injectors. */
  private static final class FragmentComponentImpl extends HiltComponents.FragmentComponent {
    /**
     * The only Android seed that any component in this tree keeps in a field;
     * hODSuggestionsAdapter() passes it to each adapter it creates.
     */
    private final Activity activity;

    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activity = activityParam;
    }

    /** Unscoped and bound to this activity: a new adapter for each injection. */
    private HODSuggestionsAdapter hODSuggestionsAdapter() {
      return injectHODSuggestionsAdapter(HODSuggestionsAdapter_Factory.newInstance(activity));
    }

    /**
     * AddressFormatter is held once, while CarParkFormatWithDistance comes from its unscoped
     * provider, so each adapter asks for its own formatter.
     */
    @CanIgnoreReturnValue
    private HODSuggestionsAdapter injectHODSuggestionsAdapter(HODSuggestionsAdapter instance) {
      HODSuggestionsAdapter_MembersInjector.injectAddressFormat(instance, applicationScopedComponentImpl.addressFormatterProvider.get());
      HODSuggestionsAdapter_MembersInjector.injectCarParkFormat(instance, applicationScopedComponentImpl.carParkFormatWithDistanceProvider.get());
      return instance;
    }

    /**
     * Each call pairs the empty view-model key set with a new ViewModelComponentBuilderImpl. With
     * no keys, Hilt routes no view model to that builder, so view models fall through to the
     * default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationScopedComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // No @HiltViewModel class in the tree.
      return Collections.<String>emptySet();
    }

    /**
     * Returns a new builder per call, seeded only with the root and retained parents.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(applicationScopedComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Returns the builder for the fragment-wrapping component, seeded with this component so
     * fragments can reach the activity's adapter factory and view-model setup.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new ActivityComponentBuilderImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, fragmentComponentImpl);
    }

    /**
     * Returns the builder for views with no fragment, passing this component as the nearest
     * parent.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ServiceComponentBuilderImpl(applicationScopedComponentImpl, activityRetainedComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    @Override
    public void injectDocumentCountryOfIssue(DocumentCountryOfIssueActivity arg0) {
      injectDocumentCountryOfIssueActivity(arg0);
    }

    /**
     * Only the six AbstractHODActivity fields are set, whatever the runtime subclass, because the
     * overload is chosen from the declared type.
     */
    @Override
    public void injectAbstractActivity(AbstractHODActivity arg0) {
      injectAbstractHODActivity(arg0);
    }

    @Override
    public void inject(AbstractBaseMemberActivity arg0) {
      injectAbstractBaseMemberActivity(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void inject(AddPaymentMethodActivity arg0) {
      injectAddPaymentMethodActivity(arg0);
    }

    @Override
    public void inject(DamageActivity arg0) {
      injectDamageActivity(arg0);
    }

    @Override
    public void inject(DamageCommentPictureActivity arg0) {
      injectDamageCommentPictureActivity(arg0);
    }

    @Override
    public void inject(ReturnChecklistActivity arg0) {
      injectReturnChecklistActivity(arg0);
    }

    @Override
    public void inject(FuelActivity arg0) {
      injectFuelActivity(arg0);
    }

    /**
     * LoginActivity and AbstractCheckListActivity use inject2 overloads; a LoginActivity held
     * through its own type resolves to this one.
     */
    @Override
    public void inject2(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    @Override
    public void inject2(AbstractCheckListActivity arg0) {
      injectAbstractCheckListActivity(arg0);
    }

    @Override
    public void inject(PickupCheckListActivity arg0) {
      injectPickupCheckListActivity(arg0);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity arg0) {
      injectRegistrationActivity2(arg0);
    }

    @Override
    public void inject(NFCOpenDoorsActivity arg0) {
      injectNFCOpenDoorsActivity(arg0);
    }

    @Override
    public void injectActivity(ReservationActivity arg0) {
      injectReservationActivity(arg0);
    }

    /**
     * Six AbstractHODActivity fields, six AbstractBaseMemberActivity fields, then
     * MemberAccountManager. The web client and the preferences store are each passed twice under
     * different field names, always as the same held object.
     */
    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      // OrganizationManager fills serviceSessionManager, as in the fragment injectors.
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      // The async WebServiceClient goes to webServiceAsyncManager here and again to the
      // member-activity web-service field below.
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      // PreferencesDataStore is set here and again as sharedPrefs by the member-activity injector.
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      // ReservationViewModel serves as the member session manager on activities as on fragments,
      // so screen and fragment see one session state.
      AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, applicationScopedComponentImpl.reservationsListManagerProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      ChangePasswordMembersInjector.injectMemberAccountManager(instance, applicationScopedComponentImpl.memberAccountManagerProvider.get());
      return instance;
    }

    /**
     * Only the six base activity fields; this activity gets no member-session state.
     */
    @CanIgnoreReturnValue
    private DocumentCountryOfIssueActivity injectDocumentCountryOfIssueActivity(DocumentCountryOfIssueActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AbstractHODActivity injectAbstractHODActivity(AbstractHODActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      return instance;
    }

    /**
     * The base six plus the six member-activity fields. The member screens below repeat these
     * twelve calls before their own.
     */
    @CanIgnoreReturnValue
    private AbstractBaseMemberActivity injectAbstractBaseMemberActivity(AbstractBaseMemberActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, applicationScopedComponentImpl.reservationsListManagerProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      return instance;
    }

    /**
     * BleManager is set twice, by AbstractBaseMemberActivity's injector and then by
     * MainActivity's, with the one held instance. MainActivity also gets MemberAccountManager and
     * NetworkManager.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, applicationScopedComponentImpl.reservationsListManagerProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      MainActivityMembersInjector.injectAccountManager(instance, applicationScopedComponentImpl.memberAccountManagerProvider.get());
      MainActivityMembersInjector.injectNetworkManager(instance, applicationScopedComponentImpl.networkManagerProvider.get());
      MainActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      return instance;
    }

    /**
     * Adds the unscoped payment manager, the held HttpService that also backs HttpFormClient, and
     * the session view model a second time.
     */
    @CanIgnoreReturnValue
    private AddPaymentMethodActivity injectAddPaymentMethodActivity(AddPaymentMethodActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, applicationScopedComponentImpl.reservationsListManagerProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      AddPaymentMethodActivityMembersInjector.injectAddPaymentMethodManager(instance, applicationScopedComponentImpl.paymentManagerProvider.get());
      AddPaymentMethodActivityMembersInjector.injectHttpClientManager(instance, applicationScopedComponentImpl.httpServiceProvider.get());
      AddPaymentMethodActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      return instance;
    }

    /**
     * Damage screens skip the member-activity injector. DamageCameraHolder goes into
     * pictureFilesManager; it is the held instance the upload clients and ReservationDatabase were
     * built over.
     */
    @CanIgnoreReturnValue
    private DamageActivity injectDamageActivity(DamageActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      DamageActivity_MembersInjector.injectPictureFilesManager(instance, applicationScopedComponentImpl.damageCameraHolderProvider.get());
      DamageActivity_MembersInjector.injectNetworkManager(instance, applicationScopedComponentImpl.networkManagerProvider.get());
      DamageActivity_MembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      DamageActivity_MembersInjector.injectSynchronizationManager(instance, applicationScopedComponentImpl.synchronizationManagerProvider.get());
      return instance;
    }

    /**
     * The comment-picture screen gets the session view model and DamageCameraHolder under
     * damagePictureFilesManager.
     */
    @CanIgnoreReturnValue
    private DamageCommentPictureActivity injectDamageCommentPictureActivity(DamageCommentPictureActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      DamageCommentPictureMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      DamageCommentPictureMembersInjector.injectDamagePictureFilesManager(instance, applicationScopedComponentImpl.damageCameraHolderProvider.get());
      return instance;
    }

    /**
     * The same nine calls as injectAbstractCheckListActivity and injectPickupCheckListActivity.
     * The check-list injector sets DialogManager again with the same held object.
     */
    @CanIgnoreReturnValue
    private ReturnChecklistActivity injectReturnChecklistActivity(ReturnChecklistActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractCheckListActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      AbstractCheckListActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractCheckListActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * Fuel screen: ReservationFlow, OrganizationManager again (the same instance) and BleManager.
     */
    @CanIgnoreReturnValue
    private FuelActivity injectFuelActivity(FuelActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      FuelActivity_MembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      FuelActivity_MembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      FuelActivity_MembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      return instance;
    }

    /**
     * LoginManager, built over the async web client and the preferences store, plus the
     * preferences store a second time under LoginActivity's own field.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      LoginActivityMembersInjector.injectLoginManager(instance, applicationScopedComponentImpl.loginManagerProvider.get());
      LoginActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AbstractCheckListActivity injectAbstractCheckListActivity(AbstractCheckListActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractCheckListActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      AbstractCheckListActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractCheckListActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PickupCheckListActivity injectPickupCheckListActivity(PickupCheckListActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractCheckListActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      AbstractCheckListActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractCheckListActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      return instance;
    }

    /**
     * Member-activity fields, then RegistrationManager, an unscoped CommonAccountManager,
     * LoginManager and FileManager.
     */
    @CanIgnoreReturnValue
    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, applicationScopedComponentImpl.reservationsListManagerProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      RegistrationActivityMembersInjector.injectRegistrationManager(instance, applicationScopedComponentImpl.registrationManagerProvider.get());
      RegistrationActivityMembersInjector.injectCommonAccountManager(instance, applicationScopedComponentImpl.commonAccountManagerProvider.get());
      RegistrationActivityMembersInjector.injectLoginManager(instance, applicationScopedComponentImpl.loginManagerProvider.get());
      RegistrationActivityMembersInjector.injectFileManager(instance, applicationScopedComponentImpl.fileManagerProvider.get());
      return instance;
    }

    /**
     * NFCOpenDoorsActivity gets a second tracker from the unscoped analytics provider under
     * mAnalyticsMng, separate from the base tracker field.
     */
    @CanIgnoreReturnValue
    private NFCOpenDoorsActivity injectNFCOpenDoorsActivity(NFCOpenDoorsActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      NfcOpenDoorsActivityMembersInjector.injectMAnalyticsMng(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Twelve base calls, then six from ReservationActivityMembersInjector. These repeat
     * ReservationFlow, LocationProvider, BleManager and the session view model and add
     * NetworkManager and DatesManager; each repeated field receives the same held object.
     */
    @CanIgnoreReturnValue
    private ReservationActivity injectReservationActivity(ReservationActivity instance) {
      AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, applicationScopedComponentImpl.organizationManagerProvider.get());
      AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractHODActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, applicationScopedComponentImpl.analyticsTrackerProvider.get());
      AbstractHODActivityMembersInjector.injectDialogManager(instance, applicationScopedComponentImpl.dialogManagerProvider.get());
      AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(instance, applicationScopedComponentImpl.reservationsListManagerProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(instance, applicationScopedComponentImpl.webServiceClientProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(instance, applicationScopedComponentImpl.preferencesDataStoreProvider.get());
      AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      ReservationActivityMembersInjector.injectReservationManager(instance, applicationScopedComponentImpl.reservationFlowProvider.get());
      ReservationActivityMembersInjector.injectNetworkManager(instance, applicationScopedComponentImpl.networkManagerProvider.get());
      ReservationActivityMembersInjector.injectLocationManager(instance, applicationScopedComponentImpl.locationProviderProvider.get());
      ReservationActivityMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      ReservationActivityMembersInjector.injectMemberSessionManager(instance, applicationScopedComponentImpl.reservationViewModelProvider.get());
      ReservationActivityMembersInjector.injectDatesManager(instance, applicationScopedComponentImpl.datesManagerProvider.get());
      return instance;
    }

  }

  // Receives a SavedStateHandle and a ViewModelLifecycle but binds nothing from them: its
  // view-model map is empty.
  private static final class ViewModelComponentImpl extends HiltComponents.ViewModelComponent {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private ViewModelComponentImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Empty map, matching the empty key set from getViewModelKeys(), so Hilt never asks this
     * component for a view model.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  // Retained component, one per ActivityRetainedComponentBuilderImpl.build() call; it holds a
  // single lifecycle and opens the activity-wrapping builder.
  private static final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedComponent {
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
      // initialize runs in the constructor, so the lifecycle provider exists before
      // getActivityRetainedLifecycle() can be called.
      initialize();
    }

    private void initialize() {
      // DoubleCheck makes the lifecycle lazy and single per retained component. Two retained
      // components each get their own, because each builds its own provider here.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call, seeded with this retained component, so each activity built
      // under it shares the same retained lifecycle.
      return new FragmentComponentBuilderImpl(applicationScopedComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /** Service level (HiltComponents.ViewComponent): the service injectors. */
  private static final class ViewComponentImpl extends HiltComponents.ViewComponent {
    /**
     * Component around one Service. It needs only the root parent, because both service injectors
     * draw from application-wide providers.
     */
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(ApplicationScopedComponentImpl applicationScopedComponentImpl, Service serviceParam) {
      this.applicationScopedComponentImpl = applicationScopedComponentImpl;
    }

    @Override
    public void inject(HODHostApduService arg0) {
      injectHODHostApduService(arg0);
    }

    @Override
    public void inject(BLEService arg0) {
      injectBLEService(arg0);
    }

    /**
     * HODHostApduService receives ReservationDatabase under reservationsDataSource. This is the
     * instance from DamageStoreFactory that SynchronizationManager, ReservationFlow and the
     * workers also take.
     */
    @CanIgnoreReturnValue
    private HODHostApduService injectHODHostApduService(HODHostApduService instance) {
      HODHostApduServiceMembersInjector.injectReservationsDataSource(instance, applicationScopedComponentImpl.reservationDatabaseProvider.get());
      return instance;
    }

    /**
     * BLEService shares the held BleManager with the reservation screens. NotificationPublisher
     * comes from an unscoped provider, so the service and EventManager each ask
     * NotificationFactory separately.
     */
    @CanIgnoreReturnValue
    private BLEService injectBLEService(BLEService instance) {
      BleServiceMembersInjector.injectBleManager(instance, applicationScopedComponentImpl.bleManagerProvider.get());
      BleServiceMembersInjector.injectNotificationManager(instance, applicationScopedComponentImpl.notificationPublisherProvider.get());
      return instance;
    }

  }

  // Root component: one per DaggerHodComponent.Builder.build() call, holding each application-wide
  // provider and the HODApplication injector.
  private static final class ApplicationScopedComponentImpl extends HiltComponents.ApplicationScopedComponent {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to the retained and service builders so the child components reach
     * these providers.
     */
    private final ApplicationScopedComponentImpl applicationScopedComponentImpl = this;


    /**
     * Not wrapped in DoubleCheck; each get() asks the module for the application Context again.
     */
    private Provider<Context> applicationContextProvider;

    private Provider<PreferencesDataStore> preferencesDataStoreProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<BleManager> bleManagerProvider;

    private Provider<NotificationPublisher> notificationPublisherProvider;

    private Provider<DamageCameraHolder> damageCameraHolderProvider;

    private Provider<HttpService> httpServiceProvider;

    /**
     * Two separate web-service configs. This async one feeds the XML async clients, LoginManager,
     * OrganizationManager and ReservationFlow; DefaultWebServiceClient below feeds the sync
     * clients and both workers.
     */
    private Provider<WebServiceClient> webServiceClientProvider;

    private Provider<DefaultWebServiceClient> defaultWebServiceClientProvider;

    private Provider<PaymentAsyncService> paymentAsyncServiceProvider;

    private Provider<CarAsyncService> carAsyncServiceProvider;

    private Provider<BookingAsyncService> bookingAsyncServiceProvider;

    private Provider<HttpFormClient> httpFormClientProvider;

    private Provider<CustomerInfoService> customerInfoServiceProvider;

    private Provider<ReservationSubmitService> reservationSubmitServiceProvider;

    private Provider<ReservationService> reservationServiceProvider;

    private Provider<CarParkSearchService> carParkSearchServiceProvider;

    /**
     * Built from the async web client and DamageCameraHolder, and handed only to ReservationFlow.
     */
    private Provider<XmlAsyncClientI> xmlAsyncClientIProvider;

    private Provider<SyncQueryClient> syncQueryClientProvider;

    private Provider<UploadService> uploadServiceProvider;

    /**
     * Built by DamageStoreFactory from the Context and DamageCameraHolder. SynchronizationManager,
     * ReservationsListManager, ReservationFlow, both workers and HODHostApduService all take it.
     */
    private Provider<ReservationDatabase> reservationDatabaseProvider;

    private Provider<LocationProvider> locationProviderProvider;

    private Provider<AddressFormatter> addressFormatterProvider;

    private Provider<CarParkFormat> carParkFormatProvider;

    private Provider<FavoriteCarParkSuggestionStore> favoriteCarParkSuggestionStoreProvider;

    private Provider<RecentCarParkSuggestionStore> recentCarParkSuggestionStoreProvider;

    private Provider<DialogManager> dialogManagerProvider;

    private Provider<SendDocumentsManager> sendDocumentsManagerProvider;

    private Provider<FileManager> fileManagerProvider;

    private Provider<IxsafenManager> ixsafenManagerProvider;

    private Provider<LoginManager> loginManagerProvider;

    private Provider<RegistrationManager> registrationManagerProvider;

    /**
     * Held instance from ServiceSessionManagerFactory, injected under the name
     * serviceSessionManager in the activity, fragment and dialog injectors.
     */
    private Provider<OrganizationManager> organizationManagerProvider;

    /**
     * Held instance from MemberSessionManagerFactory, injected under memberSessionManager and
     * sessionManager.
     */
    private Provider<ReservationViewModel> reservationViewModelProvider;

    private Provider<MemberAccountManager> memberAccountManagerProvider;

    private Provider<PaymentManager> paymentManagerProvider;

    private Provider<DatesManager> datesManagerProvider;

    private Provider<CalendarManager> calendarManagerProvider;

    private Provider<CarParkFormatWithDistance> carParkFormatWithDistanceProvider;

    private Provider<SynchronizationManager> synchronizationManagerProvider;

    private Provider<NfcManager> nfcManagerProvider;

    private Provider<ReservationsListManager> reservationsListManagerProvider;

    /**
     * Held instance from ReservationManagerFactory, built over eleven providers and injected as
     * reservationManager.
     */
    private Provider<ReservationFlow> reservationFlowProvider;

    private Provider<BookingManager> bookingManagerProvider;

    private Provider<DocumentsCheckManager> documentsCheckManagerProvider;

    private Provider<CommonAccountManager> commonAccountManagerProvider;

    private Provider<EventManager> eventManagerProvider;

    /**
     * Runs initialize before the object is handed out, so no injector can meet a null provider
     * field.
     */
    private ApplicationScopedComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * The workers' assisted factories by worker class name (SyncReservationWorker and
     * UploadVehicleConditionWorker modules), as HiltWorkerFactory reads them.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // A LinkedHashMap sized for its two entries keeps insertion order. Wrapping it unmodifiable
      // stops HiltWorkerFactory or anyone else from changing the entries.
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = new java.util.LinkedHashMap<>(2);
      // Keys are the workers' fully qualified class names, which HiltWorkerFactory matches against
      // the worker class name WorkManager asks for. A renamed or moved worker class no longer
      // matches its entry until its key changes too. The raw (Provider) casts let the untyped
      // fields fit the map's generic value type.
      map.put("com.lansara.hod.synchro.SyncReservationWorker", (Provider) syncReservationWorkerFactoryProvider);
      map.put("com.lansara.hod.synchro.UploadVehicleConditionWorker", (Provider) uploadVehicleConditionWorkerFactoryProvider);
      return Collections.unmodifiableMap(map);
    }

    /**
     * Builds a new HiltWorkerFactory from a freshly assembled map on each call; only
     * injectHODApplication calls it.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Raw-typed providers of the worker assisted factories. They are assigned at the end of
     * initialize and read when the worker map is built.
     */
    private Provider syncReservationWorkerFactoryProvider;

    private Provider uploadVehicleConditionWorkerFactoryProvider;

    /**
     * Assigns providers in dependency order. Each factory captures the provider objects passed to
     * it, so a field must be set before any line that passes it; otherwise the factory would keep
     * null. DoubleCheck.provider marks the bindings held once per root component; the bare ones
     * are asked afresh on each get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Comes first because most later factories take the Context provider.
      this.applicationContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      // Preferences are set before the two web-service configs, LoginManager, OrganizationManager,
      // IxsafenManager and the workers, all of which take them.
      this.preferencesDataStoreProvider = DoubleCheck.provider(PersistenceFactory.create(applicationContextProvider));
      // ApplicationContextFactory produces the NetworkManager that DialogManager, ReservationFlow,
      // several screens and both workers use.
      this.networkManagerProvider = DoubleCheck.provider(ApplicationContextFactory.create(applicationContextProvider));
      // Left unscoped, so each injection point asks AnalyticsTrackerFactory again;
      // OrganizationManager, ReservationViewModel and IxsafenManager receive the provider itself.
      this.analyticsTrackerProvider = AnalyticsTrackerFactory.create(applicationContextProvider);
      // BleManager comes from BleServiceFactory and is held once for BLEService, EventManager and
      // the screens.
      this.bleManagerProvider = DoubleCheck.provider(BleServiceFactory.create(applicationContextProvider));
      // Unscoped: BLEService and EventManager each go back to NotificationFactory.
      this.notificationPublisherProvider = NotificationFactory.create(applicationContextProvider);
      // DamageCameraHolder must precede XmlAsyncClientI, the upload service, ReservationDatabase
      // and ReservationFlow, which all take it.
      this.damageCameraHolderProvider = DoubleCheck.provider(ImageCacheFactory.create(applicationContextProvider));
      // HttpService needs nothing else. It backs HttpFormClient and AddPaymentMethodActivity.
      this.httpServiceProvider = DoubleCheck.provider(HttpClientFactory.create());
      // Both web-service configs read the preferences store. The async one flows into the XML
      // async clients, the sync one into the sync clients and the workers.
      this.webServiceClientProvider = DoubleCheck.provider(AsyncServiceConfigFactory.create(preferencesDataStoreProvider));
      this.defaultWebServiceClientProvider = DoubleCheck.provider(SyncServiceConfigFactory.create(preferencesDataStoreProvider));
      // XmlAsyncClientAFactory through XmlAsyncClientIFactory each wrap the async web client,
      // except D, which wraps HttpService. The result is one held client per service type.
      this.paymentAsyncServiceProvider = DoubleCheck.provider(XmlAsyncClientAFactory.create(webServiceClientProvider));
      this.carAsyncServiceProvider = DoubleCheck.provider(XmlAsyncClientBFactory.create(webServiceClientProvider));
      this.bookingAsyncServiceProvider = DoubleCheck.provider(XmlAsyncClientCFactory.create(webServiceClientProvider));
      this.httpFormClientProvider = DoubleCheck.provider(XmlAsyncClientDFactory.create(httpServiceProvider));
      this.customerInfoServiceProvider = DoubleCheck.provider(XmlAsyncClientEFactory.create(webServiceClientProvider));
      this.reservationSubmitServiceProvider = DoubleCheck.provider(XmlAsyncClientFFactory.create(webServiceClientProvider));
      this.reservationServiceProvider = DoubleCheck.provider(XmlAsyncClientGFactory.create(webServiceClientProvider));
      this.carParkSearchServiceProvider = DoubleCheck.provider(XmlAsyncClientHFactory.create(webServiceClientProvider));
      this.xmlAsyncClientIProvider = DoubleCheck.provider(XmlAsyncClientIFactory.create(webServiceClientProvider, damageCameraHolderProvider));
      // The two sync clients sit on DefaultWebServiceClient; the upload service also takes
      // DamageCameraHolder.
      this.syncQueryClientProvider = DoubleCheck.provider(XmlSyncClientAFactory.create(defaultWebServiceClientProvider));
      this.uploadServiceProvider = DoubleCheck.provider(XmlSyncClientBFactory.create(defaultWebServiceClientProvider, damageCameraHolderProvider));
      // ReservationDatabase needs DamageCameraHolder, so it follows it. It precedes
      // SynchronizationManager, the list manager, ReservationFlow and the workers.
      this.reservationDatabaseProvider = DoubleCheck.provider(DamageStoreFactory.create(applicationContextProvider, damageCameraHolderProvider));
      this.locationProviderProvider = DoubleCheck.provider(LocationProviderFactory.create(applicationContextProvider));
      this.addressFormatterProvider = DoubleCheck.provider(AddressFormatterFactory.create(applicationContextProvider));
      // Plain CarParkFormat is unscoped, and among these bindings only CalendarManager is given
      // it.
      this.carParkFormatProvider = CarParkFormatFactory.create(addressFormatterProvider);
      // Unscoped favorite store; ReservationViewModel takes its provider two lines below.
      this.favoriteCarParkSuggestionStoreProvider = FavoriteCarParkSuggestionStoreFactory.create(applicationContextProvider);
      this.recentCarParkSuggestionStoreProvider = DoubleCheck.provider(RecentCarParkSuggestionStoreFactory.create(applicationContextProvider));
      // DialogManager is built over NetworkManager, which is why NetworkManager comes first.
      this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory.create(networkManagerProvider));
      // ApplicationSettingsFactory yields the SendDocumentsManager that CommonAccountManager
      // takes.
      this.sendDocumentsManagerProvider = DoubleCheck.provider(ApplicationSettingsFactory.create(applicationContextProvider, preferencesDataStoreProvider));
      this.fileManagerProvider = DoubleCheck.provider(FileManagerFactory.create(applicationContextProvider));
      // LoginManager sits on the async web client and the preferences store.
      this.loginManagerProvider = DoubleCheck.provider(LoginManagerFactory.create(webServiceClientProvider, preferencesDataStoreProvider));
      // RegistrationManager takes the reservation-submit and booking async clients.
      this.registrationManagerProvider = DoubleCheck.provider(RegistrationManagerFactory.create(reservationSubmitServiceProvider, bookingAsyncServiceProvider));
      // OrganizationManager must exist before ReservationViewModel, DatesManager,
      // CarParkFormatWithDistance, SynchronizationManager, ReservationFlow and BookingManager,
      // which all take its provider.
      this.organizationManagerProvider = DoubleCheck.provider(ServiceSessionManagerFactory.create(applicationContextProvider, webServiceClientProvider, preferencesDataStoreProvider, analyticsTrackerProvider));
      // ReservationViewModel follows OrganizationManager and precedes the managers that take it.
      this.reservationViewModelProvider = DoubleCheck.provider(MemberSessionManagerFactory.create(applicationContextProvider, organizationManagerProvider, favoriteCarParkSuggestionStoreProvider, addressFormatterProvider, analyticsTrackerProvider));
      // MemberAccountManager joins LoginManager, the payment client and ReservationViewModel, all
      // set above.
      this.memberAccountManagerProvider = DoubleCheck.provider(MemberAccountManager_Factory.create(loginManagerProvider, paymentAsyncServiceProvider, reservationViewModelProvider));
      // Unscoped: each get() asks AddPaymentMethodManager_Factory again.
      this.paymentManagerProvider = AddPaymentMethodManager_Factory.create(paymentAsyncServiceProvider, bookingAsyncServiceProvider, reservationViewModelProvider);
      this.datesManagerProvider = DoubleCheck.provider(DatesManagerFactory.create(applicationContextProvider, organizationManagerProvider));
      // CalendarManager is set before ReservationFlow, which takes it.
      this.calendarManagerProvider = DoubleCheck.provider(CalendarManagerFactory.create(applicationContextProvider, carParkFormatProvider));
      // Unscoped, and given reservationViewModelProvider in two parameter positions, so both
      // receive the one held ReservationViewModel.
      this.carParkFormatWithDistanceProvider = CarParkFormatWithDistanceFactory.create(applicationContextProvider, reservationViewModelProvider, addressFormatterProvider, locationProviderProvider, organizationManagerProvider, reservationViewModelProvider);
      // SynchronizationManager takes the database set at the ReservationDatabase line, before
      // ReservationsListManager needs it.
      this.synchronizationManagerProvider = DoubleCheck.provider(SynchronizationManager_Factory.create(applicationContextProvider, organizationManagerProvider, reservationDatabaseProvider));
      this.nfcManagerProvider = DoubleCheck.provider(NfcManager_Factory.create(applicationContextProvider));
      // ReservationsListManager needs ReservationService, the database and SynchronizationManager,
      // all assigned above.
      this.reservationsListManagerProvider = DoubleCheck.provider(ReservationsListManagerFactory.create(reservationServiceProvider, reservationDatabaseProvider, synchronizationManagerProvider));
      // ReservationFlow takes eleven providers, so it comes after DatesManager and
      // CalendarManager, the last of them to be set.
      this.reservationFlowProvider = DoubleCheck.provider(ReservationManagerFactory.create(applicationContextProvider, damageCameraHolderProvider, reservationServiceProvider, xmlAsyncClientIProvider, reservationDatabaseProvider, networkManagerProvider, webServiceClientProvider, organizationManagerProvider, reservationViewModelProvider, datesManagerProvider, calendarManagerProvider));
      // BookingManager receives reservationViewModelProvider in its first and last positions; both
      // resolve to the same held object.
      this.bookingManagerProvider = DoubleCheck.provider(BookManagerFactory.create(reservationViewModelProvider, carAsyncServiceProvider, carParkSearchServiceProvider, recentCarParkSuggestionStoreProvider, addressFormatterProvider, organizationManagerProvider, reservationViewModelProvider));
      // IxsafenManager is held once; the DocumentsCheckManager and CommonAccountManager built over
      // it on the next two lines are not.
      this.ixsafenManagerProvider = DoubleCheck.provider(IxsafenManagerFactory.create(applicationContextProvider, analyticsTrackerProvider, customerInfoServiceProvider, preferencesDataStoreProvider));
      this.documentsCheckManagerProvider = DocumentsCheckManagerFactory.create(applicationContextProvider, ixsafenManagerProvider);
      this.commonAccountManagerProvider = CommonAccountManagerFactory.create(applicationContextProvider, sendDocumentsManagerProvider, bookingAsyncServiceProvider, fileManagerProvider, documentsCheckManagerProvider);
      // EventManager is unscoped and takes bleManagerProvider in two positions, plus
      // NotificationPublisher and ReservationFlow. HODApplication is its one injection point here.
      this.eventManagerProvider = EventManagerFactory.create(bleManagerProvider, bleManagerProvider, notificationPublisherProvider, reservationFlowProvider);
      // Worker factories come last because they capture providers set above. SyncReservationWorker
      // takes preferences, network, the sync web client, SyncQueryClient and the database.
      this.syncReservationWorkerFactoryProvider = SyncReservationWorkerFactoryImpl.createProvider(SyncReservationWorker_Factory.create(preferencesDataStoreProvider, networkManagerProvider, defaultWebServiceClientProvider, syncQueryClientProvider, reservationDatabaseProvider));
      // UploadVehicleConditionWorker takes the database, the upload service, preferences, network
      // and the sync web client.
      this.uploadVehicleConditionWorkerFactoryProvider = UploadVehicleConditionWorkerFactoryImpl.createProvider(UploadVehicleConditionWorker_Factory.create(reservationDatabaseProvider, uploadServiceProvider, preferencesDataStoreProvider, networkManagerProvider, defaultWebServiceClientProvider));
    }

    /**
     * Entry point behind ApplicationInjector: fills HODApplication's fields.
     */
    @Override
    public void inject(HODApplication application) {
      injectHODApplication(application);
    }

    /**
     * No value is contributed, so Hilt applies its default for the fragment getContext setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new retained-level builder on each call.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(applicationScopedComponentImpl);
    }

    /**
     * Returns the service-wrapping builder, ViewComponentBuilderImpl, seeded only with this
     * component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ViewComponentBuilderImpl(applicationScopedComponentImpl);
    }

    /**
     * The application gets a tracker, an EventManager and a worker factory, in that order.
     */
    @CanIgnoreReturnValue
    private HODApplication injectHODApplication(HODApplication instance) {
      HODApplicationMembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
      // eventManagerProvider is unscoped, so this get() builds the EventManager when the
      // application is injected; nothing else in this class asks for one.
      HODApplicationMembersInjector.injectEventManager(instance, eventManagerProvider.get());
      // hiltWorkerFactory() reads the worker provider fields, which initialize set during
      // construction, so the factory it returns knows both workers.
      HODApplicationMembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }
  }
}
