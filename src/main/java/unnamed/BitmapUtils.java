package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;

/**
 * Helpers for bitmap color conversion.
 */
public class BitmapUtils {
    public static Bitmap toGrayscale(Bitmap input) {
        final int height = input.getHeight(), width = input.getWidth();
        Log.d("check", "toGrayscale before " + width);
        // the output width is kept even
        int ret_width = width % 2 == 0 ? width : width - 1;
        Log.d("check", "toGrayscale after " + ret_width);
        // RGB_565 has no alpha, so transparent areas of the input come out opaque.
        final Bitmap grayScale = Bitmap.createBitmap(ret_width, height, Bitmap.Config.RGB_565);
        final Canvas c = new Canvas(grayScale);
        final Paint paint = new Paint();
        final ColorMatrix matrix = new ColorMatrix();
        // Zero saturation removes all color while keeping brightness.
        matrix.setSaturation(0);
        final ColorMatrixColorFilter f = new ColorMatrixColorFilter(matrix);
        paint.setColorFilter(f);
        c.drawBitmap(input, 0, 0, paint);
        return grayScale;
    }
}
