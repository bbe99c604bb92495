/*
 * Decodes an input stream into a pooled Bitmap resource through Glide's Downsampler. It builds a
 * cache id from the downsampler's id and the decode format, so changing either one gives a
 * different key.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.InputStream;

/**
 * A class for decoding to a {@link android.graphics.Bitmap} from an {@link java.io.InputStream}
 * and downsampling if necessary.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private BitmapPool pool;
    private DecodeFormat format;
    private final Downsampler downsampler;

    private String cacheKey;

    public StreamBitmapDecoder(BitmapPool pool, DecodeFormat format) {
        // Defaults to Downsampler.AT_LEAST, which keeps the decoded image at least as large as the
        // requested size.
        this(Downsampler.AT_LEAST, pool, format);
    }

    public StreamBitmapDecoder(Downsampler downsampler, BitmapPool pool, DecodeFormat format) {
        this.downsampler = downsampler;
        this.pool = pool;
        this.format = format;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height) {
        Bitmap bitmap = downsampler.decode(source, pool, width, height, format);
        // The bitmap is wrapped with the same pool, so it can go back to that pool when the
        // resource is recycled.
        return BitmapResource.obtain(bitmap, pool);
    }

    @Override
    public String getId() {
        // The id is built on the first request and reused afterwards; this class never changes the
        // downsampler or the format after construction, so the cached string stays accurate.
        if(cacheKey == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("StreamBitmapDecoder.com.bumptech.glide.load.resource.bitmap");
            sb.append(downsampler.getId()).append(format.name());
            cacheKey = sb.toString();
        }
        return cacheKey;
    }
}
