// Stand-in for the ffmpeg loader's "not supported" exception (FFmpegAndroid, package lost): thrown
// by LibraryLoader.load when this machine has no ffmpeg to install.
package unnamed;

public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
