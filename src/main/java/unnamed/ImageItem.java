package unnamed;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

/**
 * A drawable resource with its highlighted twin: listed as a choice (ImageChoiceAdapter) and, once
 * loaded, placed on faceswap.StickerView as a sticker.
 */
public class ImageItem extends StickerItem {
    private int imageResource;
    private int selectedImageResource;

    public ImageItem(int imageResource, int selectedImageResource) {
        this.imageResource = imageResource;
        this.selectedImageResource = selectedImageResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getSelectedImageResource() {
        return selectedImageResource;
    }

    /**
     * Decodes the image resource and centres it at (centerX, centerY).
     */
    public void load(Resources resources, float centerX, float centerY) {
        load(BitmapFactory.decodeResource(resources, imageResource), centerX, centerY);
    }
}
