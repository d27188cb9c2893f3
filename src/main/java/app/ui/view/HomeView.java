/*
 * Extends BaseView with navigation-screen actions and is the type that BaseView.getNavigator
 * returns; detachView and attachView are redeclared unchanged.
 */
package app.ui.view;

public interface HomeView extends BaseView {
    @Override
    void detachView();

    @Override
    void attachView();

    void dismissKeyboard();

    void onSessionExpired();

    void openMap();

    void setFieldValue(String str, boolean z);

    void showErrorMessage(String str);

    void showHomeScreen();

    void showLoadingIndicator();

    void showSearchResults(String str);

    void showTitleText(String str);
}
