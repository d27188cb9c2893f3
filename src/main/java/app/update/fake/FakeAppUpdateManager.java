/*
 * Simulates the in-app update flow as a state machine kept in plain fields. A test first offers an
 * update with setUpdateAvailable or setUpdateAvailableForType, and a start call records the chosen
 * type. The mark and set methods then step installStatus through 1, 2, 11 and 3, and it returns to
 * 0 after an install, failure or cancel. getAppUpdateInfo builds its result from that state, and a
 * nonzero installErrorCode makes both it and completeUpdate fail first. The mark methods and the
 * byte setters return unchanged when called in the wrong status.
 */
package app.update.fake;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import app.flags.ErrorFlag;
import app.flags.ModeFlag;
import app.flags.PriorityFlag;
import app.flags.StatusFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * A fake {@link AppUpdateManager} whose update state is driven through its public methods. While
 * a flexible update runs, each state change goes to the listeners registered with the shared
 * {@link com.google.android.play.core.appupdate.a}.
 */
public class FakeAppUpdateManager implements AppUpdateManager {

  /**
   * Update types that getAppUpdateInfo offers, held as Integer 0 and 1. It stays empty until
   * setUpdateAvailable or setUpdateAvailableForType replaces its contents, and
   * clearUpdateAvailable leaves it as it is.
   */
  private final List allowedTypes = new ArrayList<>();
  private final com.google.android.play.core.appupdate.a installStateUpdater;
  private final Context context;
  /**
   * Every notifying method tests this with Integer.valueOf(0).equals, so a null value simply skips
   * the notification instead of failing.
   */
  @Nullable @StatusFlag private Integer updateType;
  /**
   * Starts at 0 and is back at 0 when each run ends; the values 4, 5 and 6 exist only while their
   * notification is being sent inside one method.
   */
  @ModeFlag private int installStatus = 0;
  /**
   * Zero means no error; any other value stays in force across every state change until
   * setInstallErrorCode changes it.
   */
  @ErrorFlag private int installErrorCode = 0;
  private boolean updateAvailable = false;
  private int availableVersionCode = 0;
  @Nullable private Integer stalenessDays = null;
  private int updatePriority = 0;
  /**
   * Both byte counts change only while installStatus is 2, and both are zeroed when the download
   * is marked done or the update installs.
   */
  private long bytesDownloaded = 0;
  private long totalBytes = 0;
  /**
   * Set by an accepted flexible start and cleared only by resumeUpdate or clearUpdateRequest.
   */
  private boolean flexibleUpdatePending = false;
  /**
   * Set by an accepted immediate start; resumeUpdate leaves it set, while markInstalled,
   * markInstallFailed, markFailed, cancelUpdate and clearUpdateRequest clear it.
   */
  private boolean immediateUpdatePending = false;
  /**
   * True from completeUpdate's move to status 3 until markInstalled or markInstallFailed.
   */
  private boolean installRequested = false;

  public FakeAppUpdateManager(Context context) {
    this.installStateUpdater = new com.google.android.play.core.appupdate.a(context);
    this.context = context;
  }

  /**
   * FLAG_IMMUTABLE is passed because Android 12 and later reject PendingIntents created without a
   * mutability flag.
   */
  private static int pendingIntentFlags() {
    return PendingIntent.FLAG_IMMUTABLE;
  }

