// Stand-in for the analytics library's pending request result (package lost).
package unnamed;

public class PendingResult {
    final String url;
    final String token;
    final long timestamp;

    public PendingResult(String url, String token, long timestamp) {
        this.url = url;
        this.token = token;
        this.timestamp = timestamp;
    }
}
