/*
 * Binds rows of the apps table cursor to inflated item views, keeping a holder in each view's tag
 * so the three child views are looked up once per view rather than on every bind. The check box
 * shows the activity's in-memory lock state for the row's package, and a click hands the new state
 * back to the activity, which keeps the map and the table in step.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevan.supercleaner.R;

/**
 * One row an app: icon, name and a check box for its state; a tap stores the new state.
 */
final class AppsStatusAdapter extends CursorAdapter {
    final AppsStatusManagerActivity activity;

    AppsStatusAdapter(Context context, AppsStatusManagerActivity activity, Cursor cursor) {
        super(context, cursor, 0);
        this.activity = activity;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        AppViewHolder holder = new AppViewHolder();
        holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
        holder.titleView = (TextView) view.findViewById(R.id.title_view);
        holder.checkBox = (CheckBox) view.findViewById(R.id.check_box);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        AppViewHolder holder = (AppViewHolder) view.getTag();
        String pkg = cursor.getString(cursor.getColumnIndexOrThrow("PACKAGE_NAME"));
        holder.titleView.setText(cursor.getString(cursor.getColumnIndexOrThrow("APP_NAME")));
        showIcon(holder.iconView, pkg);
        // A package missing from lockStates reads as unchecked, because Boolean.TRUE.equals treats
        // null as false instead of unboxing it.
        holder.checkBox.setChecked(Boolean.TRUE.equals(activity.lockStates.get(pkg)));
        // The listener is replaced on every bind, so a recycled view always writes to the package
        // of the row it now shows.
        holder.checkBox.setOnClickListener(v -> activity.storeLockState(pkg, holder.checkBox.isChecked()));
    }

    // An app that is gone shows no icon.
    static void showIcon(ImageView view, String pkg) {
        try {
            view.setImageDrawable(view.getContext().getPackageManager().getApplicationIcon(pkg));
        } catch (Exception e) {
            view.setImageDrawable(null);
        }
    }
}
