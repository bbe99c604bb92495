// Stand-in for ad-SDK internals (the swipe-up prompt under a video preview, package lost): a tap
// on its button counts as the swipe.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeUpView extends LinearLayout {
    public interface Listener {
        void onSwipeUp();
    }

    private final SwipeUpCtaButton ctaButton;

    public SwipeUpView(Context context, final Listener listener) {
        super(context);
        ctaButton = new SwipeUpCtaButton(context);
        ctaButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSwipeUp();
            }
        });
        addView(ctaButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SwipeUpCtaButton getSwipeUpCtaButton() {
        return ctaButton;
    }
}
