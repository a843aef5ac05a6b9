/*
 * Activity whose content is a constraint layout that must contain a fragment container; the layout
 * is inflated and checked lazily on first use. Its injection component is also built lazily, and
 * onCreate builds it before the superclass call.
 */
package com.zaldetra.cart.mobile.ui.profile.campaigns;

import app.ui.callbacks.ProviderDispatcher;

import app.di.modules.FragmentInjector;
import app.di.modules.InjectorComponent;

import kotlin.jvm.functions.Function0;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import kotlin.LazyThreadSafetyMode;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;

import ui.binding3.ConstraintRootBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignActivity extends AppCompatActivity implements InjectorComponent {
    public static final int $stable = 0;
    /**
     * Typed as Object but holds a Lazy of the binding, which onCreate casts back; NONE mode does
     * no synchronisation, so it relies on being read from one thread, as in onCreate.
     */
    public final Object binding;
    /**
     * Resolved on the first getInjector call and reused afterwards.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(new ProviderDispatcher(22, this));

    public CampaignActivity() {
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                LayoutInflater layoutInflater = CampaignActivity.this.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(2131558477, null, false);
                // The container is only checked for presence and not kept; if it is missing,
                // inflation fails with an exception naming the resource.
                if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362255)) != null) {
                    return new ConstraintRootBinding((ConstraintLayout) inflate);
                }
                String resourceName = inflate.getResources().getResourceName(2131362255);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    @Override
    public final FragmentInjector getInjector() {
        return (FragmentInjector) this.presenter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling getInjector first builds the component before super.onCreate, so it already
        // exists when fragments are restored during the superclass call.
        getInjector();
        super.onCreate(savedInstanceState);
        setContentView(((ConstraintRootBinding) ((Lazy) this.binding).getValue()).root);
    }
}
