/*
 * Declares the Dagger component tree Hilt uses, where each nested class's name differs from the
 * Hilt contract it implements: ApplicationScopedComponent is the singleton root, ViewComponent the
 * service component, FragmentComponent the activity component, ActivityComponent the fragment
 * component, ServiceComponent the view component and ApplicationComponent the view-with-fragment
 * component. Each child is attached through a module whose subcomponents attribute names it and
 * whose @Binds maps its builder to the Hilt builder type. The interfaces a component implements
 * decide which inject and entry point methods it offers.
 */
package com.lansara.hod;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;

import com.lansara.hod.ble.BleServiceComponent;
import com.lansara.hod.di.BleModule;
import com.lansara.hod.di.ServiceModule;
import com.lansara.hod.synchro.HiltWrapper_SyncReservationWorker_HiltModule;
import com.lansara.hod.synchro.HiltWrapper_UploadVehicleConditionWorker_HiltModule;
import com.lansara.hod.ui.account.AccountFragmentInjector;
import com.lansara.hod.ui.account.AccountMenuFragmentComponent;
import com.lansara.hod.ui.account.PaymentMethodListFragmentComponent;
import com.lansara.hod.ui.account.ChangePasswordComponent;
import com.lansara.hod.ui.account.DocumentCountryOfIssueInjector;
import com.lansara.hod.ui.account.AccountMainFragmentComponent;
import com.lansara.hod.ui.book.BookMainFragmentComponent;
import com.lansara.hod.ui.book.WelcomeFragmentComponent;
import com.lansara.hod.ui.book.PaymentMethodFragmentComponent;
import com.lansara.hod.ui.book.BookSummaryFragmentComponent;
import com.lansara.hod.ui.book.ReservationUsageComponent;
import com.lansara.hod.ui.book.BookVasFragmentComponent;
import com.lansara.hod.ui.book.BookCarParkSearchFragmentComponent;
import com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivityComponent;
import com.lansara.hod.ui.common.addpayment.AddPaymentTabsFragmentComponent;
import com.lansara.hod.ui.common.addpayment.CybersourceFragmentInjector;
import com.lansara.hod.ui.common.map.CarParkDescriptionInjector;
import com.lansara.hod.ui.common.AbstractActivityInjectorComponent;
import com.lansara.hod.ui.common.ActivityInjector;
import com.lansara.hod.ui.common.FragmentInjectorComponent;
import com.lansara.hod.ui.common.UsageFragmentComponent;
import com.lansara.hod.ui.common.MainActivityInjectorComponent;
import com.lansara.hod.ui.common.AbstractHODFragmentInjector;
import com.lansara.hod.ui.common.DocumentFragmentInjector;
import com.lansara.hod.ui.damage.DamageActivityComponent;
import com.lansara.hod.ui.damage.DamageCommentPictureInjector;
import com.lansara.hod.ui.dialog.BaseSelectionDialogInjector;
import com.lansara.hod.ui.dialog.BookingDoneDialogInjector;
import com.lansara.hod.ui.dialog.HodDialogFragmentInjector;
import com.lansara.hod.ui.dialog.DocumentsCheckDialogInjector;
import com.lansara.hod.ui.dialog.DocumentsCheckTipsDialogInjector;
import com.lansara.hod.ui.dialog.LegacyDialogInjector;
import com.lansara.hod.ui.dialog.PaymentMethodPickerDialogInjector;
import com.lansara.hod.ui.dialog.AdjustTimeDialogInjector;
import com.lansara.hod.ui.dialog.CancelDocumentsCheckDialogInjector;
import com.lansara.hod.ui.dropoff.EndReservationDialogComponent;
import com.lansara.hod.ui.dropoff.ReturnChecklistComponent;
import com.lansara.hod.ui.fuel.FuelActivityInjector;
import com.lansara.hod.ui.infos.ContactCountryFragmentInjector;
import com.lansara.hod.ui.infos.ContactUsFragmentComponent;
import com.lansara.hod.ui.login.LoginActivityComponent;
import com.lansara.hod.ui.pickup.AbstractCheckListActivityComponent;
import com.lansara.hod.ui.pickup.PickupCheckListInjector;
import com.lansara.hod.ui.registration.RegistrationActivityComponent;
import com.lansara.hod.ui.registration.RegistrationHiltFragmentComponent;
import com.lansara.hod.ui.registration.PersonalInformationFragmentComponent;
import com.lansara.hod.ui.reservation.ReservationDashboardInjector;
import com.lansara.hod.ui.reservation.ReservationFragmentInjector;
import com.lansara.hod.ui.reservation.ReservationInjector;
import com.lansara.hod.ui.reservation.ReservationVASFragmentInjector;
import com.lansara.hod.ui.reservation.ReservationDashboardCarDetailsFragmentInjector;
import com.lansara.hod.ui.reservation.ReservationListMainFragmentInjector;
import com.lansara.hod.ui.reservation.VehicleMapFragmentInjector;
import com.lansara.hod.ui.reservation.UnlockDoorsFragmentComponent;
import com.lansara.hod.ui.reservation.NfcOpenDoorsComponent;
import com.lansara.hod.ui.reservation.ReservationSummaryFragmentSubcomponent;
import com.lansara.hod.ui.reservation.ReservationActivitySubcomponent;
import com.lansara.hod.ui.reservation.ReservationDetailInjector;
import com.lansara.hod.ui.reservation.PinCodeInjector;
import com.lansara.hod.ui.reservation.ReservationFragmentInjector2;
import com.lansara.hod.ui.reservation.ModifyReservationUsageFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;

