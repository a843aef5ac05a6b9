/*
 * Produces a decoded, downsampled bitmap for a request. produce opens the request's URI as a
 * stream promise and forwards it through a kind-0 ProxyHandler whose apply does the decoding. It
 * subscribes the consumer and only then starts it.
 */
package image;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import async.Promise;
import concurrent.TaskExecutor;
import media.DecodedImage;
import media.ImageRequest;
import pipeline.Pipeline;
import pipeline.Producer;
import util.ViewBindings;

public final class SizedThumbnailProducer implements Producer<DecodedImage> {
	public final ImageRequest request;
	/**
	 * Divisor of the source height that yields the decode sample size.
	 */
	public final int sampleSize;
	public final ContentResolver resolver;
	public final ViewBindings query;
	public final TaskExecutor executor;

	public SizedThumbnailProducer(Builder builder) {
		this.request = builder.request;
		// Unboxes the builder's Integer, so a null sampleSize throws NullPointerException here.
		this.sampleSize = builder.sampleSize;
		this.resolver = builder.resolver;
		this.query = builder.query;
		this.executor = builder.executor;
	}

	@Override
	public final void produce(Pipeline.Consumer consumer) {
		Uri uri = request.uri;
		query.getClass();
		Promise promise = ViewBindings.openInputStream(this.resolver, uri);
		ProxyHandler decoder = new ProxyHandler(0, this);
		new Promise.Forwarder<>(promise, decoder).subscribe(consumer);

		consumer.start();
	}

	public static final class Builder {
		public Context context;
		public ImageRequest request;
		public Integer sampleSize;
		public ContentResolver resolver;
		public ViewBindings query;
		public TaskExecutor executor;
	}
}
