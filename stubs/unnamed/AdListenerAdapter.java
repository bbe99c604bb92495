// Stand-in for the mobile ads SDK's listener adapter (AdMob-like, package lost) that banner
// callers subclass; it is an AdListener with every event a no-op.
package unnamed;

public class AdListenerAdapter extends AdListener {
}
