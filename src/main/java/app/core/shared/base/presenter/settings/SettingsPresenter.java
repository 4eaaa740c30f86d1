/*
 * Owns its own BillingManager and, on refresh, hides the view's Premium button when premium is
 * owned.
 */
package app.core.shared.base.presenter.settings;

import app.core.shared.base.billing.BillingManager;

/** Keeps the settings screen's Premium button in line with what the billing service says is owned. */
public class SettingsPresenter {

    public SettingsView view;
    public BillingManager billingManager;

    public SettingsPresenter(SettingsView view) {
        this.view = view;
        billingManager = new BillingManager();
    }

    /** Re-reads the purchases; hides the button once premium is owned (onStart shows it). */
    public void refresh() {
        // Never shows the button: when premium is not owned, the button keeps whatever visibility
        // it already had.
        if (billingManager.refresh()) {
            view.setPremiumVisible(false);
        }
    }
}
