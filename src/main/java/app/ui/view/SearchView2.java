/*
 * Combines ScreenView and ListView2; both extend BaseView, so an implementing class supplies each
 * BaseView method once. It adds vehicle list actions whose vehicle parameters are PaymentMethod
 * values, plus filters, spinner, keyboard, dialog and navigation controls.
 */
package app.ui.view;

import hod.view.Reservation2;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;

import billing.PaymentMethod;

import com.lansara.hod.ui.account.BaseValidatedFragment;

public interface SearchView2 extends ScreenView, ListView2 {
    void addVehicle(PaymentMethod vehicle);

    void clearSelection();

    void dismissDialog();

    void finishScreen();

    void hideFilters();

    void hideKeyboard();

    void hideSpinner();

    boolean isEnabled();

    /**
     * Unlike ListView2's fragment methods, this one also passes a String along with the fragment
     * class.
     */
    void navigateTo(Class<? extends BaseValidatedFragment> cls, String str);

    void onBack();

    void openSettings();

    void refreshList();

    void removeVehicle(PaymentMethod vehicle);

    void reloadData();

    void resetForm();

    void scrollToTop();

    void selectVehicle(PaymentMethod vehicle);

    void showEmptyState();

    void showError();

    void showFilters();

    void showHelp();

    void showResults(MemberOptionError memberOptionError);

    void showSpinner();

    void showVehicle(PaymentMethod vehicle);

    void highlightVehicle(PaymentMethod vehicle);

    void updateTitle();

    /**
     * This method and getEmailAddress redeclare ListView2 getters with identical types.
     */
    @Override
    Reservation2 getSearchParams();

    @Override
    String getEmailAddress();
}
