/*
 * Covers the two lists shown as ListViews: the converted PDFs in CompressedPdfActivity and the
 * presentations that PdfSearchActivity finds on storage. Each test puts files on disk, builds the
 * list activity from the very intent MainActivity started, taps a row through performItemClick and
 * checks the intent or result that comes out. The second test hands that result back to
 * MainActivity to finish with a conversion.
 */
package com.ralmebex.ppttopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class FileListsTest extends AppTestCase {

    /**
     * Passes position as both position and row id, with no row view.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    /** The menu opens the converted files; they list the PDFs, newest first, and open one. */
    @Test
    public void convertedFilesListAndOpenThePdfs() throws Exception {
        MainActivity main = startMain(new Intent(app, MainActivity.class)).get();
        // The compress menu item opens the converted-files screen.
        shadowOf(main).clickMenuItem(R.id.compress);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CompressedPdfActivity.class.getName(), opened.getComponent().getClassName());

        File folder = Utility.saveFileFolder(app);
        Files.write(new File(folder, "old.pdf").toPath(), new byte[]{1});
        // An old modification time puts old.pdf after new.pdf, written just now, in the
        // newest-first order.
        new File(folder, "old.pdf").setLastModified(1_000_000L);
        Files.write(new File(folder, "new.pdf").toPath(), new byte[]{1});
        // log is no PDF: three files are written but two rows are expected.
        Files.write(new File(folder, "log").toPath(), new byte[]{1});
        CompressedPdfActivity list = Robolectric.buildActivity(CompressedPdfActivity.class, opened).setup().get();
        ListView files = list.findViewById(R.id.listFiles);
        assertEquals(2, files.getAdapter().getCount());
        assertEquals("new.pdf", files.getAdapter().getItem(0));

        // Row 1 is old.pdf, so the view intent must point at it.
        click(files, 1);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // A content URI with read permission granted, not a file URI, is what the viewing app
        // receives.
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("/old.pdf"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The presentations on storage are listed; the chosen one comes back and is converted. */
    @Test
    public void presentationOnStorageIsChosenAndConverted() throws Exception {
        rewardVideoWatched(System.currentTimeMillis());
        File storage = Environment.getExternalStorageDirectory();
        File deck = presentation(new File(storage, "Talks/Deck.pptx"), "Deck");
        // Deck sits in a subfolder and notes.txt at the top, so the search has to look inside
        // folders and leave other types out.
        Files.write(new File(storage, "notes.txt").toPath(), new byte[]{1});
        MainActivity main = startMain(new Intent(app, MainActivity.class)).get();
        // Called directly, it starts PdfSearchActivity for a result, as the All documents way of
        // the bottom sheet does.
        main.allDocClick();
        Intent search = shadowOf(main).getNextStartedActivityForResult().intent;

        PdfSearchActivity activity = Robolectric.buildActivity(PdfSearchActivity.class, search).setup().get();
        // The search runs as an AsyncTask; the list stays empty until the held work runs.
        finishBackgroundWork();
        ListView files = activity.findViewById(R.id.listFiles);
        assertEquals(1, files.getAdapter().getCount());
        click(files, 0);
        // A tap finishes the search with RESULT_OK and the chosen File under the extra key pdf.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(deck, result.getSerializableExtra("pdf"));

        // Hands that result back to MainActivity, which converts the file it names.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, result);
        finishBackgroundWork();
        assertTrue(output("Deck").length() > 0);
    }
}
