/*
 * Checks what a plain start shows and how back leads out of the app. The start test catches
 * System.err while MainActivity starts, since the licence refusal shows up there as a printed
 * stack trace, and drives the drawer animation by hand frame by frame. The back test moves the
 * main looper's clock to step past the window for a second press.
 */
package com.ralmebex.ppttopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

public class StartAndExitTest extends AppTestCase {

    /** Toolbar, drawer, add button and banner; the licence is refused and the app goes on. */
    @Test
    public void startShowsTheMainScreen() {
        // applyLicense prints the refusal's stack trace
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, so all that was printed is in the buffer when it is read.
        System.setErr(new PrintStream(printed, true));
        MainActivity activity;
        try {
            activity = startMain(new Intent(app, MainActivity.class)).get();
        } finally {
            // Put back in finally, so later tests print normally even if the start throws.
            System.setErr(err);
        }

        // The refusal must be printed, yet the activity carries on and is not finishing.
        assertTrue(printed.toString().contains("is refused"));
        assertFalse(activity.isFinishing());
        assertEquals("PPT to PDF", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView_home_banner).getVisibility());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // android.R.id.home is the toolbar's navigation button, which opens the drawer.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // 60 steps of 16 ms give about a second of frames, enough for the slide to end.
        for (int frame = 0; frame < 60; frame++) {
            // the drawer slides in on animation frames, which nothing draws here
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Back once asks to press again; back again within 3 seconds exits, later it asks again. */
    @Test
    public void backTwiceExits() {
        MainActivity activity = startMain(new Intent(app, MainActivity.class)).get();

        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 3 seconds on the looper's clock the first press no longer counts, so this press
        // only asks again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Right after the previous press, within 3 seconds, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
