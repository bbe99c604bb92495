package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.faceswap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ImageItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StickerViewTest {

    /** The editor on three photos, as the photo picker opens it. */
    public static AnimationActivity1 openEditor() throws Exception {
        MediaStoreProvider provider = MediaStoreProvider.install();
        MyApplication.mediaItems.clear();
        MyApplication.playlist.clear();
        provider.pickThreePhotos();
        return Robolectric.buildActivity(AnimationActivity1.class).setup().visible().get();
    }

    private static void touch(StickerView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void stickerOfEachCategoryShowsAndFollowsADrag() throws Exception {
        AnimationActivity1 editor = openEditor();
        MyApplication app = MyApplication.getInstance();
        StickerView view = (StickerView) editor.findViewById(R.id.editor_sticker_view);
        for (ArrayList<Integer> ids : Arrays.asList(app.getFrameIds(), app.getStickerIds(),
                app.getBorderIds(), app.getOverlayIds())) {
            editor.applyResource(ids.get(0));
        }
        assertEquals(4, view.getImages().size());

        ImageItem top = (ImageItem) view.getImages().get(3);
        float x = top.getCenterX();
        float y = top.getCenterY();
        assertEquals(view.getWidth() / 2f, x, 0.5f);
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 40, y + 30);
        touch(view, MotionEvent.ACTION_UP, x + 40, y + 30);
        assertEquals(x + 40, top.getCenterX(), 0.01f);
        assertEquals(y + 30, top.getCenterY(), 0.01f);
        // the others stay where they were put
        assertEquals(x, ((ImageItem) view.getImages().get(0)).getCenterX(), 0.01f);

        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        assertNotEquals(0, Color.alpha(shown.getPixel((int) top.getCenterX(), (int) top.getCenterY())));
    }
}
