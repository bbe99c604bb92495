// Stand-in for ad-SDK internals (the "Ad" label bar under an ad, package lost).
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarView extends LinearLayout {
    final TextView label;

    public BottomBarView(Context context) {
        super(context);
        label = new TextView(context);
        label.setText("Ad");
        addView(label);
    }

    public void setColors(int textColor, int backgroundColor) {
        label.setTextColor(textColor);
        setBackgroundColor(backgroundColor);
    }
}
