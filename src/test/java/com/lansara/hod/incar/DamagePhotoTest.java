/*
 * Drives the damage-photo flow through activities built by Robolectric. The reservation screen
 * loads booking 5004, the condition screen opens the comment-and-photo screen, and that screen
 * starts an image capture. A camera activity is registered for the capture action so the intent
 * resolves. The test then plays the camera: it writes an image under the file name from the
 * capture's output URI and returns RESULT_OK. Each screen is reached by having started find the
 * intent its predecessor launched for a result. The photo screen's result is finally fed back to
 * the condition screen, where it is counted.
 */
package com.lansara.hod.incar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.ui.common.PreviewPhotoActivity;
import com.lansara.hod.ui.damage.DamageActivity;
import com.lansara.hod.ui.damage.DamageCommentPictureActivity;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ui.reservation.ReservationActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendServer;

/**
 * A damage photo taken from the condition screen. The camera is a device: the test answers
 * its capture intent with a plain image file written where the app asked for the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class DamagePhotoTest {

    /**
     * Shared by the class's test; started before it and stopped after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void photoIsStoredPreviewedAndReturnedWithItsComment() throws Exception {
        ReservationSyncTest.logIn();
        // Registers an activity with a DEFAULT-category filter for ACTION_IMAGE_CAPTURE, so the
        // package manager has a handler for the capture intent the photo screen starts.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capturing);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReservationActivity screen = Robolectric.buildActivity(ReservationActivity.class, new Intent()
                .setClassName("com.lansara.hod", ReservationActivity.class.getName()).putExtra(ReservationActivity.RESERVATION_ID_KEY, 5004)).setup().get();
        // The reservation loads asynchronously; the condition screen is opened only once it is
        // current.
        ReservationSyncTest.await(() -> screen.reservationService.getCurrentReservation() != null);

        DamageActivity damage = Robolectric.buildActivity(DamageActivity.class,
                new Intent(screen, DamageActivity.class).putExtra("EXTRA_CAN_CHECK_CURRENT_CONDITION", true)).setup().get();
        assertEquals("Right side", ((TextView) damage.findViewById(ResourceIds.Id.first_label)).getText().toString());
        damage.findViewById(ResourceIds.Id.second_option_button).performClick();     // an extra photo
        // The comment screen's intent is kept so its result can be delivered back to the condition
        // screen at the end.
        ShadowActivity.IntentForResult comment = started(damage, DamageCommentPictureActivity.class.getName());
        DamageCommentPictureActivity photo = Robolectric.buildActivity(DamageCommentPictureActivity.class, comment.intent).setup().get();

        ShadowActivity.IntentForResult capture = started(photo, MediaStore.ACTION_IMAGE_CAPTURE);
        // Only the URI's last path segment is used: the image is written into the holder's image
        // directory under that name.
        Uri target = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File dir = new DamageCameraHolder(photo).getImageDir();
        // ImageIO encodes a 64 by 48 all-black RGB image as JPEG, giving the app a picture it can
        // decode.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, target.getLastPathSegment()));
        // The result data is null because the picture exists only in the file written above.
        shadowOf(photo).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The picture shows up asynchronously, so the test waits until the done button is enabled
        // and the image view holds a drawable.
        ReservationSyncTest.await(() -> photo.findViewById(R.id.comment_done_button).isEnabled()
                && ((ImageView) photo.findViewById(R.id.comment_photo)).getDrawable() != null);

        ((EditText) photo.findViewById(R.id.comment_input)).setText("dent in the rear door");
        // Clicking the photo starts the preview; its filePath extra is compared below with the
        // stored file.
        photo.findViewById(R.id.comment_photo).performClick();
        Intent preview = started(photo, PreviewPhotoActivity.class.getName()).intent;
        photo.findViewById(R.id.comment_done_button).performClick();
        // The result carries the ConditionPicture as the Parcelable extra "picture", with the
        // typed comment as its label.
        ConditionPicture taken = shadowOf(photo).getResultIntent().getParcelableExtra("picture");
        assertEquals("dent in the rear door", taken.getLabel());
        assertTrue(new File(dir, taken.getFileName()).isFile());
        // The preview was given the absolute path of the same stored file.
        assertEquals(new File(dir, taken.getFileName()).getAbsolutePath(), preview.getStringExtra("filePath"));

        // Back on the condition screen the photo is listed with the report's extra pictures.
        shadowOf(damage).receiveResult(comment.intent, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
        // One item: the new photo is the report's only extra picture.
        assertEquals(1, ((RecyclerView) damage.findViewById(ResourceIds.Id.picture_list)).getAdapter().getItemCount());
    }

    /** The next intent started for a result with this action or class (the app's earlier ones, as the login's, skipped). */
    private static ShadowActivity.IntentForResult started(Activity from, String actionOrClass) {
        // Pops started-for-result intents in order and drops every one that does not match, so a
        // call consumes everything up to and including its match.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            // Implicit intents such as the capture match on their action; explicit ones match on
            // their component's class name, and the null check skips the component for implicit
            // intents.
            if (actionOrClass.equals(next.intent.getAction())
                    || next.intent.getComponent() != null && actionOrClass.equals(next.intent.getComponent().getClassName())) {
                return next;
            }
        }
        // The queue ran out without a match.
        throw new AssertionError("not started: " + actionOrClass);
    }
}
