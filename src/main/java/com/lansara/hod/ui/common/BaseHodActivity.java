/*
 * Base activity that connects a Dagger Hilt activity component to the AndroidX lifecycle. Both
 * constructors register a context-available listener. That listener makes inject() run once the
 * activity has a context, and inject() passes this activity to the injection method of the
 * component held by a lazily created ActivityComponentManager. The same manager serves
 * generatedComponent(), and the default ViewModel factory is routed through Hilt.
 */
package com.lansara.hod.ui.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class BaseHodActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to every thread that reads it.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                // A repeated context event does no harm, since the injected flag lets only the
                // first call inject.
                inject();
            }
        });
    }

    BaseHodActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        addContextListener();
    }

    BaseHodActivity() {
        addContextListener();
    }

    /** Returns the generated component used by this activity {@link GeneratedComponentManager} */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null do not each build a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AbstractActivityInjectorComponent) generatedComponent())
                    .injectAbstractActivity((AbstractHODActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The AndroidX default factory is handed to Hilt's activity factory as its delegate, so
        // ViewModels for this activity are created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
