/*
 * Lets the user pick one of two theme positions or turn the preview in 90-degree steps, for the
 * hosting AnimationActivity1. A position tap follows a fixed sequence. It stores 0 or 1 in
 * MyApplication, clears the shared playlist, saves the current theme name, restarts the preview,
 * starts ImageCreatorService with the saved theme, and resets the preview view's rotation to 0.
 * The first position also deletes the theme's folder asynchronously beforehand. The rotate buttons
 * change the rotation stored in MyApplication and then ask the activity to apply it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.ImageCreatorService;

public class ThemeChooserFragment extends Fragment implements View.OnClickListener {

    private ImageView rotateLeftImage; // rotate left

    private ImageView rotateRightImage; // rotate right

    private ImageView firstPositionImage;

    private ImageView secondPositionImage;

    private MyApplication application;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_position, container, false);
        // The application is fetched before the views are bound, because every click handler uses
        // it.
        this.application = MyApplication.getInstance();
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        this.rotateLeftImage = (ImageView) view.findViewById(R.id.rotate_left);
        this.rotateLeftImage.setOnClickListener(this);

        this.rotateRightImage = (ImageView) view.findViewById(R.id.rotate_right);
        this.rotateRightImage.setOnClickListener(this);

        this.firstPositionImage = (ImageView) view.findViewById(R.id.position_first);
        this.firstPositionImage.setOnClickListener(this);

        this.secondPositionImage = (ImageView) view.findViewById(R.id.position_second);
        this.secondPositionImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.position_second:
                this.application.setPosition(1);
                // The playlist is emptied before the preview restarts and the service starts.
                MyApplication.playlist.clear();
                // The theme must be saved before loadTheme reads it back into the service extra a
                // few lines below.
                this.application.saveTheme(getActivity(), MyApplication.order.toString());
                ((AnimationActivity1) getActivity()).restartPreview();
                Intent secondPositionIntent = new Intent(getActivity(), ImageCreatorService.class);
                // The service gets the theme under "selected_theme", taken from loadTheme after
                // the save.
                secondPositionIntent.putExtra("selected_theme", this.application.loadTheme(getActivity()));
                getActivity().startService(secondPositionIntent);
                ((AnimationActivity1) getActivity()).previewView.setRotation(0);
                break;
            case R.id.position_first:
                this.application.setPosition(0);
                // Only the first position deletes the folder named after the current theme; the
                // second keeps it.
                AppStorage.deleteFolderAsync(MyApplication.order.toString());
                MyApplication.playlist.clear();
                this.application.saveTheme(getActivity(), MyApplication.order.toString());
                ((AnimationActivity1) getActivity()).restartPreview();
                Intent firstPositionIntent = new Intent(getActivity(), ImageCreatorService.class);
                firstPositionIntent.putExtra("selected_theme", this.application.loadTheme(getActivity()));
                getActivity().startService(firstPositionIntent);
                ((AnimationActivity1) getActivity()).previewView.setRotation(0);
                break;
            // Rotate left: at 0 or below the rotation turns a full round less 90, so it never goes
            // negative; otherwise it drops by 90. Example: 0 becomes 270, then 180.
            case R.id.rotate_left:
                if (this.application.getRotation() <= 0) {
                    this.application.addRotation(360 - 90);
                } else {
                    this.application.addRotation(-90);
                }
                ((AnimationActivity1) getActivity()).applyRotation();
                break;
            // Rotate right: both branches add 90, so the rotation keeps rising past 360 without
            // wrapping.
            case R.id.rotate_right:
                if (this.application.getRotation() >= 360) {
                    this.application.addRotation(90);
                } else {
                    this.application.addRotation(90);
                }
                ((AnimationActivity1) getActivity()).applyRotation();
                break;
        }
    }

}
