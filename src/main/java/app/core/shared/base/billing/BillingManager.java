/*
 * Caches whether the premium product is in the billing service's owned set; the constructor,
 * refresh and buyPremium all go through refresh, which updates the cached answer and returns it.
 */
package app.core.shared.base.billing;

import billing.BillingService;

/** The app's billing: whether premium is owned, and buying it, through the billing service. */
public class BillingManager {

    public static final String PREMIUM = "premium";

    public final BillingService service = new BillingService();
    /**
     * Written only by refresh, so isPremium can be stale until the next refresh.
     */
    private boolean premium;

    public BillingManager() {
        refresh();
    }

    /** As last read from the billing service. */
    public boolean isPremium() {
        return premium;
    }

    /** Re-reads the owned purchases; returns whether premium is owned. */
    public boolean refresh() {
        premium = service.owned.contains(PREMIUM);
        return premium;
    }

    /** Runs the purchase flow; returns whether premium is owned after it. */
    public boolean buyPremium() {
        service.purchase(PREMIUM);
        // The result comes from re-reading owned after purchase returns, not from the purchase
        // call itself.
        return refresh();
    }

    /** Ends the billing connection. */
    public void release() {
        service.endConnection();
    }
}
