/*
 * Holds the FAQ repository provider, a Context and a user repository, and sets up two LiveData
 * pairs: help-center list items and FaqEvent navigation events. Each public read field is the very
 * same object as its mutable twin. Anything set on mutableItems or mutableNavigation is therefore
 * what observers of items or navigation receive.
 */
package app.helpcenter;

import app.ui.SingleEventLiveData;

import app.di.providers.FaqRepositoryProvider;

import user3.UserRepository2;

import faq.FaqEvent;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView;

import java.util.List;

public final class HelpCenterViewModel extends ViewModel {
	public final FaqRepositoryProvider repository;
	public final Context context;
	public final UserRepository2 appConfig;
	public final MutableLiveData<List<HelpCenterListItemView>> mutableItems;
	public final MutableLiveData<List<HelpCenterListItemView>> items;
	public final SingleEventLiveData<FaqEvent> mutableNavigation;
	public final SingleEventLiveData<FaqEvent> navigation;

	public HelpCenterViewModel(FaqRepositoryProvider repository, Context context, UserRepository2 appConfig) {
		this.repository = repository;
		this.context = context;
		this.appConfig = appConfig;
		this.mutableItems = new MutableLiveData<>();
		this.items = this.mutableItems;
		this.mutableNavigation = new SingleEventLiveData<FaqEvent>();
		this.navigation = this.mutableNavigation;
	}
}
