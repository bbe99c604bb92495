// Stand-in for ad-SDK internals (slides a view in or out vertically, package lost): the view
// starts at its hidden offset and animate moves it to the end offset at once.
package unnamed;

import android.view.View;

public class SlideTransition {
    final View view;
    final int hiddenOffset;
    final int shownOffset;

    public SlideTransition(View view, int durationMs, int hiddenOffset, int shownOffset) {
        this.view = view;
        this.hiddenOffset = hiddenOffset;
        this.shownOffset = shownOffset;
        view.setTranslationY(hiddenOffset);
    }

    /** Slides in (show) or out; an instant slide and an animated one end the same here. */
    public void animate(boolean show, boolean instant) {
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        view.setTranslationY(show ? shownOffset : hiddenOffset);
    }
}
