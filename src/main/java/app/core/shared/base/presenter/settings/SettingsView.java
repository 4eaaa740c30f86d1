/*
 * Lets the presenter toggle the Premium button and reach the hosting Activity.
 */
package app.core.shared.base.presenter.settings;

import android.app.Activity;

/** The settings screen as SettingsPresenter drives it. */
public interface SettingsView {

    void setPremiumVisible(boolean showing);

    Activity getHostActivity();
}
