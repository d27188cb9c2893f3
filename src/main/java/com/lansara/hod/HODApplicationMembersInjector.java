/*
 * Fills HODApplication's analytics tracker, event manager and worker factory from Dagger
 * providers. create builds the same object as the constructor. injectMembers reads each provider
 * and hands the value to the matching static setter, and each setter assigns one field directly,
 * so those fields must stay non-private and visible from com.lansara.hod.
 */
package com.lansara.hod;

import androidx.hilt.work.HiltWorkerFactory;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.notification.EventManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class HODApplicationMembersInjector implements MembersInjector<HODApplication> {
    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    private final Provider<EventManager> eventManagerProvider;

    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until injectMembers runs.
     */
    public HODApplicationMembersInjector(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<EventManager> eventManagerProvider,
            Provider<HiltWorkerFactory> workerFactoryProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    public static MembersInjector<HODApplication> create(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<EventManager> eventManagerProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
        return new HODApplicationMembersInjector(analyticsManagerProvider, eventManagerProvider, workerFactoryProvider);
    }

    @InjectedFieldSignature("com.lansara.hod.HODApplication.analyticsManager")
    public static void injectAnalyticsManager(HODApplication instance, AnalyticsTracker analyticsManager) {
        // Plain assignment with no null check; whatever the provider returned, null included, is
        // stored as is.
        instance.analyticsManager = analyticsManager;
    }

    @InjectedFieldSignature("com.lansara.hod.HODApplication.eventManager")
    public static void injectEventManager(HODApplication instance, EventManager eventManager) {
        instance.eventManager = eventManager;
    }

    @InjectedFieldSignature("com.lansara.hod.HODApplication.workerFactory")
    public static void injectWorkerFactory(HODApplication instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    @Override
    public void injectMembers(HODApplication instance) {
        // Every call asks each provider again, in the order tracker, event manager, worker
        // factory; whether the same objects come back depends on how each binding is scoped.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectEventManager(instance, eventManagerProvider.get());
        injectWorkerFactory(instance, workerFactoryProvider.get());
    }
}
