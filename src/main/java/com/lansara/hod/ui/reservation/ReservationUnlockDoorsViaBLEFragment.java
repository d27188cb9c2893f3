/*
 * Drives the screen that unlocks a reserved vehicle over BLE. In onStart it registers for
 * BleManager state and disconnect callbacks. It then fills the title, subtitle and image from the
 * current reservation, and either asks for a connection or replays the manager's current state.
 * Each state change is posted to the UI thread and mapped to an animation plus status and footer
 * texts. Tapping the animation while connected sends an unlock request. The result plays a success
 * or failure animation, which then chains back to the ready animation. onStop unregisters both
 * listeners, cancels the search timeout and the animation, and calls refresh on the manager. Every
 * view helper checks for a null binding, because the binding is null between onDestroyView and the
 * next onCreateView.
 */
package com.lansara.hod.ui.reservation;

import android.animation.Animator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.AppResources;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.AnimatedDetailBinding;

import hod.view.RentalRecord;
import hod.view.RentalSummaryWrapper;
import hod.view.VehicleInfo;

import javax.inject.Inject;

import app.ui.view.CheckoutView;

@AndroidEntryPoint
public final class ReservationUnlockDoorsViaBLEFragment extends HiltBaseDetailsFragment
        implements BleManager.ConnectionStateListener, BleManager.DisconnectListener {

    @Inject BleManager bleManager;
    @Inject ReservationFlow reservationManager;

    private RentalSummaryWrapper reservation;

    private AnimatedDetailBinding binding;

    /**
     * The handler is bound to the main looper, so the search timeout runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable searchTimeoutRunnable;

    {
        // The runnable is created once and kept in a field, so removeCallbacks can match the same
        // instance. A new method reference each time would be a different object and would not be
        // removed.
        searchTimeoutRunnable = this::onSearchTimeout;
    }

    private void connect() {
        connectIfReady(false);
    }

    /**
     * There are three gates. The host must be a CheckoutView. Unless forceConnect is set, a
     * payment must be saved. Any host with a valid card goes to idle. For example,
     * forceConnect=false with no saved payment shows idle, while forceConnect=true skips only the
     * payment check.
     */
    private void connectIfReady(boolean forceConnect) {
        if (!(getActivity() instanceof CheckoutView)) {
            return;
        }

        CheckoutView activity = (CheckoutView) getActivity();

        if (!forceConnect && !activity.isPaymentSaved()) {
            showIdle();
            return;
        }

        if (activity.isCardValid()) {
            showIdle();
            return;
        }

        // Only an IDLE manager gets a new connect call. Any other state is replayed through
        // onConnectionStateChanged, so the views catch up without a second connection.
        if(bleManager.getState() == BleManager.ConnectionState.IDLE) {
            bleManager.connect(getVehicleId(), getReservationNumber());
        }else {
            onConnectionStateChanged(bleManager.getState());
        }
    }

    private void showStatusText(@StringRes final int resId) {
        if (binding == null) {
            return;
        }

        runOnUiThread(() -> showStatus(resId));
    }

    private void showSecondaryText(@StringRes final int resId) {
        if (binding == null) {
            return;
        }

        runOnUiThread(() -> showSecondary(resId));
    }

    private String getReservationNumber() {
        if (reservation == null || reservation.getSource() == null) return null;
        return reservation.getSource().getVoucherNumber();
    }

    /**
     * The vehicle id given to connect is the vehicle's getTransmission value. It is null when the
     * reservation or vehicle is absent.
     */
    private String getVehicleId() {
        if (reservation == null || reservation.getVehicle() == null) return null;
        return reservation.getVehicle().getTransmission();
    }

    private void hideStatusText() {
        if (binding == null) {
            return;
        }

        runOnUiThread(this::clearStatus);
    }

    private void hideSecondaryText() {
        if (binding == null) {
            return;
        }

        runOnUiThread(this::clearSecondary);
    }

    /**
     * Runs on the UI thread. Callers post it through runOnUiThread after their binding check.
     */
    private void showStatus(int resId) {
        // Only GONE is switched to VISIBLE, so a view set to INVISIBLE keeps that visibility and
        // still gets the new text.
        if (View.GONE == binding.priceText.getVisibility()) {
            binding.priceText.setVisibility(View.VISIBLE);
        }

        binding.priceText.setText(resId);
    }

    private void showSecondary(int resId) {
        if (View.GONE == binding.footerText.getVisibility()) {
            binding.footerText.setVisibility(View.VISIBLE);
        }

        binding.footerText.setText(resId);
    }

    /**
     * This has no binding check of its own. It relies on hideStatusText having checked before
     * posting.
     */
    private void clearStatus() {
        binding.priceText.setVisibility(View.GONE);
        binding.priceText.setText("");
    }

    private void clearSecondary() {
        binding.footerText.setVisibility(View.GONE);
        binding.footerText.setText("");
    }

    private void showError() {
        setTitleRes(AppResources.StringIds.bleDisconnectedTitle);
    }

    /**
     * Called on the UI thread from onConnectionStateChanged. States not listed here leave the views
     * unchanged.
     */
    private void handleBleState(BleManager.ConnectionState state) {
        switch(state) {
            case CONNECTING:
                showMessage(AppResources.StringIds.connectingAnimation, true);
                showStatusText(AppResources.StringIds.connectingStatus);
                showSecondaryText(AppResources.StringIds.connectingHint);
                break;
            case SEARCHING:
                showMessage(AppResources.StringIds.searchingAnimation, true);
                hideStatusText();
                // The timeout fires after 4000 ms. onSearchTimeout checks that the state is still
                // SEARCHING, so a timeout that outlives the search shows nothing.
                handler.postDelayed(searchTimeoutRunnable, 4000);
                hideSecondaryText();
                break;
            case READY:
                showMessage(AppResources.StringIds.readyAnimation, false);
                showStatusText(AppResources.StringIds.readyStatus);
                hideSecondaryText();
                // A READY connection that reports its status as off shows an alert, and dismissing
                // the alert leaves the screen.
                if(bleManager.isStatusOff()) {
                    showAlertDialog();
                }
                break;
            case IDLE:
                showIdle();
                break;
        }
    }

    private void onUnlockClicked(View view) {
        // Taps in states other than connected or IDLE, such as CONNECTING or SEARCHING, do
        // nothing.
        if (bleManager.isConnected()) {
            startUnlock();
        } else if (bleManager.getState() == BleManager.ConnectionState.IDLE) {
            showIdle();
        }
    }

    private void onInfoClicked(View view) {
        ReservationActivity activity = (ReservationActivity) getActivity();
        if (activity != null) {
            activity.showCartEmpty();
        }
    }

    private void onHelpClicked(View view) {
        ReservationActivity activity = (ReservationActivity) getActivity();
        if (activity != null) {
            activity.showCartEmpty();
        }
    }

    private void onCancelClicked(View view) {
        connect();
    }

    /**
     * Chains a follow-up animation after a one-shot animation ends. The listener is removed first,
     * so the follow-up's own end does not fire this listener again. Progress is set to 1.0, which
     * leaves the follow-up on its final frame.
     */
    class UnlockAnimatorListener implements Animator.AnimatorListener {
        final ReservationUnlockDoorsViaBLEFragment fragment = ReservationUnlockDoorsViaBLEFragment.this;
        final int nextAnimRes;

        UnlockAnimatorListener(int nextAnimRes) {
            this.nextAnimRes = nextAnimRes;
        }

        @Override public void onAnimationStart(@NonNull Animator animator) {
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animator) {
            fragment.binding.animation.removeAllAnimatorListeners();
            fragment.binding.animation.setAnimation(getResources().getString(nextAnimRes));
            fragment.binding.animation.setProgress(1.0F);
            fragment.binding.animation.setRepeatCount(0);
            fragment.binding.animation.playAnimation();
            fragment.binding.animation.setProgress(1.0F);
        }

        @Override public void onAnimationCancel(@NonNull Animator animator) {
        }

        @Override public void onAnimationRepeat(@NonNull Animator animator) {
        }
    }

    private void playAnimation(boolean loop,
                               int nextAnimationID,
                               int resID) {
        // While an animation runs, the action button is hidden; resetView reverses this.
        binding.actionButton.setVisibility(View.GONE);
        binding.animation.setVisibility(View.VISIBLE);
        // Old listeners are cleared on every play, so a pending chain from an earlier unlock
        // result cannot replace the new animation.
        binding.animation.removeAllAnimatorListeners();
        // Only a one-shot animation with a positive follow-up id gets chained. showMessage passes
        // -1, so it never chains.
        if (!loop && 0 < nextAnimationID) {
            binding.animation.addAnimatorListener(new UnlockAnimatorListener(nextAnimationID));
        }
        binding.animation.setAnimation(getResources().getString(resID));
        // A repeat count of -1 loops without end, and 0 plays once.
        binding.animation.setRepeatCount(loop ? -1 : 0);
        binding.animation.playAnimation();
    }

    private void onErrorDismissed(DialogInterface dialog, int which) {
        if (getActivity() == null) {
            return;
        }

        // Popping the back stack closes this screen after the status-off alert.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void resetView() {
        hideStatusText();
        hideSecondaryText();
        // The idle look shows the action button, and a tap on it reconnects through
        // onCancelClicked.
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.animation.setVisibility(View.GONE);
    }

    private void disableButton() {
        // The animation view is disabled while a request is pending, so further taps are ignored
        // until showUnlockResult enables it again.
        binding.animation.setEnabled(false);
    }

    private void enableButton() {
        binding.animation.setEnabled(true);
    }

    /**
     * This is the callback passed to requestWithTimeout. Every view change here goes through
     * runOnUiThread, directly or through the helpers.
     */
    private void showUnlockResult(boolean result) {
        runOnUiThread(this::enableButton);

        // show both success and failure results along with status
        showStatusText(AppResources.StringIds.readyStatus);
        hideSecondaryText();

        if (result) {
            // Both outcomes play once and then chain to the ready animation through
            // UnlockAnimatorListener.
            showMessageAnimated(AppResources.StringIds.unlockSuccessAnimation,
                    false, AppResources.StringIds.readyAnimation);
        } else {
            showMessageAnimated(AppResources.StringIds.unlockFailureAnimation,
                    false, AppResources.StringIds.readyAnimation);
        }
    }

    private void showMessage(
            @StringRes
            int id, boolean loop) {
        showMessageAnimated(id, loop, -1 /* no follow-up animation */);
    }


    private void showMessageAnimated(
            @StringRes
            int id, boolean loop,
            int nextAnimationID) {
        if (binding == null) {
            return;
        }

        runOnUiThread(() -> playAnimation(loop, nextAnimationID, id));
    }

    private void onSearchTimeout() {
        if (bleManager.getState() == BleManager.ConnectionState.SEARCHING) {
            showStatusText(AppResources.StringIds.searchTimeoutStatus);
        }
    }

    private void showAlertDialog() {
        if (getActivity() == null) {
            // The dialog is skipped when the fragment is no longer attached, because it needs the
            // activity's context.
            return;
        }
        new AlertDialog.Builder(new ContextThemeWrapper(getContext(),
                AppResources.Style.alertDialogTheme))
                .setMessage(AppResources.StringIds.statusOffMessage)
                .setPositiveButton(android.R.string.ok,
                        this::onErrorDismissed).show();
    }

    private void showIdle() {
        if (binding == null) {
            return;
        }

        runOnUiThread(this::resetView);
    }

    private void startUnlock() {
        if (binding == null) {
            return;
        }

        // Connection is checked again because the state may have changed since the tap. The
        // looping unlocking animation and the disabled button last until showUnlockResult.
        if (bleManager.isConnected()) {
            showMessage(AppResources.StringIds.unlockingAnimation, true);
            showStatusText(AppResources.StringIds.readyStatus);
            hideSecondaryText();
            runOnUiThread(this::disableButton);
            bleManager.requestWithTimeout(this::showUnlockResult);
        }
    }

    @Override
    public void onConnectionStateChanged(BleManager.ConnectionState state) {
        // Posted to the UI thread so that handleBleState can touch views whatever thread the
        // manager calls from.
        runOnUiThread(() -> handleBleState(state));
    }

    @Override
    public String getTitle() {
        return "Open my Vehicle - BLE";
    }

    @Override
    protected int getContainerId() {
        return AppResources.StringIds.unlockDoorsTitle;
    }

    @Override
    public void onDisconnected() {
        // A disconnect changes only the title. The animation and texts stay as they were.
        runOnUiThread(this::showError);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AnimatedDetailBinding.inflate(inflater, container, false);
        // Tapping the image or the subtitle opens showCartEmpty on the host activity, and the
        // action button starts a connection.
        binding.animation.setOnClickListener(this::onUnlockClicked);
        binding.image.setOnClickListener(this::onInfoClicked);
        binding.subtitle.setOnClickListener(this::onHelpClicked);
        binding.actionButton.setOnClickListener(this::onCancelClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, every posted helper that checks binding becomes a no-op.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Any timeout pending from an earlier start is dropped before the listeners are registered
        // again.
        handler.removeCallbacks(searchTimeoutRunnable);
        bleManager.addStateListener(this);
        bleManager.addDisconnectListener(this);

        // The ready look is drawn first as a default, and replayed or new states then replace it.
        showMessage(AppResources.StringIds.readyAnimation, false);
        showStatusText(AppResources.StringIds.readyStatus);
        hideSecondaryText();

        // This must run before connect, because connect reads the reservation to get the vehicle
        // id and voucher number.
        loadReservationDetails();

        if (bleManager.getState() == BleManager.ConnectionState.IDLE) {
            connect();
        } else {
            onConnectionStateChanged(bleManager.getState());
        }
    }

    public void loadReservationDetails() {
        // The host must be a ReservationActivity here, while connectIfReady needs a CheckoutView.
        if (!(getActivity() instanceof ReservationActivity) || binding == null) {
            return;
        }

        reservation = reservationManager.getCurrentReservation();

        if (reservation == null) {
            return;
        }

        RentalRecord summary = reservation.getSource();
        VehicleInfo vehicle = summary == null ? null : summary.getVehicle();

        if (vehicle == null) {
            return;
        }
        String confirmationCode = summary.getVoucherNumber();

        // The title is shown only for an automatic vehicle with a non-empty voucher number;
        // otherwise it is cleared and hidden.
        if (!TextUtils.isEmpty(confirmationCode) && vehicle.isAutomatic()) {
            String text = String.format(getResources().getString(AppResources.StringIds.confirmationCodeFormat), confirmationCode);
            SpannableString spannableString = new SpannableString(text);
            // Styles the first place the code appears in the text. For example, with "Code: %s"
            // and "AB12", the text is "Code: AB12" and indexes 6 to 10 become 1.5x size and bold.
            int endIndex = text.indexOf(confirmationCode) + confirmationCode.length();
            spannableString.setSpan(new RelativeSizeSpan(1.5f), text.indexOf(confirmationCode), endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), text.indexOf(confirmationCode), endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.title.setText(spannableString);
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setText(null);
            binding.title.setVisibility(View.GONE);
        }

        String mBodyStyle = vehicle.getBodyStyle();
        // An empty body style leaves the subtitle unchanged rather than hiding it.
        if (!TextUtils.isEmpty(mBodyStyle)) {
            binding.subtitle.setText(mBodyStyle);
            binding.subtitle.setVisibility(View.VISIBLE);
        }

        // The image source is the manufacturer value when it is non-empty, otherwise the group
        // code. Picasso loads it with a placeholder.
        String code = vehicle.getManufacturer() == null || vehicle.getManufacturer().isEmpty() ? vehicle.getGroupCode() : vehicle.getManufacturer();

        if (!TextUtils.isEmpty(code)) {
            Picasso.get().load(code).placeholder(
                    AppResources.Drawable2.vehiclePlaceholder).into(binding.image);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        handler.removeCallbacks(searchTimeoutRunnable);

        if (binding != null) {
            binding.animation.cancelAnimation();
        }

        bleManager.removeStateListener(this);
        bleManager.removeDisconnectListener(this);
        // refresh is called only after both listeners are removed, so this fragment gets no
        // callback from it.
        bleManager.refresh();
    }

    /**
     * retryConnection and restartConnection both run the normal gated connect, including the
     * saved-payment check.
     */
    public void retryConnection() {
        connect();
    }

    public void restartConnection() {
        connect();
    }

    public void returnToIdle() {
        showIdle();
    }

    /**
     * Skips only the saved-payment check. A valid card or a non-CheckoutView host still stops the
     * connection.
     */
    public void connectForced() {
        connectIfReady(true);
    }
}
