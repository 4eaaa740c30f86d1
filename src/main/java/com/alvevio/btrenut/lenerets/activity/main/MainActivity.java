/*
 * Adds a SettingsFragment to the window's content area the first time the activity is created.
 */
package com.alvevio.btrenut.lenerets.activity.main;

import android.app.Activity;
import android.os.Bundle;

import com.alvevio.btrenut.lenerets.fragmet.settings.SettingsFragment;

/** The launcher: shows the settings screen. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the fragment manager restores the existing fragment;
        // adding again would put a second one on top of it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
