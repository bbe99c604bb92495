// Stand-in for ad-SDK internals (the "Swipe up" call-to-action button, package lost).
package unnamed;

import android.content.Context;
import android.widget.Button;

public class SwipeUpCtaButton extends Button {
    public SwipeUpCtaButton(Context context) {
        super(context);
        setText("Swipe up");
    }
}
