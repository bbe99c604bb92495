// Stand-in for ad-SDK internals (the player's progress event, package lost).
package unnamed;

public class VideoProgressEvent {
    private final int position;

    /** Position in milliseconds from the start of the video. */
    public VideoProgressEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
