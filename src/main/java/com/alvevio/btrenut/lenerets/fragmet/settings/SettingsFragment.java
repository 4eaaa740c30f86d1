/*
 * Shows a settings screen whose buttons open info pages or the billing screen, plus a premium
 * button with a repeating glare effect that is shown or hidden by premium status. onCreate builds
 * the presenter. onViewCreated binds the views, wires the clicks and creates the Handler. onStart
 * asks the presenter's billing manager whether premium is owned and passes the answer to
 * setPremiumVisible on the presenter's view. The glare runnable is shared state: setPremiumVisible
 * posts it, it reposts itself, and onStop removes it, while onDestroy releases the billing
 * manager.
 */
package com.alvevio.btrenut.lenerets.fragmet.settings;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.core.shared.base.presenter.settings.SettingsPresenter;
import app.core.shared.base.presenter.settings.SettingsView;
import app.core.shared.base.utils.GlareAnimator;

import com.baby.player.addon.mod.tiny.maps.R;
import com.alvevio.btrenut.lenerets.activity.billing.BillingActivity;
import com.alvevio.btrenut.lenerets.activity.info.InfoActivity;

////////////////////////////////////////////////////////////////////
//Файл: SettingsFragment.java
//Класс: SettingsFragment
//
//Этот Fragment предназначен для отображения настроек приложения
//Пользователь может перейти на разные информационные экраны.
//
////////////////////////////////////////////////////////////////////
public class SettingsFragment extends Fragment implements SettingsView {

    /**
     * Элементы View
     */
    public ImageView glareView;
    /**
     * Bound in onViewCreated; setPremiumVisible dereferences it, so that method must not run
     * before the view is created.
     */
    public CardView premiumButton;

    /**
     * Анимация эффекта блика
     */
    public Handler handler;
    /**
     * Holds the most recently created glare loop so onStop can remove it from the handler; it
     * stays null until setPremiumVisible(true) runs.
     */
    public Runnable glareRunnable;

    public SettingsPresenter presenter;

    /**
     * создание презентера
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its view and exists before onViewCreated and the
        // later lifecycle callbacks that use it.
        presenter = new SettingsPresenter(this);
    }

    /**
     * Создаем View, и возвращаем его для отображения на экране
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    /**
     * Получаем ссылки в созданном View
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        TextView help = v.findViewById(R.id.settings_btn_help);
        TextView privacy_policy = v.findViewById(R.id.settings_btn_privacy_policy);
        TextView terms_of_use = v.findViewById(R.id.settings_btn_terms_of_use);
        premiumButton = v.findViewById(R.id.settings_btn_premium);
        glareView = v.findViewById(R.id.activity_setting_glare);
        // Created here on the main thread, so posted glare runnables run on the main looper and
        // may touch views.
        handler = new Handler();

        help.setOnClickListener((View view)-> InfoActivity.start(getActivity(), 0));
        // The indices do not follow the button order: privacy policy passes 2, while terms of use
        // below passes 1.
        privacy_policy.setOnClickListener((View view)-> InfoActivity.start(getActivity(), 2));
        terms_of_use.setOnClickListener((View view)-> InfoActivity.start(getActivity(), 1));
        premiumButton.setOnClickListener((View view)-> BillingActivity.start(getActivity(), false));

        // Loads the animation with the host activity as context; getHostActivity simply returns
        // getActivity(), which is attached while the view is being created.
        Animation animation = AnimationUtils.loadAnimation(getHostActivity(), R.anim.button);
        premiumButton.setAnimation(animation);
        premiumButton.animate().setDuration(3000).start();
    }

    @Override
    public void onResume() {
        // Refreshes the presenter each time the fragment returns to the foreground, before the
        // superclass callback runs.
        presenter.refresh();
        //Mark the lifecycle callback as handled
        super.onResume();
    }

    @Override
    public void onStart() {
        //Premium button is shown only while premium is not purchased
        if (presenter.billingManager.isPremium()) {
            presenter.view.setPremiumVisible(false);
        } else {
            presenter.view.setPremiumVisible(true);
        }
        //Mark the lifecycle callback as handled
        super.onStart();
    }

    @Override
    public void onStop() {
        //Stop glare animation
        if(glareRunnable != null) {
            // Removing this runnable cancels its pending repost, which is what stops the
            // self-repeating glare loop.
            handler.removeCallbacks(glareRunnable);
        }
        //Mark the lifecycle callback as handled
        super.onStop();
    }

    @Override
    public void setPremiumVisible(boolean showing) {
        if(showing) {
            premiumButton.setVisibility(View.VISIBLE);
            // Each call builds a new runnable, replaces the field with it and posts it to run
            // immediately.
            glareRunnable = new Runnable() {
                @Override
                public void run() {
                    GlareAnimator.play(glareView, 1000F, 1600L);
                    // After one glare pass it schedules itself again 7000 ms later, so the glare
                    // repeats about every seven seconds until removed.
                    handler.postDelayed(this, 7000);
                }
            };
            //Start glare animation
            handler.post(glareRunnable);
        }
        else {
            // Clears the animation attached in onViewCreated before the button is hidden.
            premiumButton.clearAnimation();
            premiumButton.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        // Release is tied to destroy rather than stop, so the manager stays usable for the
        // isPremium check in onStart across stop and start cycles.
        if (presenter.billingManager != null) {
            presenter.billingManager.release();
        }
        //Mark the lifecycle callback as handled
        super.onDestroy();
    }
}
