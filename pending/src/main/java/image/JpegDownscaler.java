/*
 * Turns a content stream into JPEG bytes no larger than a fixed byte limit, for
 * ThumbnailProducer's pipeline. It reads the image bounds once to pick a starting power-of-two
 * sample size. It then loops: rewind, decode at that size, rotate if the request asks for it, and
 * re-encode at quality 100. While the output is over the limit, it retries at the next power of
 * two.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import functional.Transform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import media.EncodedImage;
import media.ImageRequest;

public final class JpegDownscaler implements Transform {
	public final ThumbnailProducer source;

	public JpegDownscaler(ThumbnailProducer source) {
		this.source = source;
	}

	@Override
	public final Object apply(Object o) {
		InputStream input = (InputStream) o;
		ThumbnailProducer mSource = source;

		mSource.query.getClass();
		int available;
		try {
			available = input.available();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		// Every decode pass below calls reset, so the stream must support mark and must be rewound
		// within this read limit.
		input.mark(available * 3);

		mSource.executor.getClass();

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, opts);
		double dim = opts.outWidth * opts.outHeight * 4.0;
		// Sample exponent from the ARGB byte size. A 4000x3000 image gives 48,000,000; divided by
		// 8 and by the limit that is about 2.49, and log2 is about 1.3, so the exponent is 1 and
		// the sample size is 2. Images already under the limit give a negative log, which is
		// clamped to 0.
		int scaleFactor = (int) Math.max(Math.log(dim / 8.0 / 2.4117248E6D) / Math.log(2.0D), 0.0D);

		byte[] unscaledBytes;
		// Re-encode with a growing sample size until the JPEG fits the byte budget
		while (true) {
			mSource.query.getClass();
			try {
				input.reset();
			} catch (IOException ex) {
				throw new RuntimeException(ex);
			}

			int nextScaleFactor = scaleFactor + 1;
			int sampleSize = (int) Math.pow(2.0D, scaleFactor);
			opts = new BitmapFactory.Options();
			opts.inSampleSize = sampleSize;
			opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap thumbnail = BitmapFactory.decodeStream(input, null, opts);
			if (thumbnail == null) {
				try {
					input.close();
				} catch (IOException ex) {
					throw new RuntimeException(ex);
				}
				throw new RuntimeException("Unable to decode image");
			}

			// Rotate the image if there's a defined rotation angle
			ImageRequest request = mSource.request;
			if (request != null) {
				float rotationAngle = request.rotationOptions.degrees;
				Matrix matrix = new Matrix();
				matrix.postRotate(rotationAngle);
				thumbnail = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(), matrix, true);
			}

			Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			thumbnail.compress(compressFormat, 100, outputStream);
			unscaledBytes = outputStream.toByteArray();
			// A length exactly equal to the limit is accepted.
			if (!(unscaledBytes.length > 2.4117248E6)) {
				break;
			}
			scaleFactor = nextScaleFactor;
		}

		try {
			input.close();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}

		return new EncodedImage(unscaledBytes);
	}
}
