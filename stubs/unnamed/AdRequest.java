// Stand-in for the mobile ads SDK's ad request (AdMob-like AdRequest, package lost), built either
// with new AdRequest.Builder().build() or the short form new AdRequest.a().a(). It carries nothing.
package unnamed;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    public static class a extends Builder {
        public AdRequest a() {
            return build();
        }
    }
}
