/*
 * Static bitmap helpers with no shared state: a desaturated copy, two aspect-preserving fits of a
 * foreground into a target size (one drawn over a blurred background, one over an empty ARGB_4444
 * canvas), a center crop that fills the target, and a file decode that undoes the EXIF rotation.
 * The two fit helpers share the same scaling math: try the width scale first, and fall back to the
 * height scale when the image would then be too tall. centerCrop returns its own input when the
 * size already matches, so callers must not treat its result as a separate copy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

/**
 * Helpers for bitmap color conversion, and scaling helpers that letterbox a foreground onto a
 * target or crop it to fill.
 */
public class BitmapUtils {
    public static Bitmap toGrayscale(Bitmap input) {
        final int height = input.getHeight(), width = input.getWidth();
        Log.d("check", "toGrayscale before " + width);
        // the output width is kept even
        int ret_width = width % 2 == 0 ? width : width - 1;
        Log.d("check", "toGrayscale after " + ret_width);
        // RGB_565 has no alpha channel, so transparent pixels lose their transparency in the gray
        // copy.
        final Bitmap grayScale = Bitmap.createBitmap(ret_width, height, Bitmap.Config.RGB_565);
        final Canvas c = new Canvas(grayScale);
        final Paint paint = new Paint();
        final ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        final ColorMatrixColorFilter f = new ColorMatrixColorFilter(matrix);
        paint.setColorFilter(f);
        // Drawn at 0,0 onto the possibly narrower bitmap, so an odd-width input loses its
        // rightmost column, for example 101 px wide becomes 100.
        c.drawBitmap(input, 0, 0, paint);
        return grayScale;
    }

    public static Bitmap drawOverBlurredBackground(Bitmap foreground, Bitmap background, int targetWidth, int targetHeight, Context context) {
        // The canvas is the blurred background itself, while the centering math uses targetWidth
        // and targetHeight, so these should match the background's size.
        Bitmap result = BitmapBlur.fastBlur(background, 25, true, context);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        float sourceWidth = (float)foreground.getWidth();
        float sourceHeight = (float)foreground.getHeight();
        float width = (float)targetWidth;
        float scale = width / sourceWidth;
        float height = (float)targetHeight;
        float heightScale = height / sourceHeight;
        // Vertical margin left after scaling to full width; for a 1000x500 foreground in 720x1280,
        // scale 0.72 gives height 360 and top (1280-360)/2 = 460.
        float top = (height - sourceHeight * scale) / 2.0F;
        float left;
        // A negative margin means the width fit overflows vertically, so the fit switches to full
        // height and centers across; a 500x1000 image in 720x720 gives scale 0.72, width 360 and
        // left 180.
        if(top < 0.0F) {
            left = (width - sourceWidth * heightScale) / 2.0F;
            scale = heightScale;
            top = 0.0F;
        } else {
            left = 0.0F;
        }

        Matrix matrix = new Matrix();
        matrix.postTranslate(left, top);
        // preScale applies the scale before the existing translation, so a point p maps to p*scale
        // + (left, top); scaling after the translation would also scale the offset.
        matrix.preScale(scale, scale);
        canvas.drawBitmap(foreground, matrix, paint);
        return result;
    }

    public static Bitmap fitIntoBitmap(Bitmap foreground, Bitmap background, int targetWidth, int targetHeight, Context context) {
        // The result starts fully transparent, so the letterbox margins stay empty.
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        float sourceWidth = (float)foreground.getWidth();
        float sourceHeight = (float)foreground.getHeight();
        float width = (float)targetWidth;
        float scale = width / sourceWidth;
        float height = (float)targetHeight;
        float heightScale = height / sourceHeight;
        float top = (height - sourceHeight * scale) / 2.0F;
        float left;
        if(top < 0.0F) {
            left = (width - sourceWidth * heightScale) / 2.0F;
            scale = heightScale;
            top = 0.0F;
        } else {
            left = 0.0F;
        }

        Matrix matrix = new Matrix();
        matrix.postTranslate(left, top);
        matrix.preScale(scale, scale);
        canvas.drawBitmap(foreground, matrix, paint);
        return result;
    }

    public static Bitmap centerCrop(Bitmap source, int targetWidth, int targetHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        if(width == targetWidth && height == targetHeight) {
            return source;
        } else {
            float scale;
            float widthScale = (float)targetWidth / (float)width;
            float heightScale = (float)targetHeight / (float)height;
            // Taking the larger scale makes the image cover the whole target, so the excess is cut
            // evenly on both sides; 1000x500 into 500x500 uses scale 1.0 and left -250.
            if(widthScale > heightScale) {
                scale = widthScale;
            } else {
                scale = heightScale;
            }

            float scaledWidth = (float)width * scale;
            float scaledHeight = (float)height * scale;
            float left = ((float)targetWidth - scaledWidth) / 2.0F;
            float top = ((float)targetHeight - scaledHeight) / 2.0F;
            RectF targetRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
            Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, source.getConfig());
            (new Canvas(result)).drawBitmap(source, null, targetRect, null);
            return result;
        }
    }

    public static Bitmap decodeRotated(String path) {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        // This pass reads only the size into outWidth and outHeight, which later bound the rotated
        // copy.
        BitmapFactory.decodeFile(path, boundsOptions);
        Bitmap decoded = BitmapFactory.decodeFile(path, new BitmapFactory.Options());

        Bitmap result;
        try {
            String orientation = (new ExifInterface(path)).getAttribute(ExifInterface.TAG_ORIENTATION);
            int degrees;
            // A missing orientation tag counts as normal, so the image is not rotated.
            if(orientation != null) {
                degrees = Integer.parseInt(orientation);
            } else {
                degrees = ExifInterface.ORIENTATION_NORMAL;
            }

            if(degrees == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            } else if(degrees == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if(degrees == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else {
                degrees = 0;
            }

            Matrix matrix = new Matrix();
            matrix.setRotate((float)degrees, (float)decoded.getWidth() / 2.0F, (float)decoded.getHeight() / 2.0F);
            // The result takes the rotated bounds, so a 4000x3000 photo tagged as rotated 90 comes
            // out 3000x4000. The filter flag smooths the resampling.
            result = Bitmap.createBitmap(decoded, 0, 0, boundsOptions.outWidth, boundsOptions.outHeight, matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable EXIF header yields null instead of the unrotated image.
            result = null;
        }

        return result;
    }
}
