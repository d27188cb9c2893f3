/*
 * Supplies Hilt injection and a component-aware context for AccountMenuFragment. On either
 * onAttach overload it builds a context wrapper once, reads whether the getContext fix is
 * disabled, and injects once. getContext and the layout inflater both hand out a wrapper, so code
 * that uses them reaches this fragment's component. The wrapper and flag survive detach, so
 * reattaching to a different activity fails the state check.
 */
package com.lansara.hod.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractHODFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * inject() casts the host from UnsafeCasts.unsafeCast(this) to AccountMenuFragment, so only that
 * subclass can be injected here.
 */
abstract class HiltFragmentBase extends AbstractHODFragment {
   private ContextWrapper componentContextWrapper;
   private boolean disableGetContextFix;
   private boolean injected = false;

   /**
    * The body runs only the first time. Later attaches reuse the wrapper, which is why
    * onAttach(Activity) compares the new activity against the one already wrapped.
    */
   private void initBaseContext() {
      if(this.componentContextWrapper == null) {
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((AccountMenuFragmentComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this))
            .generatedComponent())
            .inject(
               (AccountMenuFragment)UnsafeCasts.unsafeCast(this)
            );
      }
   }

   @Override
   public Context getContext() {
      // While detached this returns null unless the fix is disabled. That flag can only be true
      // after initBaseContext has run, so in that case the existing wrapper is returned.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initBaseContext();
         return this.componentContextWrapper;
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initBaseContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContextWrapper;
      Preconditions.checkState(
         contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initBaseContext();
      this.inject();
   }
}
