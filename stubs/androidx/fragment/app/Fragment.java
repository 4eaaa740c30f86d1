package androidx.fragment.app;

/** Stand-in for androidx's Fragment (served only as an AAR): the platform Fragment. */
public class Fragment extends android.app.Fragment {
}