  @Override
  public Task<AppUpdateInfo> getAppUpdateInfo() {
    // The error code is checked before any other state, so a test can force this call to fail with
    // an InstallException carrying that code.
    if (installErrorCode != 0) {
      return Tasks.b(new InstallException(installErrorCode));
    }

    // Each intent stays null unless the availability value is 2 and its type is allowed. For
    // example, after setUpdateAvailableForType(5, 1) with installStatus 0, only the two immediate
    // intents are made.
    PendingIntent immediateUpdatePendingIntent = null,
        immediateAllowedUpdatePendingIntent = null,
        flexibleUpdatePendingIntent = null,
        flexibleAllowedUpdatePendingIntent = null;
    // 2: an update is available and not in progress
    if (getAppUpdateStatus() == 2) {
      // 0: flexible update type
      if (allowedTypes.contains(0)) {
        // All four intents are broadcasts built on an empty Intent with request code 0.
        flexibleUpdatePendingIntent =
            PendingIntent.getBroadcast(context, 0, new Intent(), pendingIntentFlags());
        flexibleAllowedUpdatePendingIntent =
            PendingIntent.getBroadcast(context, 0, new Intent(), pendingIntentFlags());
      }
      // 1: immediate update type
      if (allowedTypes.contains(1)) {
        immediateUpdatePendingIntent =
            PendingIntent.getBroadcast(context, 0, new Intent(), pendingIntentFlags());
        immediateAllowedUpdatePendingIntent =
            PendingIntent.getBroadcast(context, 0, new Intent(), pendingIntentFlags());
      }
    }

    // Every value is passed as it stands at this call, so later mark or set calls do not change
    // the primitive values already handed over.
    return Tasks.a(
        AppUpdateInfo.a(
                context.getPackageName(),
                availableVersionCode,
                getAppUpdateStatus(),
                installStatus,
                stalenessDays,
                updatePriority,
                bytesDownloaded,
                totalBytes,
                0L,
                0L,
                immediateUpdatePendingIntent,
                flexibleUpdatePendingIntent,
                immediateAllowedUpdatePendingIntent,
                flexibleAllowedUpdatePendingIntent));
  }

  /**
   * No offered update gives 1. An offered update gives 2 when installStatus is 0, 4, 5 or 6 and 3
   * otherwise, so a download in status 2 gives 3.
   */
  @PriorityFlag
  private int getAppUpdateStatus() {
    if (updateAvailable) {
      // 0: idle, 4: installed, 5: failed, 6: canceled
      if (installStatus == 0
          || installStatus == 4
          || installStatus == 5
          || installStatus == 6) {
        return 2;
      }
      return 3;
    } else {
      return 1;
    }
  }

  /**
   * Passes the current status, byte counts, error code and package name to installStateUpdater;
   * every caller first checks that updateType is 0.
   */
  private void notifyInstallState() {
    installStateUpdater.i(
        InstallState.a(
            installStatus, bytesDownloaded, totalBytes, installErrorCode, context.getPackageName()));
  }

  @Override
  public void registerListener(InstallStateUpdatedListener listener) {
    installStateUpdater.f(listener);
  }

  @Override
  public void unregisterListener(InstallStateUpdatedListener listener) {
    installStateUpdater.g(listener);
  }

