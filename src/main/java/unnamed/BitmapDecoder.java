package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images at a wanted size without holding the full-size pixels in memory.
 */
public class BitmapDecoder {

    /**
     * The largest power of two that still leaves an image of the given bounds at least width x
     * height.
     */
    public static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Returns the image at uri scaled to width x height, or null when it cannot be read. The
     * decode is subsampled by sampleSize.
     */
    public static Bitmap decodeScaled(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = sampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (decoded == null || width <= 0 || height <= 0) {
                return decoded;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
            if (scaled != decoded) {
                decoded.recycle();
            }
            return scaled;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
