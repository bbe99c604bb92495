/*
 * Blurs a bitmap. On API 17 and above it uses RenderScript's ScriptIntrinsicBlur; on older devices
 * it runs a stack blur in Java. The stack blur makes two passes. A horizontal pass writes into
 * separate red, green and blue arrays, and a vertical pass reads those arrays and writes back into
 * the pixel array, keeping each pixel's alpha. Each pass keeps a ring buffer of 2r+1 samples and
 * running sums, so each output pixel costs the same at any radius.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.lang.reflect.Array;

public class BitmapBlur {

    @SuppressLint({"NewApi"})
    public static Bitmap blurRenderScript(Bitmap source, int radius, Context context) {
        // The output is always ARGB_8888, whatever the source's config.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation input = Allocation.createFromBitmap(renderScript, source);
        Allocation result = Allocation.createFromBitmap(renderScript, output);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; setRadius throws outside that
        // range.
        blur.setRadius((float)radius);
        blur.setInput(input);
        blur.forEach(result);
        result.copyTo(output);
        // The result was already copied into output above, so the RenderScript context can be
        // released before returning.
        renderScript.destroy();
        return output;
    }

    // stack blur fallback for devices without the RenderScript blur intrinsic
    public static Bitmap fastBlur(Bitmap source, int radius, boolean canReuseInBitmap, Context context) {
        // On this path canReuseInBitmap is ignored; the source is left untouched and a new bitmap
        // is returned.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return blurRenderScript(source, radius, context);
        } else {
            Bitmap bitmap;
            if(!canReuseInBitmap) {
                bitmap = source.copy(source.getConfig(), true);
            } else {
                bitmap = source;
            }

            // A radius below 1 returns null, even after a copy has been made.
            if(radius < 1) {
                return null;
            } else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                int maxX = width - 1;
                int maxY = height - 1;
                // div is the window width. Example: radius 2 gives a window of 5 pixels.
                int div = radius + radius + 1;
                int[] reds = new int[pixelCount];
                int[] greens = new int[pixelCount];
                int[] blues = new int[pixelCount];
                int[] limits = new int[Math.max(width, height)];
                // divSum becomes (r+1)², the total of the triangle weights 1..r+1..1. Example: r=2
                // gives 1+2+3+2+1 = 9 = 3².
                int divSum = div + 1 >> 1;
                divSum *= divSum;
                // divTable turns a weighted sum into an average by dividing by divSum. Its
                // 256*divSum entries cover the largest sum, 255*divSum.
                int[] divTable = new int[divSum * 256];

                for(int index = 0; index < divTable.length; ++index) {
                    divTable[index] = index / divSum;
                }

                // The ring buffer has one entry per window slot, each holding a red, a green and a
                // blue value.
                int[][] stack = (int[][])Array.newInstance(Integer.TYPE, new int[]{div, 3});
                // The centre sample has weight r+1, and a sample at offset i has weight r+1-|i|.
                int weightBase = radius + 1;
                int rowIndex = 0;
                int rowStart = 0;

                for(int y = 0; y < height; ++y) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;

                    // This loop primes the window. Samples left of column 0 repeat column 0, and
                    // Math.min stops reads past the row's end. Centre and left samples go to the
                    // out-sums, right samples to the in-sums. Example with r=1 and a row of 10,
                    // 20, 30: the samples are 10, 10, 20 with weights 1, 2, 1, so the sum is 50
                    // and divTable gives 50/4 = 12.
                    for(int i = -radius; i <= radius; ++i) {
                        int pixel = pixels[Math.min(maxX, Math.max(i, 0)) + rowIndex];
                        int[] entry = stack[i + radius];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        int weight = weightBase - Math.abs(i);
                        redSum += entry[0] * weight;
                        greenSum += entry[1] * weight;
                        blueSum += entry[2] * weight;
                        if(i > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                    }

                    int stackPointer = radius;

                    // For each column the average is written out first. Subtracting the out-sums
                    // lowers every left-half weight by one. The oldest slot is then dropped and
                    // refilled with the sample r+1 to the right. Adding the in-sums raises the
                    // right-half weights. Finally the slot that becomes the new centre moves from
                    // the in-sums to the out-sums.
                    for(int x = 0; x < width; ++x) {
                        reds[rowIndex] = divTable[redSum];
                        greens[rowIndex] = divTable[greenSum];
                        blues[rowIndex] = divTable[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if(y == 0) {
                            // The clamped right edge depends only on x, so it is filled on the
                            // first row and reused for the rest.
                            limits[x] = Math.min(x + radius + 1, maxX);
                        }

                        // rowStart is the first index of the current row; rowIndex advances
                        // alongside it as rowStart + x.
                        int pixel = pixels[limits[x] + rowStart];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer % div];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        ++rowIndex;
                    }

                    rowStart += width;
                }

                // The vertical pass reads the horizontally blurred channel arrays and works column
                // by column.
                for(int x = 0; x < width; ++x) {
                    // offset starts r rows above the top; Math.max(0, offset) makes those rows
                    // repeat row 0.
                    int offset = -radius * width;
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;

                    for(int i = -radius; i <= radius; ++i) {
                        int index = Math.max(0, offset) + x;
                        int[] entry = stack[i + radius];
                        entry[0] = reds[index];
                        entry[1] = greens[index];
                        entry[2] = blues[index];
                        int weight = weightBase - Math.abs(i);
                        redSum += reds[index] * weight;
                        greenSum += greens[index] * weight;
                        blueSum += blues[index] * weight;
                        if(i > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }

                        // offset stops advancing once i reaches maxY, so images shorter than the
                        // window keep reading inside the array.
                        if(i < maxY) {
                            offset += width;
                        }
                    }

                    int position = x;
                    int stackPointer = radius;

                    for(int y = 0; y < height; ++y) {
                        // The top alpha byte of the original pixel is kept; only the red, green
                        // and blue bytes are replaced.
                        pixels[position] = pixels[position] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if(x == 0) {
                            // limits is reused to hold the row offset of y+r+1, clamped to the
                            // last row. The horizontal pass is finished, so its old values are no
                            // longer needed.
                            limits[y] = Math.min(y + weightBase, maxY) * width;
                        }

                        int sourceIndex = limits[y] + x;
                        entry[0] = reds[sourceIndex];
                        entry[1] = greens[sourceIndex];
                        entry[2] = blues[sourceIndex];
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        position += width;
                    }
                }

                // The pixels are written back into either the copy or the source; when
                // canReuseInBitmap is true, the source must be mutable.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            }
        }
    }
}
