package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The app's folders on external storage and the file helpers around them. Frames of each
 * transition mode are written to a folder named after the mode inside tempDir.
 */
public class AppStorage {

    public static File baseDir = new File(Environment.getExternalStorageDirectory(), "Photo slideshow");
    /** Saved videos. */
    public static File outputDir = new File(baseDir, "Videos");
    /** Cached photo slots of the editor. */
    public static File cacheDir = new File(baseDir, ".cache");
    /** Frames, lists and the music track of the video being made. */
    public static File tempDir = new File(baseDir, ".temp");
    /** The album frame overlaid on the video. */
    public static File frameFile = new File(tempDir, "frame.png");

    public static String getFfmpegPath(Context context) {
        return new File(context.getFilesDir(), "ffmpeg").getAbsolutePath();
    }

    /** Removes what the last video left in the temp folder. */
    public static void cleanUp() {
        clearDirectory(tempDir);
    }

    /** Deletes everything inside dir and keeps dir itself. */
    public static void clearDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFile(file);
            }
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        if (file.isDirectory()) {
            clearDirectory(file);
        }
        return file.delete();
    }

    /** Deletes the frame folder of the named transition mode. */
    public static boolean deleteFolder(String name) {
        return deleteFile(new File(tempDir, name));
    }

    /** Runs deleteFolder off the UI thread; nothing waits for it or reports failure. */
    public static void deleteFolderAsync(final String name) {
        new Thread() {
            @Override
            public void run() {
                deleteFolder(name);
            }
        }.start();
    }

    /** Milliseconds as a duration label, e.g. 65000 gives "01:05", 3725000 gives "1:02:05". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Elapsed milliseconds in words, e.g. 65300 gives "1 min 5.3 sec". */
    public static String formatElapsed(long millis) {
        long minutes = millis / 60000;
        String secs = String.format(Locale.US, "%.1f sec", (millis % 60000) / 1000f);
        return minutes > 0 ? minutes + " min " + secs : secs;
    }
}
