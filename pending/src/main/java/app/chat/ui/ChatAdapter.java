/*
 * Adapts the chat item list to a RecyclerView, mapping each item's exact class to a view type,
 * building holders from registered view-type items and binding items to them. All lookups, plus
 * the attached RecyclerView and layout manager, live in one shared ChatAdapterData that must be
 * set before the RecyclerView calls the adapter. Binding also marks each selectable holder as
 * grouped or ungrouped by comparing its item with the next one.
 */
package app.chat.ui;

import app.chat.ui.model.ChatAdapterData;
import app.chat.ui.model.SelectableViewHolder;
import app.chat.util.ChatPatterns;
import app.collections.TypeMap;
import app.ui.adapter.Bindable;
import app.ui.adapter.ContextAware;
import app.ui.adapter.ItemContainer;
import app.ui.adapter.ViewTypeItem;
import app.ui.adapter.ViewTypeRegistry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.regex.Pattern;
import app.bootstrap.NavArgsHelper;

/**
 * The ChatAdapter is responsible for integrating with the RecyclerView
 * widget and adapters in creating and dispatching events against chat
 * item viewHolders
 */
public final class ChatAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

	/**
	 * Must be assigned before the adapter is used, since every override dereferences it.
	 */
	public ChatAdapterData adapterState;

	@Override
	public int getItemCount() {
		Pattern pattern = ChatPatterns.PATTERN;
		return adapterState.items.size();
	}

	@Override
	public long getItemId(int position) {
		Pattern pattern = ChatPatterns.PATTERN;
		return adapterState.idProvider.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		Pattern pattern = ChatPatterns.PATTERN;
		ChatAdapterData state = adapterState;
		// Classes are compared by identity, so a subclass of a registered class does not match;
		// e.g. if the entry at index 1 holds the item's class, keyAt(1) is returned, and a class
		// that no entry holds throws.
		Object item = state.items.get(position);
		int index = 0;
		while (true) {
			TypeMap itemTypes = state.viewTypeRegistry.itemTypes;
			if (index >= itemTypes.size()) {
				throw new IllegalArgumentException("Unknown item type: " + item.getClass().getCanonicalName());
			}
			if (itemTypes.valueAt(index) == item.getClass()) {
				return itemTypes.keyAt(index);
			}
			index++;
		}
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		Pattern pattern = ChatPatterns.PATTERN;
		ChatAdapterData state = adapterState;
		state.recyclerView = recyclerView;
		// The cast requires a LinearLayoutManager; any other layout manager throws
		// ClassCastException here.
		state.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
	}

	@Override
	public void onBindViewHolder(VH holder, int position) {
		Pattern pattern = ChatPatterns.PATTERN;
		ChatAdapterData state = adapterState;
		Object item = state.items.get(position);
		int nextPosition = position + 1;
		ArrayList items = state.items;
		// The next item, or null for the last position, decides grouping; e.g. with three items,
		// position 2 gives nextPosition 3, which is not below 3, so sameGroup receives null.
		if (state.sameGroup(item, !items.isEmpty() && nextPosition < items.size() && nextPosition >= 0 ? items.get(nextPosition) : null)) {
			if (holder != null && holder instanceof SelectableViewHolder) {
				((SelectableViewHolder) holder).markGrouped();
			}
		} else if (holder != null && holder instanceof SelectableViewHolder) {
			((SelectableViewHolder) holder).markUngrouped();
		}
		// The holder's view type is checked only after grouping is marked, but an unregistered
		// type still throws before the item is bound.
		int itemViewType = holder.getItemViewType();
		if (state.viewTypeRegistry.holderTypes.get(itemViewType, null) == null) {
			throw new IllegalArgumentException(NavArgsHelper.append(itemViewType, "Unknown ViewHolder for viewType: "));
		}
		if (holder instanceof Bindable) {
			((Bindable) holder).bind(item);
		}
	}

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType) {
		Pattern pattern = ChatPatterns.PATTERN;
		ChatAdapterData state = adapterState;
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewTypeRegistry registry = state.viewTypeRegistry;
		TypeMap<ViewTypeItem> viewTypes = registry.viewTypes;
		if (viewTypes.get(viewType, null) == null) {
			throw new IllegalArgumentException(NavArgsHelper.append(viewType, "Unknown viewType: "));
		}
		ViewTypeItem viewTypeItem = (ViewTypeItem) viewTypes.get(viewType, null);
		// attachToRoot is false because the RecyclerView adds the item view itself.
		View view = inflater.inflate(viewTypeItem.getLayoutId(), parent, false);
		// Host and handlers are handed to the view-type item before its holder builder is created,
		// so they are already in place when createHolderBuilder runs.
		if (viewTypeItem instanceof ContextAware) {
			((ContextAware) viewTypeItem).attach(registry.host);
		}
		if (viewTypeItem instanceof ItemContainer.Factory) {
			ItemContainer.Factory factory = (ItemContainer.Factory) viewTypeItem;
			factory.primaryHandler = registry.primaryHandler;
			factory.secondaryHandler = registry.secondaryHandler;
		}
		return (VH) viewTypeItem.createHolderBuilder(view).build();
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		Pattern pattern = ChatPatterns.PATTERN;
		ChatAdapterData state = adapterState;
		// Only the RecyclerView this state currently holds is cleared; detaching from another one
		// leaves the stored references as they are.
		if (state.recyclerView == recyclerView) {
			state.recyclerView = null;
			state.layoutManager = null;
		}
	}
}
