/*
 * Keeps the app's shared editing state on the Application object and offers helpers for drawable
 * lists, gallery scanning, view capture and ads. Most selection state lives in static fields, so
 * it is the same for every caller, while the drawable-id lists and editing flags are instance
 * fields reached through getInstance. onCreate sets up notifications, stores the instance and then
 * runs initApp, which scans the gallery only when no storage permission is needed and preloads the
 * background and overlay lists. The media-item methods keep each Photo's imageCount in step with
 * how often it sits in mediaItems. The static ad helpers request an ad and place its view into a
 * caller's FrameLayout once it loads.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import unnamed.AdListenerAdapter;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.LibraryLoader;
import unnamed.LoadCallback;
import unnamed.LoadException;
import unnamed.NotificationSetup;
import unnamed.AnimationTypes;
import unnamed.ValueListener;
import unnamed.Photo;
import unnamed.AudioItem;
import unnamed.ImageItem;
import unnamed.PermissionHelper;
import unnamed.ShuffleMode;

public class MyApplication extends Application {
    /**
     * Starts at Integer.MAX_VALUE, which is above every valid list index.
     */
    public static int firstChangedIndex = Integer.MAX_VALUE;
    public static Bitmap placeholder;
    /**
     * Static, so one playlist is shared app-wide; clearPlaylist swaps in a new list while
     * reloadAlbums clears this one in place, and the two differ for anyone holding the old
     * reference.
     */
    public static ArrayList<String> playlist = new ArrayList();
    /**
     * -1 means no index has been set; setSelectedIndex writes it.
     */
    public static int selectedIndex = -1;
    public static boolean isDirty = false;
    public static boolean isEnabled = false;
    public static AudioItem selectedAudio;
    public static ShuffleMode order = ShuffleMode.Shuffle;
    public static int counter = 0;
    /**
     * Static even though it is read and written through instance methods, so every caller sees the
     * same value; the default is 2.
     */
    public static float imageDuration = 2;
    /**
     * Set by loadAlbums to the bucket of the first row the gallery query returns.
     */
    public static String bucketId = "";
    public static int selectedFrame = -1;
    public static boolean isReady = false;
    /**
     * Null until loadAlbums runs; reloadAlbums sets it back to null before rescanning.
     */
    public static HashMap<String, ArrayList<Photo>> albumsByBucket;
    /**
     * Photos chosen for the project, possibly with repeats; change it only through the add, set
     * and remove methods so imageCount stays right.
     */
    public static ArrayList<Photo> mediaItems = new ArrayList<>();
    public static int defaultWidth = 500;
    public static int defaultHeight = 500;
    public static String lastTitle;
    public static String lastPath;
    private static ValueListener progressListener;
    /**
     * Null until loadFrameIds runs, since initApp never calls it; the same holds for stickerIds
     * and borderIds.
     */
    public ArrayList<Integer> frameIds;
    public ArrayList<Integer> stickerIds;
    public ArrayList<Integer> borderIds;
    public ArrayList<Integer> overlayIds;
    /**
     * Instance fields such as this one are reached through getInstance rather than statically.
     */
    public boolean isLocked = false;
    public boolean isMuted = false;
    /**
     * Running total of degrees added by addRotation, with no wrap to 0 to 359.
     */
    public int rotation = 0;
    public int position = 0;
    public boolean tileApplied = false;
    public boolean isSaving = false;
    public AnimationTypes.AnimationType animationType = AnimationTypes.AnimationType.NONE;
    /**
     * Bucket ids in the order loadAlbums first meets them, without repeats.
     */
    private ArrayList<String> bucketIds;
    /**
     * Starts empty rather than null, so getBackgroundIds gives an empty list before
     * loadBackgroundIds runs.
     */
    private ArrayList<Integer> backgroundIds = new ArrayList();
    private ArrayList<ImageItem> frameList = new ArrayList();
    private String currentTheme;
    /**
     * Static and replaced on every captureView call, so it holds the canvas of the latest capture
     * only.
     */
    private static Canvas measureCanvas;
    private static Bitmap measureBitmap;

    /**
     * Set in onCreate; getInstance returns null before that runs.
     */
    private static MyApplication instance;

    public int getRotation() {
        return this.rotation;
    }

    /**
     * No modulo is applied: 270 plus 180 leaves rotation at 450.
     */
    public void addRotation(int degrees) {
        this.rotation += degrees;
    }


    /**
     * Builds a fresh list each call, so a list returned earlier is not changed; index 0 is the
     * anim_none entry and indexes 1 to 30 are anim_01 to anim_30.
     */
    public ArrayList<Integer> loadBackgroundIds() {
        this.backgroundIds = new ArrayList();
        this.backgroundIds.add(R.drawable.anim_none);
        this.backgroundIds.add(R.drawable.anim_01);
        this.backgroundIds.add(R.drawable.anim_02);
        this.backgroundIds.add(R.drawable.anim_03);
        this.backgroundIds.add(R.drawable.anim_04);
        this.backgroundIds.add(R.drawable.anim_05);
        this.backgroundIds.add(R.drawable.anim_06);
        this.backgroundIds.add(R.drawable.anim_07);
        this.backgroundIds.add(R.drawable.anim_08);
        this.backgroundIds.add(R.drawable.anim_09);
        this.backgroundIds.add(R.drawable.anim_10);
        this.backgroundIds.add(R.drawable.anim_11);
        this.backgroundIds.add(R.drawable.anim_12);
        this.backgroundIds.add(R.drawable.anim_13);
        this.backgroundIds.add(R.drawable.anim_14);
        this.backgroundIds.add(R.drawable.anim_15);
        this.backgroundIds.add(R.drawable.anim_16);
        this.backgroundIds.add(R.drawable.anim_17);
        this.backgroundIds.add(R.drawable.anim_18);
        this.backgroundIds.add(R.drawable.anim_19);
        this.backgroundIds.add(R.drawable.anim_20);
        this.backgroundIds.add(R.drawable.anim_21);
        this.backgroundIds.add(R.drawable.anim_22);
        this.backgroundIds.add(R.drawable.anim_23);
        this.backgroundIds.add(R.drawable.anim_24);
        this.backgroundIds.add(R.drawable.anim_25);
        this.backgroundIds.add(R.drawable.anim_26);
        this.backgroundIds.add(R.drawable.anim_27);
        this.backgroundIds.add(R.drawable.anim_28);
        this.backgroundIds.add(R.drawable.anim_29);
        this.backgroundIds.add(R.drawable.anim_30);
        return this.backgroundIds;
    }

    public ArrayList<Integer> getBackgroundIds() {
        return this.backgroundIds;
    }

    /**
     * Pairs each choice drawable with its selected-state drawable in one ImageItem; a fresh list
     * replaces the old one on every call.
     */
    public ArrayList<ImageItem> loadFrameList() {
        this.frameList = new ArrayList();
        this.frameList.add(new ImageItem(R.drawable.choice_01, R.drawable.choice_01_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_02, R.drawable.choice_02_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_03, R.drawable.choice_03_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_04, R.drawable.choice_04_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_05, R.drawable.choice_05_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_06, R.drawable.choice_06_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_07, R.drawable.choice_07_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_08, R.drawable.choice_08_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_09, R.drawable.choice_09_selected));
        this.frameList.add(new ImageItem(R.drawable.choice_10, R.drawable.choice_10_selected));
        return this.frameList;
    }

    /**
     * Must run before getFrameIds, which otherwise returns null.
     */
    public void loadFrameIds() {
        this.frameIds = new ArrayList<>();
        this.frameIds.add(R.drawable.frame_01);
        this.frameIds.add(R.drawable.frame_02);
        this.frameIds.add(R.drawable.frame_03);
        this.frameIds.add(R.drawable.frame_04);
        this.frameIds.add(R.drawable.frame_05);
        this.frameIds.add(R.drawable.frame_06);
        this.frameIds.add(R.drawable.frame_07);
        this.frameIds.add(R.drawable.frame_08);
        this.frameIds.add(R.drawable.frame_09);
        this.frameIds.add(R.drawable.frame_10);
        this.frameIds.add(R.drawable.frame_11);
        this.frameIds.add(R.drawable.frame_12);
        this.frameIds.add(R.drawable.frame_13);
        this.frameIds.add(R.drawable.frame_14);
        this.frameIds.add(R.drawable.frame_15);
        this.frameIds.add(R.drawable.frame_16);
        this.frameIds.add(R.drawable.frame_17);
        this.frameIds.add(R.drawable.frame_18);
        this.frameIds.add(R.drawable.frame_19);
        this.frameIds.add(R.drawable.frame_20);
        this.frameIds.add(R.drawable.frame_21);
        this.frameIds.add(R.drawable.frame_22);
        this.frameIds.add(R.drawable.frame_23);
        this.frameIds.add(R.drawable.frame_24);
    }

    /**
     * Returns the live list, so changes by a caller show up for every later caller.
     */
    public ArrayList<Integer> getFrameIds() {
        return this.frameIds;
    }

    /**
     * Must run before getStickerIds, which otherwise returns null.
     */
    public void loadStickerIds() {
        this.stickerIds = new ArrayList<>();
        this.stickerIds.add(R.drawable.sticker_01);
        this.stickerIds.add(R.drawable.sticker_02);
        this.stickerIds.add(R.drawable.sticker_03);
        this.stickerIds.add(R.drawable.sticker_04);
        this.stickerIds.add(R.drawable.sticker_05);
        this.stickerIds.add(R.drawable.sticker_06);
        this.stickerIds.add(R.drawable.sticker_07);
        this.stickerIds.add(R.drawable.sticker_08);
        this.stickerIds.add(R.drawable.sticker_09);
        this.stickerIds.add(R.drawable.sticker_10);
        this.stickerIds.add(R.drawable.sticker_11);
        this.stickerIds.add(R.drawable.sticker_12);
        this.stickerIds.add(R.drawable.sticker_13);
        this.stickerIds.add(R.drawable.sticker_14);
        this.stickerIds.add(R.drawable.sticker_15);
        this.stickerIds.add(R.drawable.sticker_16);
        this.stickerIds.add(R.drawable.sticker_17);
        this.stickerIds.add(R.drawable.sticker_18);
        this.stickerIds.add(R.drawable.sticker_19);
        this.stickerIds.add(R.drawable.sticker_20);
        this.stickerIds.add(R.drawable.sticker_21);
        this.stickerIds.add(R.drawable.sticker_22);
    }

    public ArrayList<Integer> getStickerIds() {
        return this.stickerIds;
    }


    /**
     * Must run before getBorderIds, which otherwise returns null.
     */
    public void loadBorderIds() {
        this.borderIds = new ArrayList<>();
        this.borderIds.add(R.drawable.border_01);
        this.borderIds.add(R.drawable.border_02);
        this.borderIds.add(R.drawable.border_03);
        this.borderIds.add(R.drawable.border_04);
        this.borderIds.add(R.drawable.border_05);
        this.borderIds.add(R.drawable.border_06);
        this.borderIds.add(R.drawable.border_07);
        this.borderIds.add(R.drawable.border_08);
        this.borderIds.add(R.drawable.border_09);
        this.borderIds.add(R.drawable.border_10);
        this.borderIds.add(R.drawable.border_11);
        this.borderIds.add(R.drawable.border_12);
        this.borderIds.add(R.drawable.border_13);
        this.borderIds.add(R.drawable.border_14);
        this.borderIds.add(R.drawable.border_15);
        this.borderIds.add(R.drawable.border_16);
        this.borderIds.add(R.drawable.border_17);
        this.borderIds.add(R.drawable.border_18);
        this.borderIds.add(R.drawable.border_19);
        this.borderIds.add(R.drawable.border_20);
        this.borderIds.add(R.drawable.border_21);
        this.borderIds.add(R.drawable.border_22);
    }

    public ArrayList<Integer> getBorderIds() {
        return this.borderIds;
    }

    /**
     * Called from initApp, so getOverlayIds has a list once onCreate has finished.
     */
    public void loadOverlayIds() {
        this.overlayIds = new ArrayList<>();
        this.overlayIds.add(R.drawable.overlay_01);
        this.overlayIds.add(R.drawable.overlay_02);
        this.overlayIds.add(R.drawable.overlay_03);
        this.overlayIds.add(R.drawable.overlay_04);
        this.overlayIds.add(R.drawable.overlay_05);
        this.overlayIds.add(R.drawable.overlay_06);
        this.overlayIds.add(R.drawable.overlay_07);
        this.overlayIds.add(R.drawable.overlay_08);
        this.overlayIds.add(R.drawable.overlay_09);
        this.overlayIds.add(R.drawable.overlay_10);
        this.overlayIds.add(R.drawable.overlay_11);
        this.overlayIds.add(R.drawable.overlay_12);
        this.overlayIds.add(R.drawable.overlay_13);
        this.overlayIds.add(R.drawable.overlay_14);
        this.overlayIds.add(R.drawable.overlay_15);
        this.overlayIds.add(R.drawable.overlay_16);
        this.overlayIds.add(R.drawable.overlay_17);
        this.overlayIds.add(R.drawable.overlay_18);
        this.overlayIds.add(R.drawable.overlay_19);
        this.overlayIds.add(R.drawable.overlay_20);
        this.overlayIds.add(R.drawable.overlay_21);
        this.overlayIds.add(R.drawable.overlay_22);
        this.overlayIds.add(R.drawable.overlay_23);
        this.overlayIds.add(R.drawable.overlay_24);
    }

    public ArrayList<Integer> getOverlayIds() {
        return this.overlayIds;
    }

    public float getImageDuration() {
        return imageDuration;
    }

    /**
     * Writes the static imageDuration, so the new value is seen app-wide and not just through this
     * instance.
     */
    public void setImageDuration(float seconds) {
        imageDuration = seconds;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap and returns it, also keeping it and its canvas in
     * the static measure fields.
     */
    public static Bitmap captureView(View view) {
        // A view that was never laid out is measured with wrap_content first
        if (view.getMeasuredHeight() <= 0) {
            // After measuring, the view is laid out at the origin with its measured size so that
            // draw has bounds to paint into.
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            measureBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            measureCanvas = new Canvas(measureBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(measureCanvas);
            return measureBitmap;
        }
        // A view that already has a height is drawn at its current width and height, and layout is
        // given its present edges again.
        measureBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        measureCanvas = new Canvas(measureBitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(measureCanvas);
        return measureBitmap;
    }

    /**
     * Returns the smallest sub-bitmap that holds every pixel whose alpha is above zero, or null
     * when the bitmap is fully transparent.
     */
    public static Bitmap cropTransparent(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int maxX = -1;
        int minY = sourceBitmap.getHeight();
        int maxY = -1;
        // Visits every pixel, so the cost grows with width times height.
        for (int y = 0; y < sourceBitmap.getHeight(); y++)
            for (int x = 0; x < sourceBitmap.getWidth(); x++)
                if (((sourceBitmap.getPixel(x, y) >> 24) & 0xff) > 0) {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
        // Nothing opaque was found when maxX is still -1, which is below minX, so null is returned
        // instead of a zero-size bitmap.
        if ((maxX < minX) || (maxY < minY))
            return null;
        // Worked case: opaque pixels at (1,1) and (2,2) give minX=1, maxX=2, minY=1, maxY=2, so a
        // 2 by 2 crop starting at (1,1); the +1 makes the bounds inclusive.
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * Setting the audio also resets the static isDirty flag to false.
     */
    public void setSelectedAudio(AudioItem value) {
        isDirty = false;
        selectedAudio = value;
    }

    public AudioItem getSelectedAudio() {
        return selectedAudio;
    }

    public void setBucketId(String id) {
        bucketId = id;
    }

    public String getBucketId() {
        return bucketId;
    }

    public HashMap<String, ArrayList<Photo>> getAlbums() {
        return albumsByBucket;
    }

    /**
     * An unknown key gives a new empty list so callers can iterate without a null check; a known
     * key gives the live list stored in the map.
     */
    public ArrayList<Photo> getAlbumItems(String selectedBucketKey) {
        ArrayList<Photo> selected = getAlbums().get(selectedBucketKey);
        if (selected == null)
            return new ArrayList();
        return selected;
    }

    public ArrayList<Photo> getMediaItems() {
        return mediaItems;
    }

    /**
     * imageCount counts how many times a photo sits in mediaItems. Every add and remove here must
     * keep it in step, so the same photo added twice has imageCount 2.
     */
    public void addMediaItem(Photo item) {
        mediaItems.add(item);
        item.imageCount += 1;
    }

    /**
     * Replaces an entry; the old photo's imageCount is lowered and the new one's raised.
     */
    public void setMediaItem(int pos, Photo item) {
        // ArrayList.set returns the replaced photo, which has its count lowered; a pos outside 0
        // to size-1 throws before either count changes. Example: swapping A for B at one slot
        // moves A from 1 to 0 and B from 0 to 1.
        mediaItems.set(pos, item).imageCount -= 1;
        item.imageCount += 1;
    }

    /**
     * A position at or past the end is ignored. Only a removed item has its imageCount lowered.
     */
    public void removeMediaItem(int pos) {
        if (pos < mediaItems.size()) {
            Photo item = mediaItems.remove(pos);
            item.imageCount -= 1;
        }
    }

    /**
     * Swaps in a new list instead of clearing the old one in place.
     */
    public void clearPlaylist() {
        playlist = new ArrayList();
    }

    /**
     * Queries external images sorted by bucket display name in descending order and rebuilds
     * bucketIds and albumsByBucket from nothing on each call.
     */
    public void loadAlbums(Context ctx) {
        bucketIds = new ArrayList<>();
        albumsByBucket = new HashMap<>();
        String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN};
        // This local order shadows the static ShuffleMode field of the same name.
        String order = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC";
        Cursor mediaCursor = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);
        // An empty result skips the loop, leaving the map empty and the static bucketId unchanged.
        if (mediaCursor.moveToFirst()) {
            int bucketNameColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int dateColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
            // The first row's bucket becomes the static bucketId even when that row is a GIF and
            // gets skipped below.
            setBucketId(mediaCursor.getString(bucketIdColumn));
            // Group the gallery images by bucket, leaving out GIFs
            do {
                Photo item = new Photo();
                int imageId = mediaCursor.getInt(mediaCursor.getColumnIndex(MediaStore.Images.Media._ID));
                item.imagePath = mediaCursor.getString(mediaCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // The suffix check is case-sensitive, so only a lowercase .gif path is skipped;
                // continue in a do-while goes straight to moveToNext.
                if (item.imagePath.endsWith(".gif"))
                    continue;
                String dateTaken = mediaCursor.getString(dateColumn);
                String bucketName = mediaCursor.getString(bucketNameColumn);
                // This local bucketId shadows the static field set just above, so later rows do
                // not change the static one.
                String bucketId = mediaCursor.getString(bucketIdColumn);
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId);
                }
                ArrayList<Photo> imageList = albumsByBucket.get(bucketId);
                if (imageList == null)
                    imageList = new ArrayList<>();
                item.folderName = bucketName;
                imageList.add(item);
                // Putting the same list back is harmless for an existing bucket and needed for a
                // new one.
                albumsByBucket.put(bucketId, imageList);
            }
            while (mediaCursor.moveToNext());
        }
        // The cursor is closed whether or not any rows were read.
        mediaCursor.close();
    }

    /**
     * Stores the theme under current_theme in the private theme preferences; commit writes
     * synchronously, and its boolean result is ignored.
     */
    public void saveTheme(Context ctx, String theme) {
        SharedPreferences preferences = ctx.getSharedPreferences("theme", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("current_theme", theme);
        editor.commit();
    }

    public String loadTheme(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("theme", Context.MODE_PRIVATE);
        // Reads the key saveTheme writes; when none is saved it falls back to the string form of
        // the static order field.
        return preferences.getString("current_theme", order.toString());
    }

    public void setProgressListener(ValueListener value) {
        progressListener = value;
    }

    public ValueListener getProgressListener() {
        return progressListener;
    }

    /**
     * Compares the given class's full name with the class name of each running service and returns
     * true on the first match.
     */
    public static boolean isServiceRunning(Context ctx, Class<?> cls) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE))
            if (cls.getName().equals(info.service.getClassName()))
                return true;
        return false;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getSelectedFrame() {
        return selectedFrame;
    }

    public void setSelectedFrame(int resId) {
        selectedFrame = resId;
    }

    /**
     * Reads the _ID column of the cursor's current row as a long and returns it as a string; a
     * cursor without that column throws.
     */
    public static String getCursorId(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        return String.valueOf(id);
    }

    /**
     * Clears the playlist, the album map and the selected media before rescanning. Photos dropped
     * from mediaItems here keep their imageCount.
     */
    public void reloadAlbums(Context ctx) {
        // The playlist is cleared in place, so anyone holding it sees it empty.
        playlist.clear();
        albumsByBucket = null;
        this.getMediaItems().clear();
        // Only a hint to the runtime; the rescan below does not depend on it.
        System.gc();
        this.loadAlbums(ctx);
    }

    public void setCurrentTheme(String themeName) {
        this.currentTheme = themeName;
    }

    public String getCurrentTheme() {
        return this.currentTheme;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Order matters: notifications are configured first, the instance is stored, then initApp
     * loads data that may call instance methods.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationSetup.builder(this).setAutoPrompt(false).setDisplayOption(NotificationSetup.DisplayOption.Notification).setUnsubscribeWhenDisabled(true).setFilterReceivers(true).init();
        // instance is static, so this assignment sets the shared field read by getInstance.
        this.instance = this;
        initApp();
    }

    /**
     * Albums are scanned only when the permission helper reports no storage permission is needed;
     * otherwise the album map stays null until a later loadAlbums or reloadAlbums.
     */
    private void initApp() {
        Log.e("init", "call");
        if (!new PermissionHelper(this).needsStoragePermission()) {
            loadAlbums(this);
        }
        // A library load failure is printed and start-up carries on to load the background and
        // overlay lists.
        try {
            loadLibrary();
        } catch (LoadException e) {
            e.printStackTrace();
        }
        loadBackgroundIds();
        loadOverlayIds();
    }

    /**
     * All three callbacks are empty, so the outcome of the load is not acted on here.
     */
    private void loadLibrary() throws LoadException {
        Log.e("loadLib", "call");
        LibraryLoader.getInstance(this).load(new LoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * adsize 2 picks LARGE_BANNER, 3 picks MEDIUM_RECTANGLE and any other value SMART_BANNER.
     */
    public static void showBannerAd(final Context context, final FrameLayout frameLayout, int adsize) {
        final AdView adView;
        adView = new AdView(context);

        if (adsize == 2) {
            adView.setAdSize(AdSize.LARGE_BANNER);
        } else if (adsize == 3)
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        else
            adView.setAdSize(AdSize.SMART_BANNER);

        // The ad unit id is looked up from SecureEnvironment under its key.
        adView.setAdUnitId(SecureEnvironment.getString("admob_banner"));

        adView.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad view is placed only once an ad has loaded, replacing whatever the frame
                // held; a null frame is allowed and leaves the ad unshown.
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        // The frame is emptied right after the request is sent, so it stays blank until onAdLoaded
        // adds the ad view.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }

    }

    /**
     * Requests a native ad and, only when it loads, inflates the full native layout into the
     * frame; on error the frame keeps its earlier content.
     */
    public static void showNativeAd(final Context context, final FrameLayout frnativeAds) {

        final NativeAd nativeAd = new NativeAd(context, SecureEnvironment.getString("fb_native"));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

                LayoutInflater mInflater = LayoutInflater.from(context);
                LinearLayout lAdsContainer =
                        (LinearLayout) mInflater.inflate(R.layout.ad_unit_native, frnativeAds, false);
                if (frnativeAds != null) {
                    frnativeAds.removeAllViews();
                    frnativeAds.addView(lAdsContainer);
                }
                // These lookups expect the ad layout to hold every id used here; views are filled
                // from the loaded ad before registration.
                LinearLayout adChoicesContainer = (LinearLayout) lAdsContainer.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);

                adChoicesContainer.addView(adChoicesView, 0);
                AdIconView nativeAdIcon = (AdIconView) lAdsContainer.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) lAdsContainer.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) lAdsContainer.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) lAdsContainer.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) lAdsContainer.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = (TextView) lAdsContainer.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) lAdsContainer.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                // Only the title and the call-to-action button are passed as clickable; the
                // container, media view and icon are passed to registration as well.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(lAdsContainer, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Errors are only logged, and the frame is left as it was.
                Log.e("fb_native", "onError: " + error);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();


    }

    /**
     * Works the same as showNativeAd but inflates the smaller ad_unit_native_small layout, which
     * must hold the same view ids.
     */
    public static void showCompactNativeAd(final Context context, final FrameLayout frnativeAds) {

        final NativeAd nativeAd = new NativeAd(context, SecureEnvironment.getString("fb_native"));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

                LayoutInflater mInflater = LayoutInflater.from(context);
                LinearLayout lAdsContainer =
                        (LinearLayout) mInflater.inflate(R.layout.ad_unit_native_small, frnativeAds, false);
                // Without a frame the inflated views are still filled and registered, but nothing
                // is shown.
                if (frnativeAds != null) {
                    frnativeAds.removeAllViews();
                    frnativeAds.addView(lAdsContainer);
                }
                LinearLayout adChoicesContainer = (LinearLayout) lAdsContainer.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);

                adChoicesContainer.addView(adChoicesView, 0);
                AdIconView nativeAdIcon = (AdIconView) lAdsContainer.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) lAdsContainer.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) lAdsContainer.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) lAdsContainer.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) lAdsContainer.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = (TextView) lAdsContainer.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) lAdsContainer.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // The button stays in the layout but is hidden when the ad gives no call to
                // action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(lAdsContainer, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Logged under the same tag as the full-size native ad, so the two are not told
                // apart in the log.
                Log.e("fb_native", "onError: " + error);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        // Starts the request; everything above runs only when the listener is called back.
        nativeAd.loadAd();


    }


}
