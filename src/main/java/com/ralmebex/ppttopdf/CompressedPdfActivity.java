/*
 * Shows the PDFs found in Utility.saveFileFolder as a list of names and hands a tapped one to
 * another app through a content URI. The files list and the adapter rows are filled together in
 * the same order, so a row's position picks its File. The list is rebuilt on every resume, and the
 * screen registers itself with MyApplicationClass while it exists, so that a new conversion can
 * finish it.
 */
package com.ralmebex.ppttopdf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists the converted PDFs of Utility.saveFileFolder, newest first; a tap opens one in a PDF viewer.
 */
public class CompressedPdfActivity extends AppCompatActivity {
    /**
     * Same order as the adapter rows; emptied and refilled in onResume.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        // Pairs with compressedActivityDestroyed in onDestroy, which clears the reference only if
        // it still points at this instance.
        MyApplicationClass.compressedActivityCreated(this);
        ListView listView = findViewById(R.id.listFiles);
        listView.setEmptyView(findViewById(R.id.txtEmpty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openPdf(files.get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        files.clear();
        // Rebuilt on each resume, so PDFs written while this screen was hidden show up; listFiles
        // gives null when the folder can't be listed, and the list then stays empty.
        File[] pdfs = Utility.saveFileFolder(this).listFiles((dir, name) -> name.toLowerCase().endsWith(getString(R.string.pdf_ext)));
        if (pdfs != null) {
            files.addAll(Arrays.asList(pdfs));
        }
        // Arguments are swapped to sort newest first: times 200 and 100 give order 200, 100.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        adapter.clear();
        for (File file : files) {
            adapter.add(file.getName());
        }
    }

    private void openPdf(File file) {
        // A content URI with the read grant below lets the viewer app open a file in this app's
        // storage.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles PDFs, so a short message is shown instead of a crash.
            Toast.makeText(this, R.string.no_pdf_app, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplicationClass.compressedActivityDestroyed(this);
    }
}
