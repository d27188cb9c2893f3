/*
 * Builds and posts the app's notifications on two channels: a low-importance channel for the
 * ongoing BLE service notification and a high-importance channel for the reservation alerts
 * (check-in, unlock, fuel and return). The constructor creates both channels, so every later post
 * can rely on them. Each show method builds a NotificationCompat builder and posts it under a
 * fixed id, and the matching cancel method removes that same id, so showing an alert again
 * replaces it instead of adding a second one. buildServiceNotification only returns the built
 * Notification and leaves posting to its caller.
 */
package com.lansara.hod.notification;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ble.BLEService;
import com.lansara.hod.ui.fuel.FuelActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;
import com.lansara.hod.util.PendingIntentFlags;

import javax.inject.Inject;

public class NotificationPublisher {

    /**
     * Only this id is public, for whoever posts the service notification. The alert ids 2, 3, 5
     * and 6 are distinct so each alert can be replaced or cancelled on its own, and the show and
     * cancel methods pass those same values as literals.
     */
    public static final int SERVICE_NOTIFICATION_ID = 1;

    private static final int UNLOCK_NOTIFICATION_ID = 2;

    private static final int FUEL_NOTIFICATION_ID = 3;

    private static final int CHECKIN_NOTIFICATION_ID = 5;

    private static final int RETURN_NOTIFICATION_ID = 6;

    /**
     * Channel ids have to stay the same across releases, because an id the system does not know
     * yet creates a new channel with fresh settings. createReservationChannel passes a literal
     * equal to RESERVATION_CHANNEL_ID.
     */
    private static final String SERVICE_CHANNEL_ID = "com.lansara.hod.ble.service";

    private static final String RESERVATION_CHANNEL_ID = "com.lansara.hod.ble.reservation";

    private final Context context;

    @Inject
    public NotificationPublisher(@dagger.hilt.android.qualifiers.ApplicationContext Context context) {
        this.context = context;

        createChannels();
    }

    private void createChannels() {
        // Before API 26 no channels are created, and NotificationCompat ignores the channel id
        // passed to its builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // getSystemService can return null; both channels are then skipped without an error.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(createServiceChannel());
                notificationManager.createNotificationChannel(createReservationChannel());
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel createReservationChannel() {
        CharSequence name = context.getString(ResourceIds.String.reservation_channel_name);
        String description = context.getString(ResourceIds.String.reservation_channel_description);
        // High importance lets reservation alerts appear as heads-up notifications. Once the
        // channel exists, calling createNotificationChannel again only updates its name and
        // description, so a change here does not reach devices that already have the channel.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel("com.lansara.hod.ble.reservation", name, importance);

        channel.setDescription(description);

        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel createServiceChannel() {
        CharSequence name = context.getString(ResourceIds.String.service_channel_name);
        String description = context.getString(ResourceIds.String.service_channel_description);
        int importance = NotificationManager.IMPORTANCE_LOW;

        NotificationChannel channel = new NotificationChannel(SERVICE_CHANNEL_ID, name, importance);
        // Clearing the sound keeps the long-lived service notification silent on API 26 and above.
        channel.setSound(null, null);
        channel.setDescription(description);

        return channel;
    }

    /**
     * Tapping opens ReservationActivity on top of its declared parent back stack, and the
     * notification dismisses itself on tap.
     */
    private NotificationCompat.Builder buildCheckinNotification(Bitmap image) {
        Intent intent = new Intent(context, ReservationActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);

        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent rather than creating
        // another one. The immutability flag comes from PendingIntentFlags, so the same line works
        // on every API level that helper covers.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.getImmutableFlag());

        return createReservationBuilder()
                .setContentTitle(context.getString(ResourceIds.String.checkin_notification_title))
                .setLargeIcon(image)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(ResourceIds.String.checkin_notification_text)))
                .setContentText(context.getString(ResourceIds.String.checkin_notification_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    private void cancelNotification(int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }

    /**
     * The SHOW_UNLOCK action lets ReservationActivity tell this tap apart from a plain launch.
     * There is no auto-cancel, so the notification stays after a tap until
     * cancelUnlockNotification removes it.
     */
    private NotificationCompat.Builder buildUnlockNotification(Bitmap image) {
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.setAction("com.lansara.hod.SHOW_UNLOCK");
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.getImmutableFlag());

        return createReservationBuilder()
                .setLargeIcon(image)
                .setContentTitle(context.getString(ResourceIds.String.unlock_notification_title))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(ResourceIds.String.unlock_notification_text)))
                .setContentText(context.getString(ResourceIds.String.unlock_notification_text))
                .setContentIntent(pendingIntent);
    }

