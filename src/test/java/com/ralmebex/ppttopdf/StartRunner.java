/*
 * Drives one launch of MainActivity under Robolectric and prints what each step leaves on screen.
 * AsyncTask work is diverted into the backgroundWork list, and run() alternates that work with
 * idling the main looper until both are empty. Each step that can start work calls run() before
 * anything is read. After the launch it inspects, in order, the latest dialog (answering a
 * WatermarkRemoveDialog and printing any dialog that opens next), the latest toast, the next
 * started activity, and the PDFs in the app's save folder, which it copies under
 * target/StartRunner.
 */
package com.ralmebex.ppttopdf;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The program's start (README): MainActivity under Robolectric. With -Dppt=FILE the file is handed
 * to the app as a share intent's EXTRA_STREAM; when the watermark dialog asks, -Dplan=FREE,
 * WATERMARK (default) or UNLIMITED answers it. Prints what the screen shows and where the PDF went.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    /**
     * Holds the Runnable of each AsyncTask started during the run instead of handing it to a
     * thread; run() removes them in queued order, so all work stays on the test thread.
     */
    private final List<Runnable> backgroundWork = new ArrayList<>();

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The ActivityManager is made to report a single running task whose top activity is
        // MainActivity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // From here on, AsyncTask background work only queues up and runs when run() takes it from
        // the list.
        ShadowPausedAsyncTask.overrideExecutor(backgroundWork::add);

        Intent intent = new Intent(app, MainActivity.class);
        // An absent or empty ppt property leaves a plain launch intent with no action and no
        // stream.
        String ppt = System.getProperty("ppt", "");
        if (!ppt.isEmpty()) {
            // The path is made absolute first, so a relative -Dppt value such as slides/a.pptx
            // resolves against the current working directory.
            intent.setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ppt).getAbsoluteFile()));
        }
        // setup() takes the activity through create, start, resume and visible; run() then lets
        // the queued messages and work finish before the screen is printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        run();
        System.out.println("== Screen: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        print(activity.getWindow().getDecorView(), "  ");

        // Only the most recent dialog is checked, so a dialog shown earlier and still behind it is
        // not printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof WatermarkRemoveDialog && dialog.isShowing()) {
            System.out.println("== Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
            String plan = System.getProperty("plan", "WATERMARK");
            // Any value other than exactly FREE or UNLIMITED picks the watermark button; for
            // example, -Dplan=free answers WATERMARK.
            int button = plan.equals("FREE") ? R.id.btnFree : plan.equals("UNLIMITED") ? R.id.btnUnlimited : R.id.btnWatermark;
            System.out.println("== Answered: " + ((TextView) dialog.findViewById(button)).getText());
            dialog.findViewById(button).performClick();
            // The click can queue conversion work or open another dialog, so both queues are
            // drained before the next dialog is looked up.
            run();
            Dialog next = ShadowDialog.getLatestDialog();
            // If the click opened no new dialog, the latest one is still the same one, and the
            // identity check keeps it from being printed twice.
            if (next != dialog && next.isShowing()) {
                System.out.println("== Dialog:");
                print(next.getWindow().getDecorView(), "  ");
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // getNextStartedActivity takes the intent off the shadow's queue, so it can only be read
        // once here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(CompressedPdfActivity.class.getName())) {
            // A started CompressedPdfActivity is built from its intent so that its screen can be
            // printed; any other started intent is only printed as text.
            CompressedPdfActivity list = Robolectric.buildActivity(CompressedPdfActivity.class, next).setup().get();
            System.out.println("== Screen: " + list.getTitle());
            print(list.getWindow().getDecorView(), "  ");
        } else if (next != null) {
            System.out.println("== Started: " + next);
        }
        // the app's folder lives only as long as this run: the PDFs are copied to target/StartRunner
        File kept = new File("target/StartRunner");
        kept.mkdirs();
        // listFiles returns null when the folder is missing or unreadable, and the loop treats
        // that as no PDFs.
        File[] pdfs = Utility.saveFileFolder(app).listFiles((dir, name) -> name.endsWith(".pdf"));
        for (File pdf : pdfs == null ? new File[0] : pdfs) {
            File copy = new File(kept, pdf.getName());
            // REPLACE_EXISTING lets a later run overwrite a kept PDF of the same name.
            Files.copy(pdf.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("== PDF: " + pdf.getAbsolutePath() + " (" + pdf.length() + " bytes), kept as " + copy.getAbsolutePath());
        }
    }

    /** Runs the main looper and the AsyncTasks' background work until nothing is left. */
    private void run() {
        // The looper is idled first and after each task, because a finished task posts its result
        // to the main thread and that result can queue further work; the loop ends only when an
        // idle leaves the list empty.
        shadowOf(getMainLooper()).idle();
        while (!backgroundWork.isEmpty()) {
            backgroundWork.remove(0).run();
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Prints the shown views that have an id or a text, one a line, indented by depth. */
    private static void print(View view, String indent) {
        // A view that is invisible or gone skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the package id of the app's own resources, are given a
        // name, so framework ids are skipped; zero and negative ids, including View.NO_ID, give no
        // name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children go one step deeper only under a view that was named by id; under any
                // other view they keep the parent's indent.
                print(((ViewGroup) view).getChildAt(i), id != null ? indent + "  " : indent);
            }
        }
    }
}
