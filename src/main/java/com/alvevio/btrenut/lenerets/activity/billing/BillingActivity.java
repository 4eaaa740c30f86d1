/*
 * Shows the premium offer. Its buy button runs buyPremium synchronously on the click and writes
 * the bought or not-bought text into billing_message. The manager is made with the activity, so
 * owned purchases are read at construction.
 */
package com.alvevio.btrenut.lenerets.activity.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.core.shared.base.billing.BillingManager;

import com.baby.player.addon.mod.tiny.maps.R;

/** The premium offer, with a buy button that goes through BillingManager. */
public class BillingActivity extends Activity {

    public BillingManager billingManager = new BillingManager();

    public static void start(Context context, boolean flag) {
        context.startActivity(new Intent(context, BillingActivity.class).putExtra("flag", flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        TextView message = findViewById(R.id.billing_message);
        // The chosen text depends only on whether owned contains premium after the purchase call.
        findViewById(R.id.billing_btn_buy).setOnClickListener((View view) -> message.setText(
                billingManager.buyPremium() ? R.string.billing_bought : R.string.billing_not_bought));
    }

    @Override
    protected void onDestroy() {
        // Each activity builds its own manager, so this ends only that activity's connection.
        billingManager.release();
        super.onDestroy();
    }
}
