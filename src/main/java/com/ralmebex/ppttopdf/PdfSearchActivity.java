/*
 * Walks external storage depth first on a background task and lists every .ppt or .pptx file it
 * finds. Results land in the files list and the adapter on the main thread, at the same indexes. A
 * tap sends the File back to the caller and closes the screen. Until the search ends the list is
 * empty, so there is nothing to tap.
 */
package com.ralmebex.ppttopdf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the .ppt/.pptx files found on external storage; a tap returns the chosen File as the
 * "pdf" extra with RESULT_OK.
 */
public class PdfSearchActivity extends AppCompatActivity {
    /**
     * Filled only in onPostExecute, in the same order as the adapter rows.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        ListView listView = findViewById(R.id.listFiles);
        listView.setEmptyView(findViewById(R.id.txtEmpty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // File is Serializable, so it travels in the intent as a serializable extra.
            setResult(RESULT_OK, new Intent().putExtra("pdf", files.get(position)));
            finish();
        });
        // Recursion over all of storage can be slow, so it runs off the main thread.
        new SearchAsync().execute(Environment.getExternalStorageDirectory());
    }

    /**
     * Depth first in directory listing order. listFiles gives null for unreadable folders, which
     * are skipped. The name is lowercased first, so "Deck.PPTX" matches.
     */
    private static void search(File folder, List<File> found) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) {
                search(child, found);
            } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                found.add(child);
            }
        }
    }

    private class SearchAsync extends AsyncTask<File, Void, List<File>> {
        @Override
        protected List<File> doInBackground(File... folders) {
            List<File> found = new ArrayList<>();
            search(folders[0], found);
            return found;
        }

        @Override
        protected void onPostExecute(List<File> found) {
            // Runs on the main thread, so the list and adapter change together.
            files.clear();
            files.addAll(found);
            adapter.clear();
            for (File file : found) {
                adapter.add(file.getName());
            }
        }
    }
}
