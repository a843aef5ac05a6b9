/*
 * Bundles several unrelated callbacks into one class, with owner and extra holding the two
 * captured values and each method casting them to the types it needs. The methods refresh the tags
 * dashboard, send an in-app message click over a transport, resolve a camera or surface future,
 * dispatch an in-app action to listeners, record dropped log events and test cached records. Only
 * attachCompleter reads kind. The other methods rely on the handler having been built with
 * matching owner and extra types, and a mismatch fails with a ClassCastException.
 */
package app.ui.actions;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.inappmessaging.EventType;
import com.google.protobuf.GeneratedMessageLite;

import databinding.DashboardBinding;

import events.ClickEvent;

import execution.ExecutorProvider;

import executor.DirectExecutor;

import functions.Action;
import functional.Predicate;

import futures.FutureChain;
import futures.Futures;
import futures.ImmediateFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import messaging.CachedMessage;
import messaging.CachedMessageRecord;
import app.bootstrap.ContentStore;
import app.bootstrap.EventHandler;
import messaging.EventPublisher;
import messaging.ListenerInvocation;
import messaging.ListenerRegistry;
import messaging.StringHelper;

import model.CacheConfig;
import model.DisplayContext;
import model.InAppMessage;

import kotlin.jvm.internal.Intrinsics;

import sync.SyncGuard;

import tasks.PendingTask;
import tasks.ResultConsumer;

import transport.Transport;
import transport.TransportEvent;

import upload.DisplayRecord;

public final class TagsCallbackHandler implements SwipeRefreshLayout.OnRefreshListener, Action, ResultConsumer, Predicate, CallbackToFutureAdapter.Resolver, SyncGuard.Listener {
	// selects which callback body the instance runs where the interface alone does not decide it
	public final int kind;
	public final Object owner;
	public final Object extra;
	
	public TagsCallbackHandler(int kind, Object owner, Object extra) {
		this.kind = kind;
		this.owner = owner;
		this.extra = extra;
	}
	
	@Override
	public void onRefresh() {
		TagsListFragment.Companion companion = TagsListFragment.companion;
		TagsListFragment fragment = (TagsListFragment) this.owner;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		DashboardBinding binding = (DashboardBinding) extra;
		Intrinsics.checkNotNullParameter(binding, "$this_with");
		DashboardViewModel viewModel = fragment.viewModel;
		// With no view model the swipe does nothing and the spinner is never turned on; otherwise
		// the spinner is shown before the update starts.
		if (viewModel != null) {
			binding.refresh.setRefreshing(true);
			viewModel.updateDashboard();
		}
	}
	
	@Override
	public final void accept(Object intent) {
		String str = (String) intent;
		EventPublisher publisher = (EventPublisher) owner;
		publisher.getClass();
		EventType eventType = EventType.CLICK_EVENT_TYPE;
		// The builder is made from the message in extra and the string passed in; its event type
		// is set to click before it is built, serialized to bytes and sent with default priority
		// through the publisher's transport.
		GeneratedMessageLite.Builder builder = publisher.createBuilder((InAppMessage) extra, str);
		builder.u();
		ClickEvent.setEventType((ClickEvent) builder.b, eventType);
		byte[] bytes = ((ClickEvent) builder.r()).e();
		EventHandler transportHandler = publisher.transport;
		TransportEvent event = new TransportEvent<>(bytes, Priority.DEFAULT);
		((Transport) transportHandler.target).send(event);
	}
	
	// androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
	@Override
	public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
		switch (kind) {
			case 4:
				ProcessCameraProvider provider = (ProcessCameraProvider) owner;
				CameraX cameraX = (CameraX) extra;
				// While holding the lock on provider.a, the chain starts from an already completed
				// empty future and runs the camera init step through transformAsync on a direct
				// executor. Its outcome is then handed to the callback together with the
				// completer.
				synchronized (provider.a) {
					FutureChain chain = FutureChain.from(ImmediateFuture.Completed.EMPTY);
					EventHandler initFunction = new EventHandler(7, cameraX);
					DirectExecutor transformExecutor = ExecutorProvider.direct();
					FutureChain initialized = Futures.transformAsync(chain, initFunction, transformExecutor);
					androidx.camera.lifecycle.b_2 callback = new androidx.camera.lifecycle.b_2(completer, cameraX);
					DirectExecutor listenerExecutor = ExecutorProvider.direct();
					initialized.addListener(new Futures.CallbackListener<>(initialized, callback), listenerExecutor);
					return "ProcessCameraProvider-initializeCameraX";
				}
			default:
				((AtomicReference) owner).set(completer);
				return StringHelper.concat(new StringBuilder(), (String) extra, "-Surface");
		}
	}
	
	@Override
	public void run() {
		CachedMessage cached = (CachedMessage) owner;
		EventPublisher publisher = cached.publisher;
		publisher.getClass();
		InAppMessage message = cached.message;
		// Test messages skip the id lookup and the fiam_action log, but the listeners below are
		// still notified.
		if (!message.metadata.isTest) {
			PendingTask task = publisher.idProvider.getId();
			// Kind 2 with the publisher and the message matches the owner and extra types that
			// accept casts to.
			TagsCallbackHandler handler = new TagsCallbackHandler(2, publisher, message);
			task.addListener(publisher.executor, handler);
			publisher.logEvent(message, "fiam_action", true);
		}
		ListenerRegistry registry = publisher.listenerRegistry;
		Iterator it = registry.entries.values().iterator();
		while (it.hasNext()) {
			ListenerRegistry.Entry entry = (ListenerRegistry.Entry) it.next();
			entry.getClass();
			ListenerInvocation invocation = new ListenerInvocation(entry, message, (DisplayContext) extra);
			// Each registered entry gets its own invocation, run on the registry's executor rather
			// than on the calling thread.
			registry.executor.execute(invocation);
		}
	}
	
	@Override
	public Object call() {
		DisplayRecord record = (DisplayRecord) owner;
		record.getClass();
		Iterator it = ((HashMap) extra).entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			// Each map value is an Integer count widened to long; for example, an entry of "key"
			// to 3 records 3 drops for "key" with reason INVALID_PAYLOD.
			long dropped = ((Integer) entry.getValue()).intValue();
			LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
			String str = (String) entry.getKey();
			record.eventStore.recordDropped(dropped, reason, str);
		}
		return null;
	}
	
	@Override
	public boolean test(Object obj) {
		CachedMessageRecord cachedMessageRecord = (CachedMessageRecord) obj;
		long age = ((ContentStore) owner).clock.now() - cachedMessageRecord.getTimestamp();
		CacheConfig config = (CacheConfig) extra;
		// True when the record is older than the time to live or its count is below the limit. For
		// example, now 1000 and timestamp 400 give an age of 600, which exceeds a time to live of
		// 500 whatever the count.
		return age > config.getTimeToLive() || cachedMessageRecord.getCount() < config.getLimit();
	}
}
