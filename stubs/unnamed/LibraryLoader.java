// Stand-in for the ffmpeg binary loader (FFmpegAndroid's FFmpeg.loadBinary, package lost). The
// served FFmpegAndroid ships only Android binaries, so this installs the host machine's ffmpeg
// (Debian package ffmpeg) instead: the binary named by the system property "ffmpeg.path"
// (default /usr/bin/ffmpeg) is copied to AppStorage.getFfmpegPath(context) and made executable.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class LibraryLoader {
    private final Context context;

    private LibraryLoader(Context context) {
        this.context = context;
    }

    /** A loader for this context; it holds no state, so none is shared between calls. */
    public static LibraryLoader getInstance(Context context) {
        return new LibraryLoader(context);
    }

    /**
     * Installs ffmpeg, reporting onStart and then onSuccess or onFailure. Throws LoadException
     * before anything starts when there is no runnable ffmpeg on this machine.
     */
    public void load(LoadCallback callback) throws LoadException {
        File source = new File(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"));
        if (!source.isFile() || !source.canExecute())
            throw new LoadException("no runnable ffmpeg at " + source);
        callback.onStart();
        File target = new File(AppStorage.getFfmpegPath(context));
        try {
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (!target.setExecutable(true))
                throw new IOException("cannot make " + target + " executable");
        } catch (IOException e) {
            Log.e("LibraryLoader", "ffmpeg not installed", e);
            callback.onFailure();
            return;
        }
        callback.onSuccess();
    }
}
