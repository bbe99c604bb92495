/*
 * Lets the user pick a background tile from a four-column grid and bakes it into every media item
 * before the preview is rebuilt. Choosing any tile but the first runs processImages. On the UI
 * thread it clears the cache folder, replaces the activity's backgroundTiles with the decoded
 * tile, and loads each media item's image into an ImageSlot; decodeBitmap scales each image and
 * turns it upright from its EXIF data. A background thread then writes each slot's final image to
 * the cache and points that media item's cachedPath at it. After that, and also when the first
 * entry is chosen, tileApplied is updated, the player restarts, ImageCreatorService is stopped and
 * started again one second later, and the timeline and total-time label are refreshed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.faceswap.StickerView;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.ImageCreatorService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CollageFragment extends Fragment implements StickerView.StickerListener, ThumbnailAdapter.OnItemActionListener {
    private RecyclerView recyclerView;
    private ArrayList<Integer> imageResIds = new ArrayList<Integer>();
    private ThumbnailAdapter thumbnailAdapter;
    /**
     * Display width in pixels, read once in onCreateView. decodeBitmap shrinks each photo so its
     * longer side fits within it, and each ImageSlot is made with this width on both sides.
     */
    private int screenWidth;
    private int screenHeight;
    private ArrayList<RectF> rects = new ArrayList<RectF>();
    private ArrayList<Float> angles = new ArrayList<Float>();
    private int selectedIndex = 0;

    /**
     * Path of the JPEG most recently written by saveImageToCache; it is set before the write is
     * attempted.
     */
    private String imagePath;
    private ArrayList<Photo> imageItems = new ArrayList<>();
    /**
     * Slot being built in onPreExecute. imageSlots holds one slot per media item, in media-item
     * order, and is rebuilt from scratch on each run.
     */
    private ImageSlot currentSlot;
    private ArrayList<ImageSlot> imageSlots = new ArrayList<>();
    private MyApplication app;
    /**
     * Seconds, taken from the image count and the per-image duration, and shown as mm:ss in the
     * activity's total-time label.
     */
    private int totalTime;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.sticker_fragment, viewGroup, false);
        this.app = MyApplication.getInstance();
        // Captured only here, so later rotation or resizing does not change screenWidth or
        // screenHeight.
        this.screenWidth = this.getActivity().getWindowManager().getDefaultDisplay().getWidth();
        this.screenHeight = this.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        setupViews(view);
        return view;
    }

    /**
     * tileResId is the drawable resource of the chosen tile. It becomes the only entry of
     * backgroundTiles.
     */
    private void processImages(final int tileResId) {
        // Work is split across threads: onPreExecute decodes images and builds slots on the UI
        // thread, doInBackground only compresses and writes files, and onPostExecute touches the
        // activity and the service again on the UI thread.
        new AsyncTask<Void, Void, Void>() {
            // Created in onPreExecute and dismissed in onPostExecute; it cannot be cancelled, so
            // the user waits until every slot has been handled.
            public ProgressDialog progressDialog;

            @Override
            protected Void doInBackground(final Void... params) {
                // imageSlots is filled in onPreExecute, so index i lines up with media item i, and
                // the cached file name depends on that index.
                for (int i = 0; i < CollageFragment.this.imageSlots.size(); ++i) {
                    // A slot is written only when it has both a source and a final image.
                    // Otherwise nothing is saved for that index, its media item is not updated,
                    // and a toast is posted instead.
                    if (CollageFragment.this.imageSlots.get(i).source != null
                            && CollageFragment.this.imageSlots.get(i).getFinalImage() != null) {
                        final Bitmap cropped = CollageFragment.this.imageSlots.get(i).getFinalImage();
                        saveImageToCache(cropped, i);
                    } else {
                        // Toasts must be shown from the UI thread
                        CollageFragment.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(CollageFragment.this.getActivity(), "no Background Image found", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
                return null;
            }


            @Override
            protected void onPostExecute(final Void aVoid) {
                // tileApplied is set to true after processing and false in onStickerChanged for
                // position 0, so it marks whether a tile is applied.
                CollageFragment.this.app.tileApplied = true;
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }

                // The service is stopped now and started again from a runnable posted one second
                // later on the seek bar. Before starting it, the runnable sets isReady to false,
                // empties the playlist, sets firstChangedIndex to Integer.MAX_VALUE, and passes
                // the theme from loadTheme as selected_theme.
                getActivity().stopService(new Intent(getActivity(), ImageCreatorService.class));
                ((AnimationActivity1) getActivity()).player.restart();
                ((AnimationActivity1) getActivity()).timelineSeekBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        app.isReady = false;
                        app.playlist.clear();
                        app.firstChangedIndex = Integer.MAX_VALUE;
                        Intent intent = new Intent(getActivity(), ImageCreatorService.class);
                        intent.putExtra("selected_theme", app.loadTheme(getActivity()));
                        getActivity().startService(intent);
                    }
                }, 1000);


                // totalTime is computed from the activity's image list before the next line
                // replaces that list with the application's media items. For example, 5 images at
                // 3 seconds each give (5 - 1) * 3 = 12, shown as 00:12.
                CollageFragment.this.totalTime = (int) ((((AnimationActivity1) CollageFragment.this.getActivity()).images.size() - 1) * ((AnimationActivity1) CollageFragment.this.getActivity()).imageDuration);
                ((AnimationActivity1) CollageFragment.this.getActivity()).images = app.getMediaItems();
                ((AnimationActivity1) CollageFragment.this.getActivity()).timelineSeekBar.setMax((app.getMediaItems().size() - 1) * 30);
                ((AnimationActivity1) CollageFragment.this.getActivity()).totalTimeText.setText(String.format("%02d:%02d", new Object[]{CollageFragment.this.totalTime / 60, CollageFragment.this.totalTime % 60}));
                ((AnimationActivity1) CollageFragment.this.getActivity()).rotatingView.setRotation(0);

            }

            @Override
            protected void onPreExecute() {
                this.progressDialog = new ProgressDialog(CollageFragment.this.getActivity());
                this.progressDialog.setCancelable(false);
                this.progressDialog.setTitle(CollageFragment.this.getString(R.string.item_add_strinh));
                this.progressDialog.setMessage(CollageFragment.this.getString(R.string.please_Wait3));
                this.progressDialog.show();
                // getImageDir creates the cache folder first if it is absent, so listFiles runs on
                // an existing folder.
                Log.e("print", "onPreExecute: " + CollageFragment.this.getImageDir().listFiles().length);
                // The whole cache folder goes to AppStorage.clearDirectory before new
                // image_<index>.jpg files are written for this run.
                if (CollageFragment.this.getImageDir().listFiles().length > 0) {

                    AppStorage.clearDirectory(getImageDir());
                }

                // The player is paused while the slots are built; onPostExecute restarts it.
                if (!((AnimationActivity1) getActivity()).player.isPaused()) {
                    ((AnimationActivity1) getActivity()).player.pause();
                }
                ((AnimationActivity1) CollageFragment.this.getActivity()).backgroundTiles.clear();
                ((AnimationActivity1) CollageFragment.this.getActivity()).backgroundTiles.add(BitmapFactory.decodeResource(CollageFragment.this.getActivity().getResources(),tileResId));
                // backgroundTiles now holds only the chosen tile, and imageSlots is emptied so its
                // indices line up with getMediaItems again.
                CollageFragment.this.imageSlots.clear();

                // Decoding runs here on the UI thread, one bitmap per media item, while the dialog
                // is shown. Each imagePath is turned into a file URI, so getExifRotation takes its
                // EXIF branch.
                for (int i = 0; i < CollageFragment.this.app.getMediaItems().size(); ++i) {
                    CollageFragment.this.currentSlot = new ImageSlot(CollageFragment.this.getActivity(), CollageFragment.this.screenWidth, CollageFragment.this.screenWidth);
                    if (CollageFragment.this.currentSlot.source != null)
                        currentSlot.source.bitmap.recycle();
                    Bitmap bitmap = CollageFragment.this.decodeBitmap(Uri.fromFile(new File(CollageFragment.this.app.getMediaItems().get(i).imagePath)));
                    currentSlot.setImage(bitmap);

                    CollageFragment.this.imageSlots.add(CollageFragment.this.currentSlot);
                }
            }
        }.execute(new Void[0]);
    }


    /**
     * Loads the image at imageUri so its longer side is at most screenWidth, then rotates it
     * upright. The first stream is read with inJustDecodeBounds, so only the size is read and no
     * pixels are decoded. The real decode goes through BitmapDecoder.decodeScaled with the
     * computed target size.
     */
    Bitmap decodeBitmap(final Uri imageUri) {

        InputStream inputStream = null;
        try {
            inputStream = CollageFragment.this.getActivity().getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        // For file URIs this returns 0, 90, 180 or 270. For content URIs it returns the provider's
        // orientation value as it is.
        int rotate = (int) CollageFragment.this.getExifRotation(CollageFragment.this.getActivity(), imageUri);


        Log.d("test", "File image without load " + imageWidth + " , " + imageHeight);

        try {
            CollageFragment.this.getActivity().getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        float scale = 1;

        // Only the longer side is compared with screenWidth, and smaller images keep a scale of 1,
        // so they are never enlarged. For example, 4000x3000 on a 1080-pixel-wide screen gives
        // 1080 / 4000 = 0.27 and a 1080x810 target, while a 3000x4000 portrait gives 810x1080. A
        // square image uses the width branch.
        if (imageWidth < imageHeight) {
            if (imageHeight > screenWidth) {
                scale = screenWidth / (imageHeight * 1f);
                Log.d("test", " if width " + screenWidth + " imageHeight " + imageHeight + " scale " + scale);

            }
        } else {
            if (imageWidth > screenWidth) {
                scale = screenWidth / (imageWidth * 1f);
                Log.d("test", " else width " + screenWidth + " imageWidth " + imageWidth + " scale " + scale);

            }
        }
        Log.d("test", "scale factor " + scale);
        Bitmap bitmap = BitmapDecoder
                .decodeScaled(getActivity(), imageUri, (int) (imageWidth * scale), (int) (imageHeight * scale));

        // Rotation happens after scaling, so a 90 or 270 degree turn swaps the scaled sides;
        // 1080x810 becomes 810x1080.
        if (rotate != 0) {
            bitmap = CollageFragment.this.rotateBitmap(bitmap, rotate);
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Rotates the bitmap about its centre, with filtering, into a new bitmap. When a new bitmap is
     * made the input is recycled, so callers must use only the returned bitmap. A zero angle or a
     * null bitmap comes back unchanged, and on OutOfMemoryError the unrotated input is returned.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        if (rotate != 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotate, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
            try {
                Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                if (bitmap != result) {
                    bitmap.recycle();
                    bitmap = result;
                }
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * The URI's scheme must not be null, since it is compared with equals. For content URIs the
     * provider's orientation column from the first row is returned as it is. For file URIs the
     * EXIF orientation tag, which defaults to normal, is mapped through getRotationDegrees. An
     * empty cursor, an EXIF read error or any other scheme gives 0.
     */
    public float getExifRotation(Context context, Uri imgUri) {
        // Check for image rotation
        if (imgUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            String[] orientationColumn = {"orientation"};
            Cursor cur = context.getContentResolver().query(imgUri, orientationColumn, null, null, null);
            if (cur.moveToFirst()) {
                return cur.getInt(0);
            }

        } else if (imgUri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            ExifInterface exifInterface = null;
            try {
                exifInterface = new ExifInterface(imgUri.getPath());
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                return (int) CollageFragment.this.getRotationDegrees(orientation);
            } catch (IOException e) {
                Log.e("Image", "Error checking exif", e);
            }
        }

        return 0;
    }


    /**
     * Fills the tile list, shows it in a four-column grid and registers this fragment as the
     * ThumbnailAdapter listener.
     */
    private void setupViews(final View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.stickerList);
        this.initImageResIds();
        new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        (this.thumbnailAdapter = new ThumbnailAdapter(this.imageResIds, this.getActivity())).setListener(this);
        this.recyclerView.setAdapter(this.thumbnailAdapter);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) this.getActivity().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * The drag, tap and long-press callbacks are empty, so these gestures change nothing in this
     * fragment.
     */
    @Override
    public void onItemDrag(final Object item, final ThemeSelector.SelectionState selectionState) {
    }

    @Override
    public void onItemTap(final Object item, final boolean hit) {
    }

    @Override
    public void onItemLongPress(final Object item, final boolean hit) {
    }

    /**
     * Index 0 is the none drawable, which onStickerChanged treats as removing the tile. After it
     * come tile_01, tile_11 to tile_18, then tile_02 to tile_07, and this order fixes each tile's
     * index in the list handed to ThumbnailAdapter.
     */
    private void initImageResIds() {
        (this.imageResIds = new ArrayList<Integer>()).add(R.drawable.none);
        this.imageResIds.add(R.drawable.tile_01);
        this.imageResIds.add(R.drawable.tile_11);
        this.imageResIds.add(R.drawable.tile_12);
        this.imageResIds.add(R.drawable.tile_13);
        this.imageResIds.add(R.drawable.tile_14);
        this.imageResIds.add(R.drawable.tile_15);
        this.imageResIds.add(R.drawable.tile_16);
        this.imageResIds.add(R.drawable.tile_17);
        this.imageResIds.add(R.drawable.tile_18);
        this.imageResIds.add(R.drawable.tile_02);
        this.imageResIds.add(R.drawable.tile_03);
        this.imageResIds.add(R.drawable.tile_04);
        this.imageResIds.add(R.drawable.tile_05);
        this.imageResIds.add(R.drawable.tile_06);
        this.imageResIds.add(R.drawable.tile_07);
    }

    /**
     * Maps the EXIF rotations of 90, 180 and 270 degrees to clockwise degrees. Every other code, including
     * mirrored ones, gives 0.
     */
    private float getRotationDegrees(final int orientation) {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90.0f;
        }
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180.0f;
        }
        if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270.0f;
        }
        return 0.0f;
    }

    /**
     * Position 0 clears tileApplied and restarts the preview and ImageCreatorService without
     * touching the cached files. Any other position marks resId as selected in the adapter and
     * hands it to processImages, which sets tileApplied only after the writing pass ends. resId
     * must be a drawable, since processImages decodes it as the new tile.
     */
    @Override
    public void onStickerChanged(int position, int resId) {
        if (position == 0) {
            this.app.tileApplied = false;
            getActivity().stopService(new Intent(getActivity(), ImageCreatorService.class));
            ((AnimationActivity1) getActivity()).player.restart();
            ((AnimationActivity1) getActivity()).timelineSeekBar.postDelayed(new Runnable() {
                @Override
                public void run() {

                    app.isReady = false;
                    app.playlist.clear();
                    app.firstChangedIndex = Integer.MAX_VALUE;
                    Intent intent = new Intent(getActivity(), ImageCreatorService.class);
                    intent.putExtra("selected_theme", app.loadTheme(getActivity()));
                    getActivity().startService(intent);
                }
            }, 1000);
            // This is the same timeline refresh as after processing. The seek bar gets 30 steps
            // per gap between items, so 5 media items give a maximum of (5 - 1) * 30 = 120.
            this.totalTime = (int) ((((AnimationActivity1) getActivity()).images.size() - 1) * ((AnimationActivity1) getActivity()).imageDuration);
            ((AnimationActivity1) getActivity()).images = app.getMediaItems();
            ((AnimationActivity1) getActivity()).timelineSeekBar.setMax((app.getMediaItems().size() - 1) * 30);
            ((AnimationActivity1) getActivity()).totalTimeText.setText(String.format("%02d:%02d", new Object[]{this.totalTime / 60, this.totalTime % 60}));

        } else {
            this.thumbnailAdapter.setSelected(resId);

            processImages(resId);
        }
    }

    /**
     * Writes bitmap to image_<index>.jpg in the cache directory at full quality and points media
     * item index at it. index must be a valid media item index.
     */
    private void saveImageToCache(final Bitmap bitmap, int index) {
        Log.v("TAG", "saveImageInCache is called");
        final String baseName = "image_" + index;
        final String fileName = baseName + ".jpg";

        final File file = new File(getImageDir(), fileName);
        file.renameTo(file);
        // fileUri is only logged; the plain path in imagePath is what the media scanner and the
        // media item receive.
        final String fileUri = "file://" + getImageDir() + "/" + fileName;
        final String filePath = getImageDir() + "/" + fileName;
        this.imagePath = null;
        this.imagePath = filePath;
        Log.d("cache uri=", fileUri + " uri2" + filePath);
        // The media item is updated only after the JPEG has been flushed and closed, so a failure
        // caught below leaves that item unchanged.
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Adds the new file to the system media index, with no completion callback. The
            // updated item is then stored back at the same index through setMediaItem.
            MediaScannerConnection.scanFile(this.getActivity(), new String[]{this.imagePath}, new String[]{"image/*"}, null);
            Photo item = app.getMediaItems().get(index);
            item.cachedPath = this.imagePath;
            app.setMediaItem(index, item);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Creates AppStorage.baseDir and then cacheDir when they are missing, and returns cacheDir.
     * Every read and write of cached images in this class goes through it.
     */
    public File getImageDir() {
        if (!AppStorage.baseDir.exists()) {
            AppStorage.baseDir.mkdirs();
        }
        if (!AppStorage.cacheDir.exists()) {
            AppStorage.cacheDir.mkdirs();
        }
        return AppStorage.cacheDir;
    }


}
