package billing;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the app store's billing service: it answers unpaid; only test code adds to owned. */
public class BillingService {

    public final Set<String> owned = new HashSet<>();
    public boolean connected = true;

    /** The store's purchase flow: nothing can be paid here. */
    public void purchase(String product) {
    }

    public void endConnection() {
        connected = false;
    }
}
