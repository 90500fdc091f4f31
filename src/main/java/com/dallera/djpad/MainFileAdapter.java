package com.dallera.djpad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * Rows of the .mp3 picker, one a file or folder by name. It keeps the caller's list itself, so a
 * refill of that list shows after notifyDataSetChanged.
 */
public class MainFileAdapter extends BaseAdapter {
    private final List<File> files;
    private final Context context;

    public MainFileAdapter(List<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_open_file, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.desc)).setText(files.get(position).getName());
        return convertView;
    }
}
