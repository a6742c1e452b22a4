/*
 * Stand-in for the support library's Fragment (android.support.v4.app.Fragment), under the obfuscated
 * name the app was built with: a framework android.app.Fragment whose lifecycle calls are handed on
 * to the obfuscated methods the app overrides.
 */
package android.support.v4.b;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class u extends Fragment {

    /** setArguments */
    public void g(Bundle args) {
        setArguments(args);
    }

    /** getArguments */
    public Bundle h() {
        return getArguments();
    }

    /** getActivity */
    public Activity i() {
        return getActivity();
    }

    /** getView */
    public View o() {
        return getView();
    }

    /** getString */
    public String a(int resId) {
        return getString(resId);
    }

    /** onCreate */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onActivityCreated */
    public void d(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /** onResume */
    public void p() {
        super.onResume();
    }

    /** onPause */
    public void q() {
        super.onPause();
    }

    /** onDestroyView */
    public void f() {
        super.onDestroyView();
    }

    /** onDestroy */
    public void r() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        d(savedInstanceState);
    }

    @Override
    public void onResume() {
        p();
    }

    @Override
    public void onPause() {
        q();
    }

    @Override
    public void onDestroyView() {
        f();
    }

    @Override
    public void onDestroy() {
        r();
    }
}
