package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the LFilePicker stand-in (com.leon.lfilepickerlibrary): lists the folders and files under
 * the start path. A tap on a folder (or "..") opens it; a tap on a file picks it: in single mode
 * the activity returns at once, in multi mode it is ticked (at most maxNum) and 确定 returns.
 * The result is RESULT_OK with the paths in the String ArrayList extra "paths".
 */
public class LFilePickerActivity extends Activity {
    public static final String EXTRA_START_PATH = "startPath";
    public static final String EXTRA_MULTI = "mutilyMode";
    public static final String EXTRA_MAX = "maxNum";

    private final ArrayList<String> picked = new ArrayList<>();
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;
    private Button confirm;
    private boolean multi;
    private int maxNum;
    private File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multi = getIntent().getBooleanExtra(EXTRA_MULTI, false);
        maxNum = getIntent().getIntExtra(EXTRA_MAX, Integer.MAX_VALUE);
        String start = getIntent().getStringExtra(EXTRA_START_PATH);
        dir = start == null ? null : new File(start);
        if (dir == null || !dir.isDirectory()) {
            dir = Environment.getExternalStorageDirectory();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        pathView.setPadding(pad, pad, pad, pad);
        root.addView(pathView);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onEntry(entries.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> {
            if (picked.isEmpty()) {
                Toast.makeText(this, "请选择文件", Toast.LENGTH_SHORT).show();
            } else {
                finishWith(picked);
            }
        });
        if (multi) {
            root.addView(confirm);
        }
        setContentView(root);
        show(dir);
    }

    private void onEntry(File file) {
        if (file.isDirectory()) {
            show(file);
        } else if (!multi) {
            finishWith(new ArrayList<>(Arrays.asList(file.getAbsolutePath())));
        } else if (picked.remove(file.getAbsolutePath())) {
            show(dir);
        } else if (picked.size() >= maxNum) {
            Toast.makeText(this, "最多可选择" + maxNum + "个文件", Toast.LENGTH_SHORT).show();
        } else {
            picked.add(file.getAbsolutePath());
            show(dir);
        }
    }

    private void show(File folder) {
        dir = folder;
        pathView.setText(folder.getAbsolutePath());
        confirm.setText("确定(" + picked.size() + ")");
        entries.clear();
        adapter.clear();
        File parent = folder.getParentFile();
        if (parent != null && parent.canRead()) {
            entries.add(parent);
            adapter.add("..");
        }
        File[] files = folder.listFiles();
        if (files != null) {
            // folders first, then files, each by name
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files) {
                entries.add(f);
                String mark = picked.contains(f.getAbsolutePath()) ? "✓ " : "";
                adapter.add(mark + f.getName() + (f.isDirectory() ? "/" : ""));
            }
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        finish();
    }
}
