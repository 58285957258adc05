/*
 * Checks the navigation drawer of MainActivity: each item is chosen through the NavigationView
 * menu, then the test reads the intent it starts, the dialog it shows or the state it leaves.
 * Share and contact intents come wrapped in a chooser and are taken out of EXTRA_INTENT. The
 * reward tests go through the preferences written by rewardVideoWatched and read back by
 * Utility.isRewardAdsDisable.
 */
package com.ralmebex.ppttopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class DrawerTest extends AppTestCase {

    /**
     * Runs an item's action as a tap in the drawer would, without opening the drawer, then idles
     * so posted work and dialogs exist before the checks.
     */
    private static void select(MainActivity activity, int item) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Share the app, help video, more apps and the rate dialog start their intents. */
    @Test
    public void drawerItemsStartTheirIntents() {
        MainActivity activity = startMain(new Intent(app, MainActivity.class)).get();
        ShadowActivity shadow = shadowOf(activity);

        select(activity, R.id.share);
        // Share is started inside a chooser, so the real ACTION_SEND intent is its EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the text is checked: it must close with the store details path for the
        // app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ralmebex.ppttopdf"));

        select(activity, R.id.help);
        // Help opens a fixed video URI, compared in full.
        assertEquals(Uri.parse("vnd.youtube:RPy2ocnT8yg"), shadow.getNextStartedActivity().getData());

        select(activity, R.id.more);
        // More apps is checked by its market scheme alone; the rest of the URI is left open.
        assertEquals("market", shadow.getNextStartedActivity().getData().getScheme());

        select(activity, R.id.rate);
        // Rate shows a dialog of its own; its save button opens the store page and must also close
        // the dialog.
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.save_btn).performClick();
        assertEquals(Uri.parse("market://details?id=com.ralmebex.ppttopdf"), shadow.getNextStartedActivity().getData());
        assertFalse(rate.isShowing());
    }

    /** Contact: storage permission, then the log file goes with a mail. */
    @Test
    public void contactMailsTheLogFile() {
        MainActivity activity = startMain(new Intent(app, MainActivity.class)).get();
        select(activity, R.id.contact);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Contact first asks for storage permission with request code 103, which the callback
        // below repeats.
        assertEquals(103, request.requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The shadow grant and this callback together stand in for the user allowing both
        // permissions.
        activity.onRequestPermissionsResult(103, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A dialog appears once permission is granted; its save button starts the mail.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();

        // The mail is wrapped in a chooser as well.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment is the file named log in the save folder, the same folder as the PDFs;
        // FileListsTest checks that the PDF list leaves it out.
        assertEquals(new File(Utility.saveFileFolder(app), "log"), new File(log.getPath()));
        assertTrue(new File(log.getPath()).length() > 0);
    }

    /** Reward: the video turns the ads off (banner and reward item hidden). */
    @Test
    public void rewardVideoTurnsAdsOff() {
        ActivityController<MainActivity> controller = startMain(new Intent(app, MainActivity.class));
        MainActivity activity = controller.get();
        select(activity, R.id.reward);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes on the reward question must leave the ads off once the looper is idle.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(Utility.isRewardAdsDisable(activity));
        // Banner and reward item are checked only after a pause and resume of the activity.
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.adView_home_banner).getVisibility());
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        assertFalse(drawer.getMenu().findItem(R.id.reward).isVisible());
    }

    /** The ads come back 24 hours after the video, not before. */
    @Test
    public void adsComeBackAfter24Hours() {
        long hour = 60 * 60 * 1000L;
        // 23 hours ago is still inside the 24-hour window, so the banner stays hidden.
        rewardVideoWatched(System.currentTimeMillis() - 23 * hour);
        MainActivity activity = startMain(new Intent(app, MainActivity.class)).get();
        assertEquals(View.GONE, activity.findViewById(R.id.adView_home_banner).getVisibility());

        // 24 hours ago, plus the milliseconds the test has taken since, is past the window, so the
        // ads are back.
        rewardVideoWatched(System.currentTimeMillis() - 24 * hour);
        // A fresh start reads the new time; the first activity is not reused.
        activity = startMain(new Intent(app, MainActivity.class)).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView_home_banner).getVisibility());
        assertFalse(Utility.isRewardAdsDisable(activity));
    }
}
