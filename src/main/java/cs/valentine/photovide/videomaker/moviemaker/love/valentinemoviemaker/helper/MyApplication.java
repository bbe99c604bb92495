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
    public static int maxCount = Integer.MAX_VALUE;
    public static Bitmap placeholder;
    public static ArrayList<String> playlist = new ArrayList();
    public static int selectedIndex = -1;
    public static boolean isDirty = false;
    public static boolean isEnabled = false;
    public static AudioItem currentFilter;
    public static ShuffleMode order = ShuffleMode.Shuffle;
    public static int counter = 0;
    public static float zoomScale = 2;
    public static String bucketId = "";
    public static int selectedAlbum = -1;
    public static boolean isReady = false;
    public static HashMap<String, ArrayList<Photo>> albumsByBucket;
    public static ArrayList<Photo> mediaItems = new ArrayList<>();
    public static int defaultWidth = 500;
    public static int defaultHeight = 500;
    public static String currentFolder;
    public static String lastPath;
    private static ValueListener progressListener;
    public ArrayList<Integer> frameIds;
    public ArrayList<Integer> stickerIds;
    public ArrayList<Integer> borderIds;
    public ArrayList<Integer> overlayIds;
    public boolean isLocked = false;
    public boolean isMuted = false;
    public int count = 0;
    public int position = 0;
    public boolean isBusy = false;
    public boolean isSaving = false;
    public AnimationTypes.AnimationType transitionType = AnimationTypes.AnimationType.NONE;
    private ArrayList<String> bucketIds;
    private ArrayList<Integer> backgroundIds = new ArrayList();
    private ArrayList<ImageItem> frameList = new ArrayList();
    private String currentTheme;
    private static Canvas measureCanvas;
    private static Bitmap measureBitmap;

    private static MyApplication instance;

    public int getCount() {
        return this.count;
    }

    public void addCount(int count) {
        this.count += count;
    }


    /**
     * Each call rebuilds the list from scratch. List order is the order shown to callers, so an
     * index stored elsewhere depends on it.
     */
    public ArrayList<Integer> loadBackgroundIds() {
        this.backgroundIds = new ArrayList();
        this.backgroundIds.add(2131165369);
        this.backgroundIds.add(2131165339);
        this.backgroundIds.add(2131165350);
        this.backgroundIds.add(2131165361);
        this.backgroundIds.add(2131165363);
        this.backgroundIds.add(2131165364);
        this.backgroundIds.add(2131165365);
        this.backgroundIds.add(2131165366);
        this.backgroundIds.add(2131165367);
        this.backgroundIds.add(2131165368);
        this.backgroundIds.add(2131165340);
        this.backgroundIds.add(2131165341);
        this.backgroundIds.add(2131165342);
        this.backgroundIds.add(2131165343);
        this.backgroundIds.add(2131165344);
        this.backgroundIds.add(2131165345);
        this.backgroundIds.add(2131165346);
        this.backgroundIds.add(2131165347);
        this.backgroundIds.add(2131165348);
        this.backgroundIds.add(2131165349);
        this.backgroundIds.add(2131165351);
        this.backgroundIds.add(2131165352);
        this.backgroundIds.add(2131165353);
        this.backgroundIds.add(2131165354);
        this.backgroundIds.add(2131165355);
        this.backgroundIds.add(2131165356);
        this.backgroundIds.add(2131165357);
        this.backgroundIds.add(2131165358);
        this.backgroundIds.add(2131165359);
        this.backgroundIds.add(2131165360);
        this.backgroundIds.add(2131165362);
        return this.backgroundIds;
    }

    public ArrayList<Integer> getBackgroundIds() {
        return this.backgroundIds;
    }

    /**
     * Each entry pairs two resource ids, and the list is rebuilt on every call.
     */
    public ArrayList<ImageItem> loadFrameList() {
        this.frameList = new ArrayList();
        this.frameList.add(new ImageItem(2131165633, 2131165634));
        this.frameList.add(new ImageItem(2131165643, 2131165644));
        this.frameList.add(new ImageItem(2131165641, 2131165642));
        this.frameList.add(new ImageItem(2131165629, 2131165630));
        this.frameList.add(new ImageItem(2131165627, 2131165628));
        this.frameList.add(new ImageItem(2131165637, 2131165638));
        this.frameList.add(new ImageItem(2131165635, 2131165636));
        this.frameList.add(new ImageItem(2131165625, 2131165626));
        this.frameList.add(new ImageItem(2131165631, 2131165632));
        this.frameList.add(new ImageItem(2131165639, 2131165640));
        return this.frameList;
    }

    /**
     * The list stays null until this runs, so getFrameIds returns null before it. The same holds
     * for stickers, borders and overlays. Of these, only overlays are loaded at startup.
     */
    public void loadFrameIds() {
        this.frameIds = new ArrayList<>();
        this.frameIds.add(2131165470);
        this.frameIds.add(2131165481);
        this.frameIds.add(2131165487);
        this.frameIds.add(2131165488);
        this.frameIds.add(2131165489);
        this.frameIds.add(2131165490);
        this.frameIds.add(2131165491);
        this.frameIds.add(2131165492);
        this.frameIds.add(2131165493);
        this.frameIds.add(2131165471);
        this.frameIds.add(2131165472);
        this.frameIds.add(2131165473);
        this.frameIds.add(2131165474);
        this.frameIds.add(2131165475);
        this.frameIds.add(2131165476);
        this.frameIds.add(2131165477);
        this.frameIds.add(2131165478);
        this.frameIds.add(2131165479);
        this.frameIds.add(2131165480);
        this.frameIds.add(2131165482);
        this.frameIds.add(2131165483);
        this.frameIds.add(2131165484);
        this.frameIds.add(2131165485);
        this.frameIds.add(2131165486);
    }

    public ArrayList<Integer> getFrameIds() {
        return this.frameIds;
    }

    public void loadStickerIds() {
        this.stickerIds = new ArrayList<>();
        this.stickerIds.add(2131165602);
        this.stickerIds.add(2131165613);
        this.stickerIds.add(2131165617);
        this.stickerIds.add(2131165618);
        this.stickerIds.add(2131165619);
        this.stickerIds.add(2131165620);
        this.stickerIds.add(2131165612);
        this.stickerIds.add(2131165621);
        this.stickerIds.add(2131165622);
        this.stickerIds.add(2131165623);
        this.stickerIds.add(2131165603);
        this.stickerIds.add(2131165604);
        this.stickerIds.add(2131165605);
        this.stickerIds.add(2131165606);
        this.stickerIds.add(2131165607);
        this.stickerIds.add(2131165608);
        this.stickerIds.add(2131165609);
        this.stickerIds.add(2131165610);
        this.stickerIds.add(2131165611);
        this.stickerIds.add(2131165614);
        this.stickerIds.add(2131165615);
        this.stickerIds.add(2131165616);
    }

    public ArrayList<Integer> getStickerIds() {
        return this.stickerIds;
    }


    public void loadBorderIds() {
        this.borderIds = new ArrayList<>();
        this.borderIds.add(2131165370);
        this.borderIds.add(2131165380);
        this.borderIds.add(2131165382);
        this.borderIds.add(2131165386);
        this.borderIds.add(2131165387);
        this.borderIds.add(2131165388);
        this.borderIds.add(2131165389);
        this.borderIds.add(2131165390);
        this.borderIds.add(2131165391);
        this.borderIds.add(2131165371);
        this.borderIds.add(2131165372);
        this.borderIds.add(2131165373);
        this.borderIds.add(2131165374);
        this.borderIds.add(2131165375);
        this.borderIds.add(2131165376);
        this.borderIds.add(2131165377);
        this.borderIds.add(2131165378);
        this.borderIds.add(2131165379);
        this.borderIds.add(2131165381);
        this.borderIds.add(2131165383);
        this.borderIds.add(2131165384);
        this.borderIds.add(2131165385);
    }

    public ArrayList<Integer> getBorderIds() {
        return this.borderIds;
    }

    public void loadOverlayIds() {
        this.overlayIds = new ArrayList<>();
        this.overlayIds.add(2131165531);
        this.overlayIds.add(2131165532);
        this.overlayIds.add(2131165533);
        this.overlayIds.add(2131165534);
        this.overlayIds.add(2131165535);
        this.overlayIds.add(2131165536);
        this.overlayIds.add(2131165537);
        this.overlayIds.add(2131165538);
        this.overlayIds.add(2131165539);
        this.overlayIds.add(2131165540);
        this.overlayIds.add(2131165541);
        this.overlayIds.add(2131165542);
        this.overlayIds.add(2131165543);
        this.overlayIds.add(2131165544);
        this.overlayIds.add(2131165545);
        this.overlayIds.add(2131165546);
        this.overlayIds.add(2131165547);
        this.overlayIds.add(2131165548);
        this.overlayIds.add(2131165549);
        this.overlayIds.add(2131165550);
        this.overlayIds.add(2131165551);
        this.overlayIds.add(2131165552);
        this.overlayIds.add(2131165553);
        this.overlayIds.add(2131165554);
    }

    public ArrayList<Integer> getOverlayIds() {
        return this.overlayIds;
    }

    public float getZoomScale() {
        return zoomScale;
    }

    public void setZoomScale(float seconds) {
        zoomScale = seconds;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. The bitmap and its canvas are also kept in
     * static fields, so the most recent capture stays reachable after the call returns.
     */
    public static Bitmap captureView(View view) {
        // A view that was never laid out is measured with wrap_content first
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bitmap.createBitmap rejects a width or height of zero, so a view that still measures
            // empty under wrap_content cannot be captured.
            measureBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            measureCanvas = new Canvas(measureBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(measureCanvas);
            return measureBitmap;
        }
        // A laid-out view is captured at its current size, and layout is re-applied with its
        // existing bounds before drawing.
        measureBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        measureCanvas = new Canvas(measureBitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(measureCanvas);
        return measureBitmap;
    }

    /**
     * Returns the smallest sub-bitmap that holds every pixel with non-zero alpha, or null when
     * every pixel is fully transparent. For a 10x10 bitmap whose only visible pixels are at (2,3)
     * and (5,7), the crop starts at x=2, y=3 and is 4 wide and 5 high. Every pixel is read with
     * getPixel, so the cost grows with width times height.
     */
    public static Bitmap cropTransparent(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        // The bounds start inverted (min at the far edge, max at -1) so the first visible pixel
        // sets all four of them, and a bitmap with no visible pixel leaves max below min.
        int maxX = -1;
        int minY = sourceBitmap.getHeight();
        int maxY = -1;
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
        // Bounds still inverted means no visible pixel was found; the caller gets null rather than
        // a zero-sized bitmap.
        if ((maxX < minX) || (maxY < minY))
            return null;
        // The +1 turns inclusive max coordinates into a width and height.
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * Choosing a new value always resets isDirty to false.
     */
    public void setCurrentFilter(AudioItem value) {
        isDirty = false;
        currentFilter = value;
    }

    public AudioItem getCurrentFilter() {
        return currentFilter;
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
     * Needs loadAlbums to have run, since getAlbums is null before then. An unknown bucket yields
     * a fresh empty list that is not stored in the map, so adding to it changes nothing.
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
     * Swaps in a new list rather than clearing, so a reference to the old playlist still sees its
     * old contents.
     */
    public void clearPlaylist() {
        playlist = new ArrayList();
    }

    /**
     * Rebuilds the album map from the MediaStore image table, grouped by bucket id. Rows come
     * sorted by bucket display name, descending, and bucketIds keeps buckets in first-seen order.
     */
    public void loadAlbums(Context ctx) {
        bucketIds = new ArrayList<>();
        albumsByBucket = new HashMap<>();
        String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN};
        String order = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC";
        Cursor mediaCursor = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);
        if (mediaCursor.moveToFirst()) {
            int bucketNameColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int dateColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
            // The first row's bucket becomes the default selected bucket. This happens before the
            // GIF check, so it can name a bucket made only of GIFs.
            setBucketId(mediaCursor.getString(bucketIdColumn));
            // Group the gallery images by bucket, leaving out GIFs
            do {
                Photo item = new Photo();
                int imageId = mediaCursor.getInt(mediaCursor.getColumnIndex(MediaStore.Images.Media._ID));
                item.imagePath = mediaCursor.getString(mediaCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Skipping with continue inside do-while still goes through moveToNext in the loop
                // condition, so the loop advances. Only a lowercase ".gif" ending is matched.
                if (item.imagePath.endsWith(".gif"))
                    continue;
                String dateTaken = mediaCursor.getString(dateColumn);
                String bucketName = mediaCursor.getString(bucketNameColumn);
                String bucketId = mediaCursor.getString(bucketIdColumn);
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId);
                }
                // A list is fetched or created and then put back, so the first image of a bucket
                // creates its entry and later ones append to it.
                ArrayList<Photo> imageList = albumsByBucket.get(bucketId);
                if (imageList == null)
                    imageList = new ArrayList<>();
                item.folderName = bucketName;
                imageList.add(item);
                albumsByBucket.put(bucketId, imageList);
            }
            while (mediaCursor.moveToNext());
        }
        mediaCursor.close();
    }

    /**
     * commit writes synchronously on the calling thread and blocks until the preferences file is
     * saved.
     */
    public void saveTheme(Context ctx, String theme) {
        SharedPreferences preferences = ctx.getSharedPreferences("theme", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("current_theme", theme);
        editor.commit();
    }

    /**
     * With no stored theme, the default is the name of the current order value, which starts as
     * Shuffle.
     */
    public String loadTheme(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("theme", Context.MODE_PRIVATE);
        return preferences.getString("current_theme", order.toString());
    }

    public void setConfig(ValueListener value) {
        progressListener = value;
    }

    public ValueListener getConfig() {
        return progressListener;
    }

    /**
     * Matches a service by fully qualified class name against every running service the system
     * reports.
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

    public int getSelectedAlbum() {
        return selectedAlbum;
    }

    public void setSelectedAlbum(int index) {
        selectedAlbum = index;
    }

    public static String getCursorId(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        return String.valueOf(id);
    }

    /**
     * Clears the playlist, the album map and the selected media before rescanning. Photos dropped
     * from mediaItems here keep their imageCount.
     */
    public void reloadAlbums(Context ctx) {
        playlist.clear();
        albumsByBucket = null;
        this.getMediaItems().clear();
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
     * instance is assigned before initApp, so code run during startup can already reach
     * getInstance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationSetup.builder(this).setAutoPrompt(false).setDisplayOption(NotificationSetup.DisplayOption.Notification).setUnsubscribeWhenDisabled(true).setFilterReceivers(true).init();
        this.instance = this;
        initApp();
    }

    /**
     * Albums are loaded only when no permission is still needed. Otherwise albumsByBucket stays
     * null until a later loadAlbums or reloadAlbums. A library load failure is logged and startup
     * goes on.
     */
    private void initApp() {
        Log.e("init", "call");
        if (!new PermissionHelper(this).needsStoragePermission()) {
            loadAlbums(this);
        }
        try {
            loadLibrary();
        } catch (LoadException e) {
            e.printStackTrace();
        }
        loadBackgroundIds();
        loadOverlayIds();
    }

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
     * Sizes 2 and 3 pick their own banner sizes, and any other value falls back to a third. The
     * container is cleared right after the request, so it stays empty until the ad loads, and then
     * the ad view replaces whatever was in it.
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

        adView.setAdUnitId(SecureEnvironment.getString("admob_banner"));

        adView.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A null container is allowed; the ad still loads but is never shown.
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }

    }

    /**
     * The layout is inflated with the container only for its layout params (attach is false). It
     * is added by hand only when the container is non-null.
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
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                // Only the title and call-to-action button take clicks, and they are registered
                // together with the media and icon views.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(lAdsContainer, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onError(Ad ad, AdError error) {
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
     * Same flow as showNativeAd but with the small native layout. Both layouts must define the
     * same view ids or the casts and setText calls fail.
     */
    public static void showCompactNativeAd(final Context context, final FrameLayout frnativeAds) {

        final NativeAd nativeAd = new NativeAd(context, SecureEnvironment.getString("fb_native"));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

                LayoutInflater mInflater = LayoutInflater.from(context);
                LinearLayout lAdsContainer =
                        (LinearLayout) mInflater.inflate(R.layout.ad_unit_native_small, frnativeAds, false);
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


}
