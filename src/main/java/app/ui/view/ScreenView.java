/*
 * Extends BaseView with readiness, refresh, and enabled and visibility toggles shared by screen
 * views.
 */
package app.ui.view;

public interface ScreenView extends BaseView {
    void notifyReady();

    void onRefresh();

    void onViewReady();

    void setEnabledState(boolean disableSepa);

    void setVisibleState(boolean z);
}
