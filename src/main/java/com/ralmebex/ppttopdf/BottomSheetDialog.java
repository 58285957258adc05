package com.ralmebex.ppttopdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Where to pick a presentation from (Android 10 and lower): "all documents" lists the presentations
 * found on storage, "file manager" opens the system picker.
 */
public class BottomSheetDialog extends BottomSheetDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        view.findViewById(R.id.all_documents).setOnClickListener(v -> {
            dismiss();
            activity.allDocClick();
        });
        view.findViewById(R.id.file_manager).setOnClickListener(v -> {
            dismiss();
            activity.fileManagerClick();
        });
        return view;
    }
}