import javax.inject.Singleton;

// A facade of static nested classes to hold the generated Hilt components 
public final class HiltComponents {
    /**
     * Private constructor: the class serves only as a namespace for the nested types.
     */
    private HiltComponents() {}
    /**
     * Implements Hilt's ViewWithFragmentComponent with view scope, so it serves views created with
     * a fragment; it is a child of ActivityComponent through ApplicationComponentModule and
     * declares no injectors of its own.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ApplicationComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound to ViewWithFragmentComponentBuilder in ApplicationComponentModule, the type
         * ViewComponentManager obtains through the entry point on ActivityComponent.
         */
        @Subcomponent.Builder
        interface ApplicationComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {}
    }

    /**
     * Fragment-scoped: implements Hilt's FragmentComponent plus every fragment and dialog injector
     * interface listed, so a fragment's component can be cast to its injector; a fragment whose
     * injector is missing from this list would fail that cast. Its module makes it the parent of
     * ApplicationComponent, and it is created under FragmentComponent.
     */
    @Subcomponent(
            modules = ApplicationComponentModule.class
    )
    @dagger.hilt.android.scopes.FragmentScoped
    public abstract static class ActivityComponent implements AccountFragmentInjector, AccountMainFragmentComponent, AccountMenuFragmentComponent, PaymentMethodListFragmentComponent, BookCarParkSearchFragmentComponent, BookMainFragmentComponent, PaymentMethodFragmentComponent, BookSummaryFragmentComponent, ReservationUsageComponent, BookVasFragmentComponent, WelcomeFragmentComponent, FragmentInjectorComponent, AbstractHODFragmentInjector, UsageFragmentComponent, DocumentFragmentInjector, CybersourceFragmentInjector, AddPaymentTabsFragmentComponent, CarParkDescriptionInjector, BaseSelectionDialogInjector, BookingDoneDialogInjector, LegacyDialogInjector, AdjustTimeDialogInjector, HodDialogFragmentInjector, CancelDocumentsCheckDialogInjector, DocumentsCheckDialogInjector, DocumentsCheckTipsDialogInjector, PaymentMethodPickerDialogInjector, EndReservationDialogComponent, ContactCountryFragmentInjector, ContactUsFragmentComponent, RegistrationHiltFragmentComponent, PersonalInformationFragmentComponent, ReservationFragmentInjector, ReservationSummaryFragmentSubcomponent, ReservationInjector, ReservationFragmentInjector2, ReservationDashboardCarDetailsFragmentInjector, ReservationDashboardInjector, ReservationListMainFragmentInjector, ReservationDetailInjector, UnlockDoorsFragmentComponent, PinCodeInjector, ModifyReservationUsageFragmentInjector, ReservationVASFragmentInjector, VehicleMapFragmentInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Bound to dagger.hilt.android.internal.builders.FragmentComponentBuilder in ActivityComponentModule, which is how
        // the parent component hands it out.
        @Subcomponent.Builder
        interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
    }

    /**
     * Also a child of FragmentComponent, through ServiceComponentModule. It implements only the
     * dagger.hilt.android.components.ViewComponent contract and declares no injectors of its own.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ServiceComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        @Subcomponent.Builder
        interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {}
    }

    /**
     * Backs Hilt's ViewModelComponent; the HiltViewModelFactory module and
     * ViewModelFactoriesEntryPoint let HiltViewModelFactory read the ViewModel bindings it creates
     * ViewModels from. It hangs off ActivityRetainedComponent through ViewModelComponentModule.
     */
    @Subcomponent(
            modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
    )
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound to Hilt's ViewModelComponentBuilder in ViewModelComponentModule.
         */
        @Subcomponent.Builder
        interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
    }

    @Subcomponent(
            modules = {
                    ActivityComponentModule.class,
                    ServiceComponentModule.class,
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class FragmentComponent
            implements ChangePasswordComponent, DocumentCountryOfIssueInjector, AbstractActivityInjectorComponent, ActivityInjector, MainActivityInjectorComponent, AddPaymentMethodActivityComponent, DamageActivityComponent, DamageCommentPictureInjector, ReturnChecklistComponent, FuelActivityInjector, LoginActivityComponent, AbstractCheckListActivityComponent, PickupCheckListInjector, RegistrationActivityComponent, NfcOpenDoorsComponent, ReservationActivitySubcomponent, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Bound to dagger.hilt.android.internal.builders.ActivityComponentBuilder in FragmentComponentModule.
        @Subcomponent.Builder
        interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {}
    }

    @Subcomponent(
            modules = {
                    FragmentComponentModule.class,
                    ViewModelComponentModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Bound to dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder in
        // ActivityRetainedComponentModule.
        @Subcomponent.Builder
        interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
    }

    @Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class ViewComponent implements HODHostApduServiceInjector, BleServiceComponent, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound to dagger.hilt.android.internal.builders.ServiceComponentBuilder in ViewComponentModule.
         */
        @Subcomponent.Builder
        interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {}
    }

    @Singleton
    @Component(
            modules = {
                    ApplicationContextModule.class,
                    BleModule.class,
                    ActivityRetainedComponentModule.class,
                    ViewComponentModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    HiltWrapper_WorkerFactoryModule.class,
                    HiltWrapper_SyncReservationWorker_HiltModule.class,
                    HiltWrapper_UploadVehicleConditionWorker_HiltModule.class,
                    ServiceModule.class
            }
    )
    public abstract static class ApplicationScopedComponent
            implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {}

    @Module(
            subcomponents = ApplicationComponent.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ApplicationComponentModule {
        @Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindApplicationComponentBuilder(ApplicationComponent.ApplicationComponentBuilder builder);
    }

    /**
     * Listed by FragmentComponent, so ActivityComponent (the fragment component) is created under
     * the activity component.
     */
    @Module(
            subcomponents = ActivityComponent.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityComponentModule {
        /**
         * Lets FragmentComponentManager, which asks for FragmentComponentBuilder, build an
         * ActivityComponent.
         */
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    @Module(
            subcomponents = ServiceComponent.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceComponentModule {
        /**
         * A ViewComponentBuilder request, made by ViewComponentManager through the entry point on
         * FragmentComponent, yields a ServiceComponent builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }

    /**
     * Listed by ActivityRetainedComponent, so each ViewModelComponent is created under the
     * retained component and can use its bindings.
     */
    @Module(
            subcomponents = ViewModelComponent.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelComponentModule {
        /**
         * Maps Hilt's ViewModelComponentBuilder to this subcomponent's builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Listed by ActivityRetainedComponent: FragmentComponent, the activity-level component, is
     * built under it.
     */
    @Module(
            subcomponents = FragmentComponent.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentComponentModule {
        @Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Listed by the root component, which makes ActivityRetainedComponent its direct child.
     */
    @Module(
            subcomponents = ActivityRetainedComponent.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedComponentModule {
        /**
         * Hilt reaches this builder through the ActivityRetainedComponentBuilderEntryPoint that
         * the root implements.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Listed by the root component, so ViewComponent (services) is its direct child rather than
     * sitting under any activity component.
     */
    @Module(
            subcomponents = ViewComponent.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewComponentModule {
        /**
         * ServiceComponentManager asks the root for a ServiceComponentBuilder through
         * ServiceComponentBuilderEntryPoint and receives this builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
    }
}
