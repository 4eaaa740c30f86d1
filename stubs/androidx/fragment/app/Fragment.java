package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's Fragment (served only as an AAR): the platform Fragment, with its
 * callbacks handed on to the member names that SettingsFragment uses.
 */
public class Fragment extends android.app.Fragment {

    /** Set by a lifecycle callback once it is handled. */
    public boolean F;

    public void b(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void a(View view, Bundle savedInstanceState) {}
    public void n0() {}
    public void i0() {}
    public void o0() {}
    public void Z() {}
    public final Activity k() { return getActivity(); }

    @Override
    public void onCreate(Bundle savedInstanceState) { b(savedInstanceState); }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { a(view, savedInstanceState); }
    @Override
    public void onStart() { super.onStart(); n0(); }
    @Override
    public void onResume() { super.onResume(); i0(); }
    @Override
    public void onStop() { super.onStop(); o0(); }
    @Override
    public void onDestroy() { super.onDestroy(); Z(); }
}
