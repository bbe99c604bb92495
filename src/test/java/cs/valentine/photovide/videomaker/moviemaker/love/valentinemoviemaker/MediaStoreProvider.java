package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import org.robolectric.Robolectric;

import unnamed.AppStorage;
import unnamed.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Robolectric has no media provider: this one stands in for the device's MediaStore, an
 * in-memory SQLite table per media type ("images", "audio", "video"), so the app's own queries
 * (projection, selection, sort order) run unchanged against the rows a test or the start inserts.
 */
public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase db;

    /**
     * Registers a fresh provider under the "media" authority and returns it. AppStorage fixes its
     * folders when it is first loaded, and Robolectric gives each test its own external storage,
     * so the folders are pointed at this test's storage too.
     */
    public static MediaStoreProvider install() {
        AppStorage.baseDir = new File(Environment.getExternalStorageDirectory(), AppStorage.baseDir.getName());
        AppStorage.outputDir = new File(AppStorage.baseDir, AppStorage.outputDir.getName());
        AppStorage.cacheDir = new File(AppStorage.baseDir, AppStorage.cacheDir.getName());
        AppStorage.tempDir = new File(AppStorage.baseDir, AppStorage.tempDir.getName());
        AppStorage.frameFile = new File(AppStorage.tempDir, AppStorage.frameFile.getName());
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Writes a solid-colour JPEG under external storage and lists it as a photo of the bucket. */
    public File addPhoto(String bucket, String name, int color) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + bucket);
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(bucket.hashCode()));
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
        db.insert("images", null, values);
        return file;
    }

    /** Red, green and blue photos, picked in that order as the photo picker adds them. */
    public void pickThreePhotos() throws IOException {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            Photo photo = new Photo();
            photo.imagePath = addPhoto("Camera", "p" + i, colors[i]).getAbsolutePath();
            MyApplication.getInstance().addMediaItem(photo);
        }
    }

    /** The editor on three photos, as the photo picker opens it. */
    public static AnimationActivity1 openEditor() throws IOException {
        MediaStoreProvider provider = install();
        MyApplication.mediaItems.clear();
        MyApplication.playlist.clear();
        provider.pickThreePhotos();
        return Robolectric.buildActivity(AnimationActivity1.class).setup().visible().get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " bucket_id TEXT, bucket_display_name TEXT, datetaken INTEGER, orientation INTEGER,"
                + " date_added INTEGER, _size INTEGER)");
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " title TEXT, _size INTEGER, duration INTEGER, date_added INTEGER, album TEXT,"
                + " album_id INTEGER, artist TEXT, mime_type TEXT)");
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " title TEXT, _size INTEGER, duration INTEGER, date_added INTEGER, artist TEXT,"
                + " mime_type TEXT)");
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().size() > 3) {
            selection = "_id = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
