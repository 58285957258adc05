/*
 * Drives conversions end to end: each test starts MainActivity, mostly with a share intent from
 * AppTestCase.share, runs the held AsyncTask work through finishBackgroundWork, then checks the
 * PDF at output(name) with PDFBox, along with toasts, dialogs, started activities or
 * notifications. Most tests call rewardVideoWatched with the current time first, so neither the
 * watermark dialog nor an interstitial steps in; the offline test leaves that out on purpose. The
 * Android 10 tests lower SDK_INT through onAndroid10, which AppTestCase restores after each test,
 * and then meet the permission request and bottom sheet instead of the direct picker.
 */
package com.ralmebex.ppttopdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class ConvertTest extends AppTestCase {

    /** A presentation shared into the app is converted, a page for each slide, then the converted files show. */
    @Test
    public void sharedPresentationIsConverted() throws Exception {
        // Ads off from now on, so no watermark dialog holds the conversion back before it starts.
        rewardVideoWatched(System.currentTimeMillis());
        // Two slides should give two pages, so both the page count and the order of the texts can
        // be checked; the name without its extension, Results, names the output.
        MainActivity activity = startMain(share(presentation(new File(app.getCacheDir(), "Results.pptx"), "Quarterly results", "Outlook"))).get();
        // The conversion runs on an AsyncTask whose work AppTestCase holds; nothing is written
        // until this runs that work and what it posts to the main looper.
        finishBackgroundWork();

        // pageTexts sets the same start and end page for each page, so each entry holds one
        // slide's text.
        List<String> pages = pageTexts("Results");
        assertEquals(2, pages.size());
        assertTrue(pages.get(0).contains("Quarterly results"));
        assertTrue(pages.get(1).contains("Outlook"));
        assertEquals("PPT to PDF converted successfully", ShadowToast.getTextOfLatestToast());
        // After a success the activity starts CompressedPdfActivity, the list of converted files.
        assertEquals(CompressedPdfActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second share, of a .ppt: presentation builds it with HSLFSlideShow because of the .ppt
        // ending, so the binary format takes the same path.
        startMain(share(presentation(new File(app.getCacheDir(), "Old.ppt"), "Binary slide")));
        finishBackgroundWork();
        assertEquals(1, pageTexts("Old").size());
        assertTrue(pageTexts("Old").get(0).contains("Binary slide"));
    }

    /** A .pptx that holds no presentation leaves no PDF. */
    @Test
    public void unreadablePresentationLeavesNoPdf() throws Exception {
        rewardVideoWatched(System.currentTimeMillis());
        File broken = new File(app.getCacheDir(), "Broken.pptx");
        // Begins with PK, as a zip does, but holds nothing a presentation reader can load.
        Files.write(broken.toPath(), "PK not a presentation".getBytes(StandardCharsets.UTF_8));
        startMain(share(broken));
        finishBackgroundWork();
        // No output may remain after the failure, not even an empty file.
        assertFalse(output("Broken").exists());
    }

    /** A conversion that fails says so and opens no list of converted files. */
    @Test
    public void failedConversionSaysItFailed() throws Exception {
        rewardVideoWatched(System.currentTimeMillis());
        File broken = new File(app.getCacheDir(), "Broken.pptx");
        Files.write(broken.toPath(), "PK not a presentation".getBytes(StandardCharsets.UTF_8));
        MainActivity activity = startMain(share(broken)).get();
        finishBackgroundWork();
        // The same broken file as above, now checked for the failure toast.
        assertEquals("PPT to PDF conversion failed", ShadowToast.getTextOfLatestToast());
        // Null means nothing was started, unlike the CompressedPdfActivity that follows a success.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The add button opens the system picker for the two PowerPoint types; the picked file is converted. */
    @Test
    public void pickedPresentationIsConverted() throws Exception {
        rewardVideoWatched(System.currentTimeMillis());
        // A plain launch with no shared file, so nothing converts until a file is picked.
        MainActivity activity = startMain(new Intent(app, MainActivity.class)).get();

        // On the test's default SDK the add button goes straight to the system picker, started for
        // a result.
        activity.findViewById(R.id.fab).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Both the binary and the XML PowerPoint types are offered, in this order.
        assertArrayEquals(new String[]{"application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));

        // Hands the picker's answer to the activity as the system would, with a file URI to a
        // one-slide deck in the cache.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(presentation("Picked.pptx"))));
        finishBackgroundWork();
        // A non-empty file is enough here to show a PDF was written; its pages are checked in
        // sharedPresentationIsConverted.
        assertTrue(output("Picked").length() > 0);
    }

    /** On Android 10 and lower: storage permission first, then the bottom sheet's two ways. */
    @Test
    public void addButtonOnAndroid10AsksPermissionThenOffersBottomSheet() {
        // SDK_INT 29 for this test only; restoreSdk puts the real value back afterwards.
        onAndroid10();
        MainActivity activity = startMain(new Intent(app, MainActivity.class)).get();

        activity.findViewById(R.id.fab).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Code 1 must be passed back unchanged in the permission result below.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The shadow grant changes what later permission checks report; the callback alone would
        // not.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric shows no permission dialog, so the callback is called directly, as after the
        // user allows both.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        // The sheet is found by its fragment tag, ModalBottomSheet; null here would mean it was
        // never shown.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        // All documents starts PdfSearchActivity for a result; FileListsTest follows that screen
        // further.
        sheet.getDialog().findViewById(R.id.all_documents).performClick();
        idle();
        assertEquals(PdfSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity.findViewById(R.id.fab).performClick();
        idle();
        sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        // A second press shows the sheet again; its file manager way opens the same system picker
        // as the newer SDK path.
        sheet.getDialog().findViewById(R.id.file_manager).performClick();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /** The bottom sheet outlives a recreation of the screen, as on a rotation, and its ways still reach the activity. */
    @Test
    public void bottomSheetSurvivesRecreation() {
        onAndroid10();
        // Granted before the start, so no permission request has to be answered before the sheet.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = startMain(new Intent(app, MainActivity.class));
        controller.get().findViewById(R.id.fab).performClick();
        idle();

        // recreate saves state, destroys the activity and builds a new one, as a rotation does;
        // the sheet must come back from the fragment manager's saved state.
        controller.recreate();
        idle();
        // controller.get() now returns the new instance; the earlier reference points at the
        // destroyed one.
        MainActivity activity = controller.get();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        sheet.getDialog().findViewById(R.id.file_manager).performClick();
        // The picker must be started by the new activity, so the sheet's click reached it and not
        // the old one.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * No rewardVideoWatched or finishBackgroundWork: the refusal toast is already there right
     * after start, before any held work runs.
     */
    @Test
    public void fileThatIsNoPresentationIsNotSupported() throws Exception {
        File text = new File(app.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        startMain(share(text));

        assertEquals("file not supported", ShadowToast.getTextOfLatestToast());
        assertFalse(output("notes").exists());
    }

    /** An existing output asks first: "No" keeps the old file, "Yes" writes it anew. */
    @Test
    public void existingOutputAsksToOverwrite() throws Exception {
        rewardVideoWatched(System.currentTimeMillis());
        // An old output of three bytes, so its length later tells whether it was kept.
        Files.write(output("Results").toPath(), "old".getBytes(StandardCharsets.UTF_8));
        // The same one-slide deck is shared twice, once for each answer.
        File deck = presentation("Results.pptx");

        startMain(share(deck));
        // The existing output makes the activity ask before converting.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        finishBackgroundWork();
        // No kept the old file: after all held work has run its length is still the three bytes
        // written above.
        assertEquals(3, output("Results").length());

        startMain(share(deck));
        // A second start asks again, so the answer is not remembered between starts.
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        finishBackgroundWork();
        // Yes replaced the file with a one-page PDF that PDFBox can load, which the three bytes
        // were not.
        try (PDDocument pdf = Loader.loadPDF(output("Results"))) {
            assertEquals(1, pdf.getNumberOfPages());
        }
    }

    /** Without network the watermark dialog is skipped and the PDF gets the watermark. */
    @Test
    public void withoutNetworkTheWatermarkIsAdded() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, and no rewardVideoWatched call, so ads stay on and the watermark is
        // expected without any dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startMain(share(presentation("Offline.pptx")));
        finishBackgroundWork();

        try (PDDocument pdf = Loader.loadPDF(output("Offline"))) {
            // The watermark is matched as text against the string resource, so the check follows
            // any change to watermarkText.
            assertTrue(new PDFTextStripper().getText(pdf).contains(app.getString(R.string.watermarkText)));
        }
    }

    /** A conversion that ends while the app is in the background posts a notification. */
    @Test
    public void conversionEndingInBackgroundPostsNotification() throws Exception {
        rewardVideoWatched(System.currentTimeMillis());
        ActivityController<MainActivity> controller = startMain(share(presentation("Late.pptx")));
        // Stopped before the held work runs, so the conversion finishes while the activity is no
        // longer started.
        controller.pause().stop();
        finishBackgroundWork();

        assertTrue(output("Late").exists());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) fails with an index error, not an assertion, if no notification was posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("PPT to PDF converted successfully", shadowOf(notification).getContentText().toString());
        // The notification's PendingIntent opens the converted-files list, the screen a success in
        // the foreground starts directly.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CompressedPdfActivity.class.getName(), opens.getComponent().getClassName());
        // Nothing starts from the stopped activity; the notification stands in for the direct
        // start.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
