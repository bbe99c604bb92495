// Stand-in for ad-SDK internals (changes a label's text colour, package lost).
package unnamed;

import android.view.View;
import android.widget.TextView;

public class ColorTransition extends ViewTransition {
    final int toColor;

    public ColorTransition(View view, int durationMs, int fromColor, int toColor) {
        super(view, durationMs);
        this.toColor = toColor;
    }

    @Override
    void play() {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(toColor);
        }
    }
}
