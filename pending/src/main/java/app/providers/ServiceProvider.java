/*
 * Supplies one of two objects, chosen by the kind set at construction, and builds a fresh instance
 * on every get() call.
 */
package app.providers;

import kotlin.jvm.internal.Intrinsics;
import Fq.m_2;

import javax.inject.Provider;

import navigation.FragmentNavigation;

import app.di.modules.AppHelpers;

import app.placeholder.PlaceholderViewModel;

import app.ui.SingleEventLiveData;

import kotlin.collections.EmptyList;

public final class ServiceProvider implements Provider {
    public final int kind;

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Only 0 is matched, so any other value, negative ones included, takes the default branch
        // and returns a PlaceholderViewModel.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(new AppHelpers(), "nicknameValidator");
                return new FragmentNavigation();
            default:
                m_2 stateRepository = new m_2(0);
                Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
                PlaceholderViewModel viewModel = new PlaceholderViewModel();
                EmptyList emptyList = EmptyList.INSTANCE;
                new SingleEventLiveData<>();
                return viewModel;
        }
    }
}
