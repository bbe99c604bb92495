// Stand-in for ad-SDK internals (the player's "video completed" event, package lost).
package unnamed;

public class VideoCompletedEvent {
}
