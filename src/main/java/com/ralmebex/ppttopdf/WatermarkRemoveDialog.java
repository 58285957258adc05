package com.ralmebex.ppttopdf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Asks how to convert: FREE (a rewarded video, no watermark), WATERMARK (with the red watermark) or
 * UNLIMITED (the subscription plans). The choice goes to MainActivity.planSelection. The dialog stays
 * open over the plans, so that the user can still pick another way; MainActivity closes it once a
 * plan is bought.
 */
public class WatermarkRemoveDialog extends Dialog {
    private final Context ctx;

    public WatermarkRemoveDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watermark_remove_dialog);
        findViewById(R.id.btnFree).setOnClickListener(v -> {
            ((MainActivity) ctx).planSelection(Constants.watermarkPlans.FREE);
            dismiss();
        });
        findViewById(R.id.btnWatermark).setOnClickListener(v -> {
            ((MainActivity) ctx).planSelection(Constants.watermarkPlans.WATERMARK);
            dismiss();
        });
        findViewById(R.id.btnUnlimited).setOnClickListener(v -> ((MainActivity) ctx).planSelection(Constants.watermarkPlans.UNLIMITED));
    }
}
