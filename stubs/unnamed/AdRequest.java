// Stand-in for the mobile ads SDK's ad request (AdMob-like AdRequest, package lost), built with
// new AdRequest.Builder().build(). It carries nothing.
package unnamed;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
