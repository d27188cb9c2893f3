/*
 * Hosts a series of document pages in a child container, steps through them, and keeps the system
 * back button in line with the child back stack. When the view is created, it shows the first
 * required DocType without a back-stack entry. Each later step goes through onStepReset, which
 * shows either the back side of the current type or the next required type. replacePage puts a
 * DocumentFragment into the container, tagged and back-stacked by its key. Validation and submit
 * state are delegated to whichever DocumentFragment is in the container. backPressedCallback is
 * refreshed on every lifecycle, visibility and back-stack change.
 */
package com.lansara.hod.ui.common;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.ResourceIds;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.DocType;
import hod.view.ExplodeMode;

import app.ui.view.ListView2;

import java.util.Iterator;
import java.util.Set;

@AndroidEntryPoint
public abstract class AbstractPageFragment extends InjectableAccountFragment {
  /**
   * This callback is enabled only while there is a child page to pop; see updateBackCallback.
   */
  private OnBackPressedCallback backPressedCallback;

  private void popChildBackStack(String key) {
    getChildFragmentManager().popBackStack(key, FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }

  private void popChildBackStackAsync(String key) {
    runOnUiThread(() -> popChildBackStack(key));
  }

  /**
   * Takes the first type in the required set. isLast is true when the set has exactly one entry.
   * Nothing is shown when the screen view is null or the set is empty.
   */
  private void showDefaultPage() {
    DocType docType = null;
    final boolean isLast;
    ListView2 screen = getScreenView();
    if (screen != null) {
      Set<DocType> docTypes = dataService.getRequiredDocuments(getScreenView());
      if (docTypes.size() > 0) {
        Iterator<DocType> iter = docTypes.iterator();
        docType = iter.next();
        isLast = !iter.hasNext();
      } else {
        isLast = true;
      }
    } else {
      isLast = true;
    }

    if (docType == null) {
      return;
    }

    String key = DocumentFragment.buildKey(docType, false);
    // A page that already has this tag, for example one restored by the fragment manager, is kept
    // instead of replaced. The first page gets no back-stack entry and no animation.
    if (getChildFragmentManager().findFragmentByTag(key) == null) {
      replacePage(docType, false, isLast, false, ExplodeMode.NONE);
    }
  }

  private void showPage(DocType doctype, boolean isBack, boolean last) {
    replacePage(doctype, isBack, last, true, ExplodeMode.LEFT_RIGHT);
  }

  private void replacePage(
      DocType doctype,
      boolean isBack,
      boolean last,
      boolean backstack,
      ExplodeMode transition) {

    if (getActivity() != null && getActivity().isFinishing()) return;

    // The tag depends on both doctype and isBack. When a back-stacked page reuses a tag that is
    // already present, the stack is first popped back to that entry, inclusive, so the same tag is
    // not stacked twice.
    String key = DocumentFragment.buildKey(doctype, isBack);
    if (getChildFragmentManager().findFragmentByTag(key) != null && backstack) {
      popChildBackStackAsync(key);
    }

    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    // Only LEFT_RIGHT sets custom animations; NONE and any other mode keep the defaults.
    switch (transition) {
      case LEFT_RIGHT:
        int enterAnim = ResourceIds.Attr.enterAnim;
        int exitAnim = ResourceIds.Attr.exitAnim;
        int popEnter = ResourceIds.Attr.popEnterAnim;
        int popExit = ResourceIds.Attr.popExitAnim;
        ft.setCustomAnimations(enterAnim, exitAnim, popEnter, popExit);
        break;
    }

    Fragment docTypeFragment = DocumentFragment.newInstance(doctype, isBack, last);
    ft.replace(ResourceIds.Id.PAGE_CONTAINER, docTypeFragment, key);

    if (backstack) {
      ft.addToBackStack(key);
    }

    try {
      ft.commit();
    } catch (IllegalStateException e) {
      // commit after the state was saved; the page change is dropped
    }
  }

  private void updateBackCallback() {
    // Back is taken over only while the fragment is shown, attached and resumed and has stacked
    // child pages. Otherwise back goes to the activity's other handlers.
    boolean enabled =
        !isHidden()
            && isAdded()
            && isResumed()
            && getChildFragmentManager().getBackStackEntryCount() > 0;
    backPressedCallback.setEnabled(enabled);
  }

  /**
   * Turns off submit on the current page, and dispatchStop turns it back on. Both do nothing when
   * the container holds no DocumentFragment.
   */
  public void dispatchStart() {
    Fragment fragment = getChildFragmentManager().findFragmentById(ResourceIds.Id.PAGE_CONTAINER);

    if (fragment instanceof DocumentFragment) {
      DocumentFragment docFragment = (DocumentFragment) fragment;

      docFragment.disableSubmit();
    }
  }

  public void dispatchStop() {
    Fragment fragment = getChildFragmentManager().findFragmentById(ResourceIds.Id.PAGE_CONTAINER);

    if (fragment instanceof DocumentFragment) {
      DocumentFragment docFragment = (DocumentFragment) fragment;

      docFragment.enableSubmit();
    }
  }

  @Override
  public void onStepReset() {
    if (getScreenView() != null) {
      Fragment fragment = getChildFragmentManager().findFragmentById(ResourceIds.Id.PAGE_CONTAINER);

      if (fragment instanceof DocumentFragment) {
        DocumentFragment docFragment = (DocumentFragment) fragment;

        String key = docFragment.getKey();
        DocType doctype = docFragment.getDocType();
        boolean isBack = docFragment.isBack();
        boolean last = docFragment.isLast();
        // Records the current page's key on the account info before moving to another page.
        getScreenView().getAccountInfo().addKeyword(key);

        // A back side, or a SELFIE or IKEA_FAMILY page, moves on to the next required type; any
        // other front side shows its own back next. Example with required types X then SELFIE: on
        // X's front, this shows X's back with the same last flag. On X's back, it finds X, moves
        // to SELFIE and marks it last because nothing follows.
        if (isBack || doctype == DocType.SELFIE || doctype == DocType.IKEA_FAMILY) {
          // This relies on the set iterating in the same order as when earlier pages were chosen.
          // If the current type is the final one, no page is shown.
          Iterator<DocType> iter = dataService.getRequiredDocuments(getScreenView()).iterator();
          while (iter.hasNext()) {
            DocType type = iter.next();
            if (type == doctype) {
              // found current doctype page
              DocType nextType = null;
              if (iter.hasNext()) {
                nextType = iter.next();
                boolean isLast = !iter.hasNext();
                showPage(nextType, false, isLast);
              }
              break;
            }
          }
        } else {
          showPage(doctype, true, last);
        }
      }
    }
  }

  @Override
  public boolean isCompleted() {
    return false;
  }

  @Override
  public void onBackStackChanged() {
    super.onBackStackChanged();
    updateBackCallback();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    backPressedCallback =
        new OnBackPressedCallback(
            /* enabled= */ false) {
          @Override
          public void handleOnBackPressed() {
            if (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0) {
              getChildFragmentManager().popBackStack();
            }
          }
        };
    // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
    // fragment is destroyed.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    updateBackCallback();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    updateBackCallback();
  }

  public boolean onMenuItemSelected(@NonNull MenuItem item) {
    // The toolbar home button acts as back only when the callback would handle back.
    if (item.getItemId() == android.R.id.home && backPressedCallback.isEnabled()) {
      backPressedCallback.handleOnBackPressed();
      return true;
    }
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
    updateBackCallback();
  }

  @Override
  public void onResume() {
    super.onResume();
    updateBackCallback();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Removing before adding stops the listener from being registered twice when the view is
    // recreated for the same fragment instance.
    getChildFragmentManager().removeOnBackStackChangedListener(this);
    getChildFragmentManager().addOnBackStackChangedListener(this);
    showDefaultPage();
  }

  @Override
  public boolean isValid() {
    Fragment fragment = getChildFragmentManager().findFragmentById(ResourceIds.Id.PAGE_CONTAINER);

    if (fragment instanceof DocumentFragment) {
      DocumentFragment docFragment = (DocumentFragment) fragment;

      return docFragment.isValid();
    }
    // With no DocumentFragment in the container, the step counts as invalid.
    return false;
  }

  @Override
  protected TextView[] getValidatedViews() {
    return null;
  }

  public boolean isFullscreenFlow() {
    Fragment fragment = getChildFragmentManager().findFragmentById(ResourceIds.Id.PAGE_CONTAINER);
    if (fragment instanceof DocumentFragment) {
      DocumentFragment doc = (DocumentFragment) fragment;
      // True on the final page when it is a back side or a SELFIE or IKEA_FAMILY page. These are
      // the pages from which onStepReset moves on and would find nothing after them.
      return doc.isLast()
          && (doc.isBack()
              || doc.getDocType() == DocType.SELFIE
              || doc.getDocType() == DocType.IKEA_FAMILY);
    }
    return false;
  }
}
