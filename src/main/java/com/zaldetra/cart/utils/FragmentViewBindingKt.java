package com.zaldetra.cart.utils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

public final class FragmentViewBindingKt {
    /**
     * Overload for a DialogFragment host. It throws on a null host or factory, then only wraps them in the
     * delegate.
     */
    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(DialogFragment host, Function1<? super View, ? extends T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>(host, viewBindingFactory);
    }

    /**
     * Same as the DialogFragment overload, for a Fragment host. Nothing is bound at this point.
     */
    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory);
    }
}
