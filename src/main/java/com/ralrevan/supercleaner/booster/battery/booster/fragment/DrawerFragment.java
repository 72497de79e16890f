/*
 * Fills the drawer with a plain list of the drawer_entries strings and maps each position to a
 * screen through SCREENS. A click first closes the drawer through the hosting activity, which must
 * be a BaseDrawerActivity, and then starts the screen with a mode extra.
 */
package com.ralrevan.supercleaner.booster.battery.booster.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralrevan.supercleaner.R;
import com.ralrevan.supercleaner.booster.battery.booster.activity.AboutUsActivity;
import com.ralrevan.supercleaner.booster.battery.booster.activity.AppsStatusManagerActivity;
import com.ralrevan.supercleaner.booster.battery.booster.activity.BaseDrawerActivity;
import com.ralrevan.supercleaner.booster.battery.booster.activity.BoostActivity;

/**
 * The drawer's menu: each entry closes the drawer and opens its screen.
 */
public class DrawerFragment extends Fragment {
    /**
     * Indexed by list position, so its order must match drawer_entries; positions 1 and 2 both
     * open the apps status screen and differ only in mode.
     */
    private static final Class<?>[] SCREENS =
            {BoostActivity.class, AppsStatusManagerActivity.class, AppsStatusManagerActivity.class, AboutUsActivity.class};

    public boolean needsRecreate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Activity activity = getActivity();
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.drawer_entries)));
        // The position indexes SCREENS directly, so the array needs an element for every entry.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ((BaseDrawerActivity) activity).closeDrawer();
            // The third entry opens the apps status list in mode 1.
            startActivity(new Intent(activity, SCREENS[position]).putExtra("mode", position == 2 ? 1 : 0));
        });
        return list;
    }
}
