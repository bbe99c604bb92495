/*
 * Lets the user set how many seconds each image shows, using a discrete seek bar that starts at
 * the activity's current imageDuration. Moving the bar to any value except 6 applies it at once:
 * the value goes to the activity's imageDuration and to the application through setImageDuration,
 * and then refreshDuration is called. A value of 6 pauses the preview and opens a full-width
 * dialog where seconds can be typed or stepped by one. Pressing OK applies them the same way, but
 * only when they lie from 1 to 10. An ImageChoiceAdapter list is shown in the same view as a
 * single horizontal row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

@SuppressLint({"ValidFragment"})
public class DurationFragment extends Fragment {
    private AnimationActivity1 animationActivity;
    private EditText durationInput;
    private TextView okButton;
    private ImageView minusButton;
    // Holds the dialog value between reading the field and writing it back. Each plus or minus tap
    // reads the field again first, so typed edits are kept.
    private float durationValue;
    private ImageView plusButton;
    private ImageChoiceAdapter adapter;
    private RecyclerView recyclerView;
    private DiscreteSeekBar seekBar;
    // Last value from the seek bar, compared with 6 to decide whether the dialog opens.
    float progress;
    private MyApplication app;
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.record_fragment, viewGroup, false);
        this.setupViews(view);
        this.animationActivity = (AnimationActivity1) this.getActivity();
        return view;
    }

    private void setupViews(final View view) {
        this.app = MyApplication.getInstance();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recordView);
        new LinearLayoutManager(this.getActivity(),LinearLayoutManager.HORIZONTAL,false);
        // A grid with one row that scrolls horizontally.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new ImageChoiceAdapter(getActivity());
        this.recyclerView.setAdapter(adapter);
          this.seekBar = (DiscreteSeekBar) view.findViewById(R.id.seekBar1);
        // The float duration is cut to a whole number, so 2.5 seconds starts the bar at 2.
        seekBar.setProgress((int) ((AnimationActivity1) getActivity()).imageDuration);
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                progress = value;
                // 6 opens the custom dialog instead of setting 6 seconds directly. The field
                // starts at 6, so pressing OK without changes applies 6.
                if (progress == 6) {
                    ((AnimationActivity1) getActivity()).pausePreview();
                    final Dialog dialog = new Dialog(getActivity());
                    // FEATURE_NO_TITLE asks for a window with no title bar.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.fragment_custom_time);
                    minusButton = (ImageView) dialog.findViewById(R.id.minusButton);
                    minusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty or unreadable field counts as 0 (readDuration).
                            durationValue = readDuration();
                            // There is no lower bound here, so repeated taps can reach 0 or below;
                            // OK then rejects the value.
                            durationValue -= 1;
                            durationInput.setText(String.valueOf(durationValue));
                        }
                    });
                    plusButton = (ImageView) dialog.findViewById(R.id.plusButton);
                    plusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            durationValue = readDuration();
                            // There is no upper bound either, and OK refuses values above 10.
                            // String.valueOf writes the float form, so one tap on 6 shows 7.0.
                            durationValue += 1;
                            durationInput.setText(String.valueOf(durationValue));
                        }
                    });
                    durationInput = (EditText) dialog.findViewById(R.id.durationInput);
                    durationInput.setText("6");
                    okButton = (TextView) dialog.findViewById(R.id.okButton);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            durationInput.getText().toString();
                            // Both ends are inclusive: 1 and 10 are accepted, while 0.5 and 10.5
                            // are not. A rejected value leaves the dialog open and shows a toast.
                            if (readDuration() <= 10
                                    && readDuration() >= 1) {
                                ((AnimationActivity1) getActivity())
                                        .imageDuration = readDuration();
                                // The duration is also stored in the application object through
                                // setImageDuration.
                                app.setImageDuration(((AnimationActivity1) getActivity()).imageDuration);
                                Log.i("print", "onClick: " + app.getImageDuration());
                                ((AnimationActivity1) getActivity()).refreshDuration();
                                // Only values under 6 move the seek bar; for example, 3 sets it to
                                // 3, while 6 to 10 leave it at 6.
                                if (((AnimationActivity1) getActivity()).imageDuration < 6) {
                                    DurationFragment.this.seekBar.setProgress((int) ((AnimationActivity1) getActivity()).imageDuration);
                                }
                                dialog.dismiss();
                            } else {

                                Toast.makeText(
                                        getActivity(),
                                        "Duration must be less than or equals to 10 second and more than or equals to 1 second!",
                                        Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    dialog.show();
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    final Window window = dialog.getWindow();
                    layoutParams.copyFrom(window.getAttributes());
                    // MATCH_PARENT makes the dialog span the full window width. The
                    // attributes are applied after show() so they replace the shown window's
                    // layout.
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(layoutParams);
                } else {
                    ((AnimationActivity1) getActivity()).imageDuration = progress;
                   // Off the dialog path the bar value is used directly, so here the duration is a
                   // whole number of seconds. A fraction such as 2.5 can only come from the
                   // dialog.
                   app.setImageDuration(((AnimationActivity1) DurationFragment.this.getActivity()).imageDuration);
                    ((AnimationActivity1) getActivity()).refreshDuration();
                }
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

    }

    /**
     * The number in the custom duration field; an empty or unreadable field gives 0, which the OK
     * button turns away with its range message.
     */
    private float readDuration() {
        try {
            return Float.parseFloat(durationInput.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
