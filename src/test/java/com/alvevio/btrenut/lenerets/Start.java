/*
 * Sets up MainActivity under Robolectric and prints the text of each TEXTS button, then whether
 * the Premium button is shown.
 */
package com.alvevio.btrenut.lenerets;

import android.widget.TextView;

import com.alvevio.btrenut.lenerets.activity.main.MainActivity;
import com.baby.player.addon.mod.tiny.maps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app, printing what the settings screen shows; SettingsTest runs it as its start test. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Help, Terms of use, Privacy policy: the info types 0, 1 and 2. */
    static final int[] TEXTS = {R.id.settings_btn_help, R.id.settings_btn_terms_of_use, R.id.settings_btn_privacy_policy};

    @Test
    public void run() {
        // setupActivity creates, starts and resumes the activity, so the fragment's views exist
        // before the lookups.
        var app = Robolectric.setupActivity(MainActivity.class);
        for (int id : TEXTS) {
            System.out.println(((TextView) app.findViewById(id)).getText());
        }
        // isShown also requires every ancestor to be visible, not just the button.
        System.out.println("Premium shown: " + app.findViewById(R.id.settings_btn_premium).isShown());
    }
}
