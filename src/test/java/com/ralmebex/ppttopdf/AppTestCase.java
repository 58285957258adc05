package com.ralmebex.ppttopdf;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextBox;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the app's tests share: a device whose task shows MainActivity on top (pptToPdfAsync asks the
 * ActivityManager for it), background work of AsyncTasks held until finishBackgroundWork(), and
 * presentations written with Apache POI.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    private final List<Runnable> backgroundWork = new ArrayList<>();
    private int sdkInt;

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        sdkInt = Build.VERSION.SDK_INT;
        Utility.isSubscribed = false;
        ShadowPausedAsyncTask.overrideExecutor(backgroundWork::add);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
    }

    /** Runs as on Android 10 and lower. */
    protected static void onAndroid10() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the held background work of AsyncTasks (and what it posts), until none is left. */
    protected void finishBackgroundWork() {
        idle();
        while (!backgroundWork.isEmpty()) {
            backgroundWork.remove(0).run();
            idle();
        }
    }

    protected ActivityController<MainActivity> startMain(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    protected static Intent share(File file) {
        return new Intent(Intent.ACTION_SEND)
                .setType("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
    }

    /** Ads off, as after a watched reward video: no watermark dialog, no interstitial. */
    protected void rewardVideoWatched(long when) {
        MyApplicationClass.preferences.edit()
                .putBoolean(app.getString(R.string.rewardVideoshown), true)
                .putLong(app.getString(R.string.rewardVideoshowntime), when)
                .apply();
    }

    /** The PDF a conversion of name.pptx / name.ppt writes. */
    protected File output(String name) {
        return new File(Utility.saveFileFolder(app), name + app.getString(R.string.pdf_ext));
    }

    /** Writes a .pptx (or a .ppt, by the file's name) with one slide for each text. */
    protected static File presentation(File file, String... texts) throws IOException {
        file.getParentFile().mkdirs();
        try (SlideShow<?, ?> show = file.getName().endsWith(".ppt") ? new HSLFSlideShow() : new XMLSlideShow();
             OutputStream out = new FileOutputStream(file)) {
            for (String text : texts) {
                TextBox<?, ?> box = show.createSlide().createTextBox();
                box.setAnchor(new Rectangle(50, 50, 400, 100));
                box.setText(text);
            }
            show.write(out);
        }
        return file;
    }

    /** The text of each page of a converted PDF. */
    protected List<String> pageTexts(String name) throws IOException {
        List<String> pages = new ArrayList<>();
        try (PDDocument pdf = org.apache.pdfbox.Loader.loadPDF(output(name))) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                pages.add(stripper.getText(pdf));
            }
        }
        return pages;
    }

    protected File presentation(String fileName) throws IOException {
        return presentation(new File(app.getCacheDir(), fileName), "Quarterly results");
    }
}
