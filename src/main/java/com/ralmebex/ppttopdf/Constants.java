package com.ralmebex.ppttopdf;

public class Constants {

    /**
     * The choices of WatermarkRemoveDialog: FREE watches a rewarded video and converts without the
     * watermark, WATERMARK converts with it, UNLIMITED shows the subscription plans.
     */
    public enum watermarkPlans {
        FREE, WATERMARK, UNLIMITED
    }
}
