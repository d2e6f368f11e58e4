/*
 * Renders each row of the picker list from the fragment's app list: the title, an icon loaded
 * through the fragment, and a checkbox that is always hidden. Recycled rows keep the key of the
 * app whose icon they show in their view tag. The icon is cleared and reloaded only when a row now
 * shows a different app, so scrolling back onto an unchanged row starts no new load.
 */
package com.fentevio.xtendednavbar.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fb.androidhelper.device.AppInfo;
import com.fentevio.xtendednavbar.R;

class AppListAdapter extends ArrayAdapter<AppInfo> {
    final AppPickerFragment fragment;

    AppListAdapter(AppPickerFragment fragment) {
        // Wraps the fragment's own list, so loadApps() must have filled it before this constructor
        // runs; onActivityCreated keeps that order.
        super(fragment.getActivity(), R.layout.content_picker_listitem, R.id.activity_title, fragment.apps);
        this.fragment = fragment;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Joining package and class names gives two launcher activities of the same package
        // distinct keys.
        String appKey = fragment.apps.get(position).packageName
                + fragment.apps.get(position).className;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.content_picker_listitem, null);
            // A new row starts with a string tag so the equality check below always has a non-null
            // tag to call equals on.
            convertView.setTag("");
        }

        // The tag holds the key of the app whose icon the row already shows
        ImageView imageView = (ImageView) convertView.findViewById(R.id.activity_icon);
        if (!convertView.getTag().equals(appKey)) {
            // Clearing first keeps the previous app's icon from showing while the new one loads.
            imageView.setImageBitmap(null);
            fragment.loadIcon(imageView, fragment.apps.get(position));
            convertView.setTag(appKey);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.activity_title);
        textView.setText(fragment.apps.get(position).title);

        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkApp);
        // The checkbox takes no focus or clicks and is hidden, so a tap on the row reaches the
        // list's item click handler.
        checkBox.setFocusable(false);
        checkBox.setClickable(false);
        checkBox.setVisibility(View.GONE);

        return convertView;
    }
}
