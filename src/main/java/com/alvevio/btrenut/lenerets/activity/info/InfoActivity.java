/*
 * Shows one info page chosen by the int extra type. That same index picks the title from
 * info_titles and the body from info_texts, and the body is shown in a plain TextView that fills
 * the whole content.
 */
package com.alvevio.btrenut.lenerets.activity.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baby.player.addon.mod.tiny.maps.R;

/** An info page: 0 Help, 1 Terms of use, 2 Privacy policy. */
public class InfoActivity extends Activity {

    public static final String EXTRA_TYPE = "type";

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, InfoActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, the first entry of both arrays, so the two arrays must list
        // pages in the same order.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        setTitle(getResources().getStringArray(R.array.info_titles)[type]);
        TextView text = new TextView(this);
        text.setText(getResources().getStringArray(R.array.info_texts)[type]);
        setContentView(text);
    }
}
