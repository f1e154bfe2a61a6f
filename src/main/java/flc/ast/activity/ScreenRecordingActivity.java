/*
 * Builds a single-column list in code and fills it with one row per file in the recording
 * directory. Each row carries the file name as its text and the File itself as its value.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbytw.shouji.luping.R;

import flc.ast.adapter.StkBaseAdapter;

import java.io.File;
import java.util.Arrays;

import model.OptionItem;

import recorder.ScreenRecorder;

/**
 * Lists the saved recordings, newest first.
 */
public class ScreenRecordingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows use the item_dialog layout, which the adapter fills with an OptionItem's text.
        StkBaseAdapter<OptionItem> adapter = new StkBaseAdapter<>(1, R.layout.item_dialog);
        RecyclerView rvList = new RecyclerView(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        setContentView(rvList);
        File[] files = ScreenRecorder.getRecordDir(this).listFiles();
        // Comparing b before a sorts by lastModified descending, so files saved at 200 and 100
        // list as 200, then 100.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            adapter.addData(new OptionItem(file.getName(), file));
        }
    }
}
