package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;

/**
 * One photo on the chosen background tile (the editor's only backgroundTiles entry, set by
 * CollageFragment), rendered at width x height.
 */
public class ImageSlot {
    private Context context;
    private int width;
    private int height;
    public Source source;

    public ImageSlot(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * A null bitmap leaves the slot without a source.
     */
    public void setImage(Bitmap bitmap) {
        source = bitmap == null ? null : new Source(bitmap);
    }

    /**
     * The tile stretched over the whole slot with the photo fitted and centred on it; null
     * without a photo.
     */
    public Bitmap getFinalImage() {
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Bitmap tile = ((AnimationActivity1) context).backgroundTiles.get(0);
        canvas.drawBitmap(tile, null, new RectF(0, 0, width, height), paint);
        Bitmap photo = source.bitmap;
        float scale = Math.min(width / (float) photo.getWidth(), height / (float) photo.getHeight());
        float left = (width - photo.getWidth() * scale) / 2;
        float top = (height - photo.getHeight() * scale) / 2;
        canvas.drawBitmap(photo, null, new RectF(left, top, width - left, height - top), paint);
        return result;
    }

    public static class Source {
        public Bitmap bitmap;

        Source(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
