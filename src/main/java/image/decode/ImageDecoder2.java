/*
 * Decodes in-memory inputs by a mode chosen at construction: 0 a Bitmap, 1 a byte array, 2 a
 * ByteBuffer, any other value a Drawable. Bitmaps and drawables come back as a DecodeResult
 * wrapping an image, while byte arrays and ByteBuffers come back as a SourceResult over a source
 * bound to the options' file system; every branch marks its result DataSource.MEMORY. decode
 * returns directly and does not use the continuation.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.billing.reflect.CollectionUtils;

import bitmaps.BitmapConfigs;

import kotlin.coroutines.Continuation;

import factories.LazyFactory;

import images.Images;

import java.nio.ByteBuffer;

import options.DecodeOptions;
import options.SizeResolver;

import sizing.Precision;

import sources.ByteBufferSnapshot;
import sources.DataSource;
import sources.ImageSource;

import streams.BufferedSource;
import streams.Okio;
import streams.OkioBuffer;

import vectors.CompatVectorDrawable;

public final class ImageDecoder2 implements Decoder2 {
    public final Object input;
    public final DecodeOptions options;
    public final int mode;

    public ImageDecoder2(Object input, DecodeOptions options, int i) {
        // mode decides how input is cast in decode, so the two must match; a Bitmap with mode 1,
        // say, would fail the cast to byte[].
        this.mode = i;
        this.input = input;
        this.options = options;
    }

    @Override
    public final Object decode(Continuation continuation) {
        switch (mode) {
            case 0:
                // The bitmap is wrapped as a BitmapDrawable with the context's resources; the
                // second argument is false here and isVector in the drawable branch.
                return new DecodeResult(Images.of(new BitmapDrawable(options.context.getResources(), (Bitmap)input)), false, DataSource.MEMORY);
            case 1:
                OkioBuffer okioBuffer = new OkioBuffer();
                // Bytes are written into a fresh buffer, which then backs the source given to the
                // SourceResult.
                okioBuffer.write((byte[]) input);
                return new SourceResult(CollectionUtils.source(okioBuffer, options.fileSystem), null, DataSource.MEMORY);
            case 2:
                var input3 = (ByteBuffer) input;
                BufferedSource source = Okio.source(new ByteBufferSource(input3));
                // The ByteBuffer is used twice: streamed through ByteBufferSource, which reads
                // from its own slice, and wrapped in a ByteBufferSnapshot.
                return new SourceResult(new ImageSource(source, options.fileSystem, new ByteBufferSnapshot(input3)), null, DataSource.MEMORY);
            default:
                var drawable = (Drawable) input;
                Bitmap.Config[] configs = BitmapConfigs.configs;
                // Both platform and compat vector drawables count as vectors.
                boolean isVector = (drawable instanceof VectorDrawable) || (drawable instanceof CompatVectorDrawable);
                if (isVector) {
                    // Vectors are turned into a bitmap at the size from
                    // SizeResolver.resolve(options), with width, height and a flag that is true
                    // for INEXACT precision; other drawables pass through unchanged.
                    drawable = new BitmapDrawable(options.context.getResources(), LazyFactory.toBitmap(drawable, SizeResolver.resolve(options), options.width, options.height, options.precision == Precision.INEXACT));
                }
                return new DecodeResult(Images.of(drawable), isVector, DataSource.MEMORY);
        }
    }
}
