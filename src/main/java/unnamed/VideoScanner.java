/*
 * Collects .mp4 paths from one directory, without going into subfolders, into the shared static
 * videoPaths list. It walks the entries in reverse listing order and skips any file of 1024 bytes
 * or less. Paths are appended to the list, and the list is never cleared here.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class VideoScanner {
    public static ArrayList<String> videoPaths = new ArrayList();

    public static String fontName = "Cinqcent.otf";


    public static void collectVideos(File directory) {
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a readable directory; that case only prints
        // a message.
        if(files != null) {
            for(int index = files.length - 1; index >= 0; --index) {
                String path = files[index].toString();
                File file = new File(path);
                Log.d(file.length() + "", file.length() + "");
                if(file.length() > 1024L) {
                    // The check matches ".mp4" anywhere in the path, including a folder name, not
                    // only at the end.
                    if(file.toString().contains(".mp4")) {
                        videoPaths.add(path);
                    }
                } else {
                    Log.i("Invalid Video", "Delete Video");
                }

                System.out.println(path);
            }
        } else {
            System.out.println("Empty Folder");
        }

    }
}
