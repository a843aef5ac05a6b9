/*
 * Builds the pump code repository on demand. get() pulls a VelmetroApi, a WalletApi and
 * SharedPreferences from its three providers, in that order, and hands them with the stored
 * CampaignTracker to providePumpCodeRepository. Each call creates a new
 * VelmetroPumpRepositoryImpl.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import addcard.di.BenefitsApiProvider;
import cart.lorlatia.VelmetroPumpApiProvider;

import app.remote.api2.VelmetroApi;
import app.remote.api2.WalletApi;
import app.tracking.CampaignTracker;

import android.content.SharedPreferences;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data.VelmetroPumpRepositoryImpl;
import javax.inject.Provider;

public final class PumpCodeRepositoryFactory implements Provider {
    public final VelmetroPumpApiProvider velmetroPumpApiProvider;
    public final BenefitsApiProvider benefitsApiProvider;
    /**
     * Supplies the SharedPreferences given to the repository; it is a raw Provider, so get() casts
     * its result.
     */
    public final Provider sharedPrefsProvider;
    public final CampaignTracker module;

    public PumpCodeRepositoryFactory(CampaignTracker campaignTracker, VelmetroPumpApiProvider velmetroPumpApiProvider, BenefitsApiProvider benefitsApiProvider, Provider provider) {
        this.module = campaignTracker;
        this.velmetroPumpApiProvider = velmetroPumpApiProvider;
        this.benefitsApiProvider = benefitsApiProvider;
        this.sharedPrefsProvider = provider;
    }

    /**
     * Throws if any of the three injected dependencies is null; campaignTracker is not
     * null-checked.
     */
    public static VelmetroPumpRepositoryImpl providePumpCodeRepository(CampaignTracker campaignTracker, VelmetroApi velmetroPumpApi, WalletApi benefitsApi, SharedPreferences sharedPrefs) {
        Intrinsics.checkNotNullParameter(velmetroPumpApi, "velmetroPumpApi");
        Intrinsics.checkNotNullParameter(benefitsApi, "benefitsApi");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        return new VelmetroPumpRepositoryImpl(velmetroPumpApi, benefitsApi, sharedPrefs);
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every get(), so their own scoping decides whether
        // instances are shared between repositories.
        VelmetroApi velmetroApi = (VelmetroApi) this.velmetroPumpApiProvider.get();
        WalletApi walletApi = (WalletApi) this.benefitsApiProvider.get();
        SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPrefsProvider.get();
        return providePumpCodeRepository(this.module, velmetroApi, walletApi, sharedPreferences);
    }
}
