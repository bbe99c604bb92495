package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppStorage;
import unnamed.BitmapUtils;
import unnamed.Photo;
import unnamed.ShuffleMode;
import unnamed.TransitionTypes;

/**
 * Writes the frames of the video: each photo and the transition to the next one, cycling through
 * the transitions of the ShuffleMode named by "selected_theme", into a folder of that name in the
 * temp folder. Each frame's path joins MyApplication.playlist, in play order, once it is written.
 * Stopping the service, or starting it again, stops the writing.
 */
public class ImageCreatorService extends IntentService {

    /**
     * Frames from one photo to the next: CreateVideoService gives ffmpeg 30 / imageDuration frames a
     * second, so each photo lasts imageDuration seconds.
     */
    public static final int FRAMES_PER_PHOTO = 30;
    /** Frames each photo stands still on either side of a transition. */
    public static final int HOLD_FRAMES = 6;

    /** True once every frame of the latest start is written. */
    public static volatile boolean isImageComplete = false;
    private static volatile int latestRun = 0;
    private volatile boolean stopped = false;

    public ImageCreatorService() {
        super(ImageCreatorService.class.getName());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isImageComplete = false;
        intent.putExtra("run", ++latestRun);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String theme = intent.getStringExtra("selected_theme");
        // an intent handed over without onStartCommand counts as the latest start
        int run = intent.getIntExtra("run", latestRun);
        ArrayList<TransitionTypes.Transition> transitions = ShuffleMode.valueOf(theme).getTransitions();
        ArrayList<Photo> photos = new ArrayList<>(MyApplication.getInstance().getMediaItems());
        File dir = new File(AppStorage.tempDir, theme);

        Bitmap frame = Bitmap.createBitmap(MyApplication.defaultWidth, MyApplication.defaultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Bitmap from = photos.size() > 1 ? loadPhoto(photos.get(0)) : null;
        for (int i = 0; i + 1 < photos.size() && isWriting(run); i++) {
            Bitmap to = loadPhoto(photos.get(i + 1));
            TransitionTypes.Transition transition = transitions.get(i % transitions.size());
            for (int j = 0; j < FRAMES_PER_PHOTO && isWriting(run); j++) {
                float progress = (j - HOLD_FRAMES) / (float) (FRAMES_PER_PHOTO - 2 * HOLD_FRAMES - 1);
                transition.drawFrame(from, to, progress, canvas);
                File file = new File(dir, String.format(Locale.US, "frame_%03d_%02d.jpg", i, j));
                try {
                    // made again for each frame: a folder clear may run beside the writing
                    dir.mkdirs();
                    FileOutputStream out = new FileOutputStream(file);
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                } catch (IOException e) {
                    Log.e("ImageCreatorService", "frame " + file, e);
                }
                if (isWriting(run) && !MyApplication.playlist.contains(file.getAbsolutePath())) {
                    MyApplication.playlist.add(file.getAbsolutePath());
                }
            }
            from.recycle();
            from = to;
        }
        if (isWriting(run)) {
            isImageComplete = true;
        }
    }

    /**
     * The photo, turned, at the video size: position 0 fits the whole photo over a blurred crop of
     * it, position 1 crops it to fill.
     */
    private Bitmap loadPhoto(Photo item) {
        // while a background tile is chosen, the photo as drawn on that tile
        String path = MyApplication.getInstance().tileApplied && item.cachedPath != null ? item.cachedPath : item.getImagePath();
        int width = MyApplication.defaultWidth;
        int height = MyApplication.defaultHeight;
        Bitmap photo = BitmapUtils.decodeRotated(path);
        if (photo == null) {
            photo = BitmapFactory.decodeFile(path);
        }
        // the turn of the rotation tab
        int turn = MyApplication.getInstance().getRotation() % 360;
        if (turn != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(turn);
            photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        }
        if (MyApplication.getInstance().getPosition() == 1) {
            return BitmapUtils.centerCrop(photo, width, height);
        }
        Bitmap background = BitmapUtils.centerCrop(photo, width, height);
        if (background == photo) {
            // the blur works in place, on a copy of its own
            background = photo.copy(Bitmap.Config.ARGB_8888, true);
        }
        return BitmapUtils.drawOverBlurredBackground(photo, background, width, height, this);
    }

    private boolean isWriting(int run) {
        return !stopped && run == latestRun;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }
}
