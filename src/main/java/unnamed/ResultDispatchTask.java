/*
 * When run, stores a result for one request id in the dispatcher's pending-results map, so the
 * write happens on whatever thread executes this Runnable. A null token stores a null entry for
 * the id instead of a PendingResult.
 */
package unnamed;

final class ResultDispatchTask implements Runnable {
  private final ServiceHost host;
  private final String token;
  private final String requestId;
  private final String url;
  private final long timestamp;

  ResultDispatchTask(
      ServiceHost host, String token, String requestId, String url, long timestamp) {
    this.host = host;
    this.token = token;
    this.requestId = requestId;
    this.url = url;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    if (token == null) {
      host.component.getDispatcher().getPendingResults().put(requestId, null);
    } else {
      // Built only for a non-null token; requestId stays the map key and is not stored in the
      // result.
      PendingResult pendingResult = new PendingResult(url, token, timestamp);
      host.component.getDispatcher().getPendingResults().put(requestId, pendingResult);
    }
  }
}