    /**
     * Opens FuelActivity on top of its parent stack and dismisses itself on tap.
     */
    private NotificationCompat.Builder buildFuelNotification(Bitmap image) {
        Intent intent = new Intent(context, FuelActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.getImmutableFlag());

        return createReservationBuilder()
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(ResourceIds.String.fuel_notification_text)))
                .setLargeIcon(image)
                .setContentTitle(context.getString(ResourceIds.String.fuel_notification_title))
                .setContentText(context.getString(ResourceIds.String.fuel_notification_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    /**
     * Every notification shares this small icon and public visibility, which shows the full
     * content on the lock screen.
     */
    private NotificationCompat.Builder createBuilder(String channel) {
        return new NotificationCompat.Builder(context, channel)
                .setSmallIcon(ResourceIds.Drawable2.notification_icon)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    }

    private NotificationCompat.Builder createReservationBuilder() {
        // Priority takes effect only before API 26; from API 26 on, the channel's high importance
        // applies instead.
        return createBuilder(RESERVATION_CHANNEL_ID).setPriority(NotificationCompat.PRIORITY_HIGH);
    }

    /**
     * Unlike the other alerts, it uses a plain activity PendingIntent with no parent back stack
     * and no FLAG_UPDATE_CURRENT.
     */
    private NotificationCompat.Builder buildReturnNotification(Bitmap image) {
        Intent intent = new Intent(context, ReservationActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.getImmutableFlag());

        return createReservationBuilder()
                .setContentTitle(context.getString(ResourceIds.String.return_notification_title))
                .setLargeIcon(image)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(ResourceIds.String.return_notification_text)))
                .setContentText(context.getString(ResourceIds.String.return_notification_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    /**
     * When POST_NOTIFICATIONS is not granted, the notification is dropped silently with no error
     * or retry. Cancelling needs no permission.
     */
    private void postNotification(int notificationId, NotificationCompat.Builder builder) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(notificationId, builder.build());
        }

    }

    /**
     * Tapping the notification opens ReservationActivity with its parent stack, and its close
     * action sends ACTION_CLOSE to BLEService. The Notification is returned, not posted, so the
     * caller decides which id to use and when to post it.
     */
    public Notification buildServiceNotification() {
        // Creates an Intent for the Activity
        Intent notificationIntent = new Intent(context, ReservationActivity.class);
        // Creates the PendingIntent
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        //add the intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        PendingIntent notificationPendingIntent =
                stackBuilder.getPendingIntent(0,
                        (PendingIntent.FLAG_UPDATE_CURRENT|PendingIntentFlags.getImmutableFlag())
                );

        // The explicit BLEService component and the ACTION_CLOSE action are what BLEService
        // receives when the close button is pressed.
        Intent killBLEIntent = new Intent(context, BLEService.class);
        killBLEIntent.setAction("com.lansara.hod.ble.BLEService.ACTION_CLOSE");
        PendingIntent killBLEPendingIntent = PendingIntent.getService(
                context,
                0,
                killBLEIntent,
                PendingIntentFlags.getImmutableFlag()
        );
        final NotificationCompat.Action closeAction = new NotificationCompat.Action(
                ResourceIds.Drawable2.close_icon,
                context.getString(ResourceIds.String.close_action),
                killBLEPendingIntent
        );

        // Low priority and no sound on the builder keep the service notification quiet before API
        // 26, matching what the service channel already does from API 26 on.
        return createBuilder(SERVICE_CHANNEL_ID)
                .setContentTitle(context.getText(ResourceIds.String.service_notification_title))
                .setContentText(context.getText(ResourceIds.String.service_notification_text))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSound(null)
                .setContentIntent(notificationPendingIntent)
                .addAction(closeAction)
                .build();
    }

    void cancelCheckinNotification() {
        // The literal 5 equals CHECKIN_NOTIFICATION_ID; each cancel method here uses the same id
        // as its show counterpart.
        cancelNotification(5);
    }

    void cancelUnlockNotification() {
        // The literal 2 equals UNLOCK_NOTIFICATION_ID. This is the only way the unlock
        // notification goes away, because it does not auto-cancel.
        cancelNotification(2);
    }

    void cancelFuelNotification() {
        // The literal 3 equals FUEL_NOTIFICATION_ID.
        cancelNotification(3);
    }

    void cancelReturnNotification() {
        // The literal 6 equals RETURN_NOTIFICATION_ID.
        cancelNotification(6);
    }

    void showCheckinNotification(Bitmap image) {
        // Posting under id 5 replaces any check-in notification that is already showing. If the
        // permission is missing, nothing appears.
        NotificationCompat.Builder builder = buildCheckinNotification(image);
        postNotification(5, builder);
    }

    void showUnlockNotification(Bitmap image) {
        // Reposting under id 2 updates the existing unlock notification in place.
        NotificationCompat.Builder builder = buildUnlockNotification(image);
        postNotification(2, builder);
    }

    void showFuelNotification(Bitmap image) {
        // The image becomes the large icon and may be null, since it is passed straight to
        // setLargeIcon.
        NotificationCompat.Builder builder = buildFuelNotification(image);
        postNotification(3, builder);
    }

    void showReturnNotification(Bitmap image) {
        // Posting under id 6 replaces any return notification still showing.
        NotificationCompat.Builder builder = buildReturnNotification(image);
        postNotification(6, builder);
    }

}
