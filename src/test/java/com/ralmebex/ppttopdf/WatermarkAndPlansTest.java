/*
 * Exercises the choices offered by the watermark dialog that appears when a presentation is
 * shared: converting with the watermark, watching the video for a clean PDF, already being
 * subscribed, and picking and paying for a subscription plan. Each test shares a presentation
 * through startMain, clicks a button, and lets the queued work finish before reading the output
 * PDF with PDFBox. Watermark checks compare against the watermarkText string resource, and one
 * test also renders pages to find its red colour. The billing client ends each flow as cancelled
 * unless setOwnedPurchaseForTest has handed it a purchase, which is how the bought-plan test
 * succeeds.
 */
package com.ralmebex.ppttopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class WatermarkAndPlansTest extends AppTestCase {

    /**
     * Loads the PDF that output gives for the name and returns the text of all its pages;
     * try-with-resources closes the document even if extraction throws.
     */
    private String pdfText(String name) throws IOException {
        try (PDDocument pdf = Loader.loadPDF(output(name))) {
            return new PDFTextStripper().getText(pdf);
        }
    }

    /** With ads on and network, the watermark dialog asks first. */
    private WatermarkRemoveDialog askWatermark(String fileName) throws IOException {
        // Fails here unless the latest dialog is a showing WatermarkRemoveDialog, so later steps
        // can rely on it.
        startMain(share(presentation(fileName)));
        WatermarkRemoveDialog dialog = (WatermarkRemoveDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** WATERMARK: every page gets the watermark text, drawn in red near its bottom. */
    @Test
    public void watermarkChoiceAddsTheWatermark() throws Exception {
        // A two-slide presentation is built directly so that the watermark can be checked on every
        // page, not just one.
        startMain(share(presentation(new File(app.getCacheDir(), "Marked.pptx"), "First", "Second")));
        WatermarkRemoveDialog dialog = (WatermarkRemoveDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnWatermark).performClick();
        // The conversion started by the click is only complete once finishBackgroundWork returns.
        finishBackgroundWork();

        assertFalse(dialog.isShowing());
        assertEquals("PPT to PDF converted successfully", ShadowToast.getTextOfLatestToast());
        try (PDDocument pdf = Loader.loadPDF(output("Marked"))) {
            assertEquals(2, pdf.getNumberOfPages());
            for (int page = 0; page < 2; page++) {
                assertTrue(pageTexts("Marked").get(page).contains(app.getString(R.string.watermarkText)));
                // Each page is rendered to a bitmap so that the watermark's colour is checked as
                // well as its text.
                BufferedImage image = new PDFRenderer(pdf).renderImage(page);
                int red = 0;
                // Only the lower half of the page is scanned, so red drawn higher up does not
                // count.
                for (int y = image.getHeight() / 2; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) {
                        int rgb = image.getRGB(x, y);
                        // A pixel counts when red is above 200 and green and blue are below 60:
                        // pure 0xFF0000 passes, while pink 0xFF8080 fails because its green is
                        // 128.
                        if ((rgb >> 16 & 0xFF) > 200 && (rgb >> 8 & 0xFF) < 60 && (rgb & 0xFF) < 60) red++;
                    }
                }
                // More than 50 such pixels are required, and the failure message reports how many
                // were found.
                assertTrue("red pixels on page " + page + ": " + red, red > 50);
            }
        }
    }

    /** FREE: the rewarded video plays, then the PDF has no watermark. */
    @Test
    public void freeChoiceConvertsWithoutWatermarkAfterTheVideo() throws Exception {
        WatermarkRemoveDialog dialog = askWatermark("Free.pptx");
        dialog.findViewById(R.id.btnFree).performClick();
        finishBackgroundWork();

        String text = pdfText("Free");
        // Checking for the slide text as well keeps an empty or unreadable PDF from passing the
        // no-watermark check.
        assertTrue(text.contains("Quarterly results"));
        assertFalse(text.contains(app.getString(R.string.watermarkText)));
    }

    /** A subscription: no dialog, no watermark. */
    @Test
    public void subscribedSkipsTheDialog() throws Exception {
        // The static flag is set before startMain so that it is already true when the shared file
        // is handled.
        Utility.isSubscribed = true;
        startMain(share(presentation("Subscribed.pptx")));
        finishBackgroundWork();
        // instanceof is also false for null, so this passes whether no dialog was shown or a
        // different one was.
        assertFalse(ShadowDialog.getLatestDialog() instanceof WatermarkRemoveDialog);
        assertFalse(pdfText("Subscribed").contains(app.getString(R.string.watermarkText)));
    }

    /** UNLIMITED: the plans listed from the week up, a picked plan's price on the pay button. */
    private Dialog showPlans(WatermarkRemoveDialog dialog) {
        dialog.findViewById(R.id.btnUnlimited).performClick();
        // Idling runs the main looper, where the plans dialog opens and the billing client posts
        // its answers, such as the product details.
        idle();
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView list = plans.findViewById(R.id.rcPlanOption);
        // A RecyclerView makes no view holders until it is measured and laid out;
        // findViewHolderForAdapterPosition then finds only holders placed within this 1000 by 2000
        // box.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The five items match the five subscriptions the billing client knows, from weekly to
        // annual; the weekly price $0.99 is shown before any pick.
        assertEquals(5, list.getAdapter().getItemCount());
        Button pay = plans.findViewById(R.id.btnContinue);
        assertEquals("Pay $0.99", pay.getText().toString());

        // Position 4 is the last item, the annual plan at $19.99.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("Pay $19.99", pay.getText().toString());
        return plans;
    }

    /** "Pay" starts the billing flow; the stand-in user cancels it. */
    @Test
    public void payStartsTheBillingFlow() throws Exception {
        Dialog plans = showPlans(askWatermark("Plans.pptx"));
        plans.findViewById(R.id.btnContinue).performClick();
        // launchBillingFlow posts USER_CANCELED to the main looper, and idling delivers it, which
        // raises the toast.
        idle();

        assertEquals("The user canceled the purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(Utility.isSubscribed);
        // After a cancel, the plans dialog is still showing.
        assertTrue(plans.isShowing());
    }

    /** A bought plan closes both dialogs and converts without the watermark. */
    @Test
    public void boughtPlanConvertsWithoutWatermark() throws Exception {
        WatermarkRemoveDialog dialog = askWatermark("Bought.pptx");
        Dialog plans = showPlans(dialog);
        // The purchase must be set after showPlans and before the pay click, because
        // launchBillingFlow takes it once and clears it; any later flow is cancelled again.
        BillingClient.setOwnedPurchaseForTest(new Purchase("token", Purchase.PurchaseState.PURCHASED, false, true));
        plans.findViewById(R.id.btnContinue).performClick();
        // finishBackgroundWork, not just idle, is used because the purchase is followed by a
        // conversion whose PDF is checked below.
        finishBackgroundWork();

        assertTrue(Utility.isSubscribed);
        assertFalse(plans.isShowing());
        assertFalse(dialog.isShowing());
        File pdf = output("Bought");
        // Checking that the file exists first makes a missing PDF fail on a clear assertion
        // instead of a load error inside pdfText.
        assertTrue(pdf.exists());
        assertFalse(pdfText("Bought").contains(app.getString(R.string.watermarkText)));
    }
}
