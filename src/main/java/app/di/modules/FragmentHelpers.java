package app.di.modules;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The fragment-result helpers and the garage screens' component lookup the screens call. Not named
 * app.di.modules.AppHelpers, so as not to collide with AppHelpers.kt.
 */
public final class FragmentHelpers {

    /** Listens on the fragment's parent manager for results sent under requestKey. */
    public static void setFragmentResultListener(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    /** Sends result under requestKey through the fragment's parent manager. */
    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** The garage screen's component: the one of the feature host it runs in (see app.packageinfo.FragmentInjector). */
    public static app.packageinfo.FragmentInjector component(Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    /** The garage screen's component: the one of the feature host it runs in (see app.packageinfo.FragmentInjector). */
    public static app.packageinfo.FragmentInjector findGarageComponent(Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    /** The garage screen's component: the one of the feature host it runs in (see app.packageinfo.FragmentInjector). */
    public static app.packageinfo.FragmentInjector findGarageInjector(Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }
}