  /**
   * All four overloads ignore the starter or activity and the request code; only the info and the
   * options decide the result.
   */
  @Override
  public boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo,
      @StatusFlag int appUpdateType,
      IntentSenderForResultStarter intentSenderForResultStarter,
      int requestCode) {
    // The bare type is turned into that type's options, so tryStartUpdate applies the same check
    // as for callers that pass options.
    return tryStartUpdate(appUpdateInfo, AppUpdateOptions.newBuilder(appUpdateType).build());
  }

  @Override
  public final boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo,
      IntentSenderForResultStarter intentSenderForResultStarter,
      AppUpdateOptions appUpdateOptions,
      int requestCode) {
    return tryStartUpdate(appUpdateInfo, appUpdateOptions);
  }

  @Override
  public final boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo,
      Activity activity,
      AppUpdateOptions appUpdateOptions,
      int requestCode) {
    return tryStartUpdate(appUpdateInfo, appUpdateOptions);
  }

  @Override
  public boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo,
      @StatusFlag int appUpdateType,
      Activity activity,
      int requestCode) {
    return tryStartUpdate(appUpdateInfo, AppUpdateOptions.newBuilder(appUpdateType).build());
  }

  @Override
  public final Task<Integer> startUpdateFlow(
      AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions appUpdateOptions) {
    // An accepted start yields -1 and a rejected one an InstallException with code -6; the
    // activity is never used.
    if (tryStartUpdate(appUpdateInfo, appUpdateOptions)) {
      return Tasks.a(-1);
    }
    return Tasks.b(new InstallException(-6));
  }

  /**
   * Only records the request and leaves installStatus as it was until resumeUpdate moves it to 1.
   * A rejected request changes nothing. A later accepted start overwrites updateType but leaves
   * the other type's pending flag set.
   */
  private boolean tryStartUpdate(
      AppUpdateInfo appUpdateInfo, AppUpdateOptions appUpdateOptions) {
    // accept the options if the info allows them, or if they are the defaults of an update type
    // that the info allows
    if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions) &&
        !(AppUpdateOptions.defaultOptions(appUpdateOptions.appUpdateType()).equals(appUpdateOptions) &&
            appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions.appUpdateType()))) {
      return false;
    }
    // 1: immediate update, 0: flexible update
    if (appUpdateOptions.appUpdateType() == 1) {
      immediateUpdatePending = true;
      updateType = 1;
    } else {
      flexibleUpdatePending = true;
      updateType = 0;
    }
    return true;
  }

  @Override
  public Task<Void> completeUpdate() {
    // Because the error code is checked first, a set error fails this call even when the status is
    // 11.
    if (installErrorCode != 0) {
      return Tasks.b(new InstallException(installErrorCode));
    }

    // 11: downloaded, 3: installing
    if (installStatus == 11) {
      // Status 3 is the only status from which markInstalled or markInstallFailed will act.
      installStatus = 3;
      installRequested = true;
      if (Integer.valueOf(0).equals(updateType)) {
        notifyInstallState();
      }
      return Tasks.a(null);
    } else if (installStatus == 3) {
      return Tasks.b(new InstallException(-8));
    }
    return Tasks.b(new InstallException(-7));
  }

  /**
   * Accepts status 1 or 2, so a download can be marked done without ever calling markDownloading.
   */
  public void markDownloaded() {
    if (installStatus != 1 && installStatus != 2) {
      return;
    }
    installStatus = 11;
    // The byte counts are zeroed first, so a flexible listener sees status 11 with zero bytes.
    bytesDownloaded = 0;
    totalBytes = 0;
    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    } else if (Integer.valueOf(1).equals(updateType)) {
      completeUpdate();
    }
  }

  public void markInstalled() {
    if (installStatus != 3) {
      return;
    }

    installStatus = 4;

    // Clears the offered update and its details, so getAppUpdateInfo then reports availability 1
    // with version code 0.
    updateAvailable = false;
    availableVersionCode = 0;
    stalenessDays = null;
    updatePriority = 0;
    bytesDownloaded = 0;
    totalBytes = 0;
    immediateUpdatePending = false;
    installRequested = false;

    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    }
    updateType = null;
    installStatus = 0;
  }

  /**
   * Unlike markInstalled, this keeps the offered update, so getAppUpdateInfo again reports
   * availability 2 once the status is back at 0.
   */
  public void markInstallFailed() {
    if (installStatus != 3) {
      return;
    }

    installStatus = 5;

    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    }
    updateType = null;
    installRequested = false;
    immediateUpdatePending = false;
    installStatus = 0;
  }

  /**
   * Only moves status 1 to 2, and the byte setters act only in status 2.
   */
  public void markDownloading() {
    if (installStatus != 1) {
      return;
    }
    installStatus = 2;
    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    }
  }

  /**
   * Handles a failure during download (status 1 or 2); it resets the status to 0 but keeps the
   * byte counts and installRequested as they were.
   */
  public void markFailed() {
    if (installStatus != 1 && installStatus != 2) {
      return;
    }
    installStatus = 5;
    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    }
    updateType = null;
    immediateUpdatePending = false;
    installStatus = 0;
  }

  /**
   * Needs a pending start of either type, and clears only flexibleUpdatePending, so an immediate
   * request stays pending.
   */
  public void resumeUpdate() {
    if (flexibleUpdatePending || immediateUpdatePending) {
      flexibleUpdatePending = false;
      installStatus = 1;

      if (Integer.valueOf(0).equals(updateType)) {
        notifyInstallState();
      }
    }
  }

  /**
   * Cancels only in status 1 or 2; listeners of a flexible update see 6 before the status returns
   * to 0.
   */
  public void cancelUpdate() {
    if (installStatus != 1 && installStatus != 2) {
      return;
    }
    installStatus = 6;
    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    }
    updateType = null;
    immediateUpdatePending = false;
    installStatus = 0;
  }

  /**
   * Drops an accepted start without notifying anyone, and does nothing when neither pending flag
   * is set.
   */
  public void clearUpdateRequest() {
    if (!flexibleUpdatePending && !immediateUpdatePending) {
      return;
    }
    flexibleUpdatePending = false;
    immediateUpdatePending = false;
    updateType = null;
    installStatus = 0;
  }

  public boolean isFlexiblePending() {
    return flexibleUpdatePending;
  }

  public boolean isImmediatePending() {
    return immediateUpdatePending;
  }

  public boolean isInstallRequested() {
    return installRequested;
  }

  /**
   * Ignored outside status 2 and when above totalBytes, so setTotalBytes must come first: with
   * totalBytes 100, 150 is dropped and 40 is kept. Since totalBytes starts at 0, any positive
   * value is dropped until it is set.
   */
  public void setBytesDownloaded(long bytesDownloaded) {
    if (installStatus != 2) {
      return;
    }
    if (bytesDownloaded > totalBytes) {
      return;
    }
    this.bytesDownloaded = bytesDownloaded;
    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    }
  }

  /**
   * Offers both types and replaces any earlier list; the version code is stored as given.
   */
  public void setUpdateAvailable(int availableVersionCode) {
    updateAvailable = true;
    allowedTypes.clear();
    allowedTypes.add(Integer.valueOf(0));
    allowedTypes.add(Integer.valueOf(1));
    this.availableVersionCode = availableVersionCode;
  }

  /**
   * Offers only the given type, so passing 1 gives an offer in which only immediate intents are
   * built.
   */
  public void setUpdateAvailableForType(int availableVersionCode, @StatusFlag int updateType) {
    updateAvailable = true;
    allowedTypes.clear();
    allowedTypes.add(Integer.valueOf(updateType));
    this.availableVersionCode = availableVersionCode;
  }

  /**
   * Ignored until an update is offered, so this must be called after one of the setUpdateAvailable
   * methods.
   */
  public void setUpdatePriority(int updatePriority) {
    if (!updateAvailable) {
      return;
    }
    this.updatePriority = updatePriority;
  }

  /**
   * Follows the same rule as the priority; null is accepted and clears the value.
   */
  public void setStalenessDays(@Nullable Integer stalenessDays) {
    if (!updateAvailable) {
      return;
    }
    this.stalenessDays = stalenessDays;
  }

  /**
   * Keeps allowedTypes, version code and priority, so getAppUpdateInfo still reports the old
   * version code and priority, but with availability 1.
   */
  public void clearUpdateAvailable() {
    this.updateAvailable = false;
    this.stalenessDays = null;
  }

  /**
   * Ignored outside status 2. The bound against bytesDownloaded is checked only in
   * setBytesDownloaded, not here.
   */
  public void setTotalBytes(long totalBytes) {
    if (installStatus != 2) {
      return;
    }
    this.totalBytes = totalBytes;
    if (Integer.valueOf(0).equals(updateType)) {
      notifyInstallState();
    }
  }

  /**
   * Passing 0 clears the error; any other value makes getAppUpdateInfo and completeUpdate fail
   * with it.
   */
  public void setInstallErrorCode(@ErrorFlag int errorCode) {
    installErrorCode = errorCode;
  }

  /**
   * This will be null until one of the methods that choose the update type accepts an update.
   * These are the {@code startUpdateFlowForResult} overloads and
   * {@link #startUpdateFlow(AppUpdateInfo, Activity, AppUpdateOptions)}.
   */
  @Nullable @StatusFlag
  public Integer getUpdateType() {
    return updateType;
  }
}
