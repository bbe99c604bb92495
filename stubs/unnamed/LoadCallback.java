// Stand-in for the ffmpeg loader's load callback (FFmpegAndroid, package lost).
package unnamed;

public interface LoadCallback {
    void onStart();

    void onSuccess();

    void onFailure();
}
