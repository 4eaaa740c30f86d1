/*
 * Drives MainActivity through Robolectric lifecycle steps and checks the settings screen: the
 * outlined button text, the Premium button's pulse and 7 s glare loop and their teardown, hiding
 * when premium is owned, and the pages the buttons open.
 */
package com.alvevio.btrenut.lenerets;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.SystemClock;
import android.view.*;
import android.widget.TextView;

import app.core.shared.base.billing.BillingManager;

import com.alvevio.btrenut.lenerets.activity.billing.BillingActivity;
import com.alvevio.btrenut.lenerets.activity.info.InfoActivity;
import com.alvevio.btrenut.lenerets.activity.main.MainActivity;
import com.alvevio.btrenut.lenerets.fragmet.settings.SettingsFragment;
import com.alvevio.btrenut.lenerets.utils.custom.TextViewOutline;
import com.baby.player.addon.mod.tiny.maps.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Start {

    /**
     * Built but not yet created, so each test chooses how far to drive the lifecycle; JUnit makes
     * a new instance, and so a new controller, for each test.
     */
    ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);

    SettingsFragment settings() {
        return (SettingsFragment) app.get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    <T extends Activity> T opened(Class<T> type) {
        // Takes and removes the next recorded start, so repeated calls step through the starts in
        // order. The intent is passed to the new activity so that its extras reach onCreate.
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void textsAreOutlinedAndDrawKeepsFillAndShadow() {
        app.setup();
        TextViewOutline help = app.get().findViewById(R.id.settings_btn_help);
        assertEquals(2, help.outlineSize);
        assertEquals(Color.BLACK, help.outlineColor);
        // Draws onto an offscreen 200 by 50 bitmap, so the checks below run after a real draw
        // pass.
        help.draw(new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)));
        assertEquals(Color.WHITE, help.getCurrentTextColor());
        assertEquals(3f, help.shadowRadius, 0);
        assertEquals(0x80000000, help.shadowColor);
    }

    @Test
    public void unpaidPremiumPulsesAndGlaresEvery7sUntilStop() {
        app.setup();
        SettingsFragment s = settings();
        assertEquals(View.VISIBLE, s.premiumButton.getVisibility());
        assertNotNull(s.premiumButton.getAnimation());
        assertEquals(1000f, s.glareView.getTranslationX(), 0);
        ShadowLooper looper = shadowOf(getMainLooper());
        // The first queued main-looper task is taken to be the first glare.
        long glare = looper.getNextScheduledTaskTime().toMillis();
        // Advances the paused looper exactly to that time so the glare runs; it must then queue
        // the next one 7000 ms later, within 50 ms. For example, a glare at 1000 means the next is
        // expected at 8000.
        looper.idleFor(Duration.ofMillis(glare - SystemClock.uptimeMillis()));
        assertEquals(glare + 7000, looper.getNextScheduledTaskTime().toMillis(), 50);
        app.pause().stop();
        // After stop, the glare must no longer be queued on the fragment's handler.
        assertFalse(s.handler.hasCallbacks(s.glareRunnable));
        app.destroy();
        // Destroy must have released the presenter's billing connection.
        assertFalse(s.presenter.billingManager.service.connected);
    }

    @Test
    public void ownedPremiumHidesButton() {
        app.create();
        SettingsFragment s = settings();
        // Added between create and start: the manager already read owned when it was built, so
        // only the refresh on start can see this entry.
        s.presenter.billingManager.service.owned.add(BillingManager.PREMIUM);
        app.start().resume();
        assertEquals(View.GONE, s.premiumButton.getVisibility());
        // Restarting shows the button again, so it stays GONE only if the refresh that follows
        // hides it.
        app.pause().stop().start();
        assertEquals(View.GONE, s.premiumButton.getVisibility());
    }

    @Test
    public void premiumOpensOfferWhoseBuyBuysNothing() {
        app.setup();
        settings().premiumButton.performClick();
        BillingActivity offer = opened(BillingActivity.class);
        // Owned is still empty after the purchase call, so buyPremium returns false.
        offer.findViewById(R.id.billing_btn_buy).performClick();
        TextView message = offer.findViewById(R.id.billing_message);
        assertEquals(offer.getText(R.string.billing_not_bought), message.getText());
    }

    @Test
    public void infoItemsOpenTheirPages() {
        app.setup();
        for (int type = 0; type < 3; type++) {
            // TEXTS[type] is the button that opens the page of that type.
            app.get().findViewById(TEXTS[type]).performClick();
            InfoActivity page = opened(InfoActivity.class);
            assertEquals(new String[] {"Help", "Terms of use", "Privacy policy"}[type], page.getTitle().toString());
            TextView text = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(page.getResources().getStringArray(R.array.info_texts)[type], text.getText().toString());
        }
    }
}
