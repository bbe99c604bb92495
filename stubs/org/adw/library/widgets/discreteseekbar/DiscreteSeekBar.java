// Stand-in for the DiscreteSeekBar widget (org.adw.library.widgets.discreteseekbar), which is not
// served: a plain SeekBar of whole steps. Its range and start value come from the framework
// attributes android:min, android:max and android:progress in the layout.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    /** Progress listener: a(bar) when a drag starts, a(bar, value, fromUser) on every change, b(bar) when it ends. */
    public interface d {
        void a(DiscreteSeekBar seekBar);

        void a(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void b(DiscreteSeekBar seekBar);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final d listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.a(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.b(DiscreteSeekBar.this);
            }
        });
    }
}
