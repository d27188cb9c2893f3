package com.lansara.hod.ui.common;

import app.ui.view.ScreenView;

/**
 * Fragment that forwards {@link ScreenView} calls to its hosting activity, which must implement that interface.
 */
public abstract class AbstractCallbackFragment extends AbstractHODFragment implements ScreenView {
    /**
     * Getter for UI callbacks currently attached to this fragment instance.
     * @return A activity implementation of {@link ScreenView} interface.
     */
    private ScreenView getCallbacks() {
        // Unlike AbstractHODFragment, there is no detached check. It throws NullPointerException
        // when no activity is attached and ClassCastException when the host does not implement
        // ScreenView.
        return (ScreenView)getActivity();
    }

    @Override
    public void onViewReady() {
        getCallbacks().onViewReady();
    }

    @Override
    public void setEnabledState(boolean disableSepa) {
        getCallbacks().setEnabledState(disableSepa);
    }

    /**
     * Goes through this class's setEnabledState, so subclasses that override it change what a
     * refresh does.
     */
    @Override
    public void onRefresh() {
        setEnabledState(false);
    }

    @Override
    public void setVisibleState(boolean visible) {
        getCallbacks().setVisibleState(visible);
    }

    @Override
    public void notifyReady() {
        getCallbacks().notifyReady();
    }
}
