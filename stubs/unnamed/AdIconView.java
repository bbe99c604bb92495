// Stand-in for ad-SDK internals (the advertiser icon of an ad, package lost).
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class AdIconView extends ImageView {
    public AdIconView(Context context) {
        super(context);
    }
}
