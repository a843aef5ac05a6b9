/*
 * Turns a CampaignsResponse into a reactive chain that picks one campaign. The response's messages
 * are streamed, filtered twice, and passed in turn through the repository, the filter callback and
 * the mapper. The results are gathered into a list, sorted, flattened back and cut to the first
 * element. CampaignLookup then flattens that element into the returned MaybeFlatten.
 */
package app.bootstrap;

import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.maybe.MaybeFlatten;

import app.billing.listeners.TaskCallback;
import campaign.CampaignLookup;
import campaigns.CampaignsResponse;
import flow.CollectedFlow;
import flow.FilteredFlow;
import flow.FirstFlow;
import flow.MappedFlow;
import fn.FunctionSupport;
import functional.Function;
import handlers.DispatchFunction;
import keyed.KeyMatcher;
import mapping.Mapper;
import ordering.ModeComparator;
import rx.Stream;
import support.Helpers;

public final class CampaignFetchChain implements Function {
	public final AppDependencies dependencies;
	public final String campaignId;
	public final CampaignRepository repository;
	public final TaskCallback filter;
	public final Mapper mapper;

	public CampaignFetchChain(final AppDependencies dependencies, final String campaignId, final CampaignRepository repository,
					   final TaskCallback filter, final Mapper mapper) {
		this.dependencies = dependencies;
		this.campaignId = campaignId;
		this.repository = repository;
		this.filter = filter;
		this.mapper = mapper;
	}

	@Override
	public final Object apply(final Object json) {
		// The input must be a CampaignsResponse; any other type fails here with
		// ClassCastException.
		final CampaignsResponse response = (CampaignsResponse) json;
		final AppDependencies deps = this.dependencies;
		// Dereferences the dependencies so that a null field fails at once with
		// NullPointerException, rather than later inside the chain.
		deps.getClass();
		final com.google.protobuf.v_2.e_2 flags = response.getMessages();
		int bufferSize = Stream.BUFFER_SIZE;
		Helpers.requireNonNull(flags, "source is null");
		final FlowableFromIterable iterable = new FlowableFromIterable<>(flags);
		final DispatchFunction campaignFilter = new DispatchFunction(4, deps);
		final FilteredFlow filtered = new FilteredFlow<>(iterable, campaignFilter);
		String id;
		final KeyMatcher idMatcher = new KeyMatcher(2, id = this.campaignId);
		// The three flatMapMaybe stages are stacked in a fixed order: repository first, then
		// filter, then mapper.
		final FlowableFlatMapMaybe maybe = new FilteredFlow<>(filtered, idMatcher).flatMapMaybe(this.repository).flatMapMaybe(this.filter).flatMapMaybe(this.mapper);
		final ModeComparator comparator = new ModeComparator(1);
		// All results are collected into a single list so the whole set can be sorted with
		// ModeComparator before only the first element is kept.
		final Stream collected = new CollectedFlow<>(maybe).toStream();
		final FunctionSupport.SortFunction sorter = new FunctionSupport.SortFunction<>(comparator);
		final MappedFlow sorted = new MappedFlow<>(collected, sorter);
		int flattenBufferSize = Stream.BUFFER_SIZE;
		Helpers.verifyPositive(flattenBufferSize, "bufferSize");
		// Flattens the sorted list back into single items so that FirstFlow takes the head of the
		// ordering; the buffer size is passed to Helpers.verifyPositive first.
		final FlowableFlattenIterable flattened = new FlowableFlattenIterable<>(sorted, flattenBufferSize);
		final FirstFlow first = new FirstFlow<>(flattened);
		// Reuses the campaignId that the KeyMatcher filtered on, which was captured in id above.
		final CampaignLookup lookup = new CampaignLookup(deps, id);
		return new MaybeFlatten<>(first, lookup);
	}
}
