/*
 * Shows each PlanSelectionVo as a row with title, price and a radio button set from its check
 * flag. The adapter keeps the caller's list itself, not a copy, so when MainActivity changes check
 * flags, rows show the change on their next bind. A tap on a row passes its current position to
 * MainActivity.onitemclick.
 */
package com.ralmebex.ppttopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The subscription plans of the plan dialog; a tap on a plan goes to MainActivity.onitemclick.
 */
public class PlanSelectionAdapter extends RecyclerView.Adapter<PlanSelectionAdapter.ViewHolder> {
    private final MainActivity activity;
    private final ArrayList<PlanSelectionVo> plans;

    public PlanSelectionAdapter(MainActivity activity, ArrayList<PlanSelectionVo> plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlanSelectionVo plan = plans.get(position);
        holder.title.setText(plan.title);
        holder.price.setText(plan.price);
        // Set on every bind, so a recycled row never keeps the radio state of the plan it showed
        // before.
        holder.check.setChecked(plan.check);
        // The position is read at tap time rather than captured at bind, so it stays right after
        // items move; RecyclerView gives NO_POSITION (-1) for a row that is being removed.
        holder.itemView.setOnClickListener(v -> activity.onitemclick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does no view search.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton check;
        final TextView title;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.rbPlan);
            title = itemView.findViewById(R.id.txtPlanTitle);
            price = itemView.findViewById(R.id.txtPlanPrice);
        }
    }
}
