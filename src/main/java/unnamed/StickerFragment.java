/*
 * Shows a five-column grid of frame overlays and applies the tapped one to the animation screen.
 * initStickerItems builds the list, with a None item first and sticker drawables after it.
 * FrameAdapter shows the list with this fragment as its ItemSelectListener. onSelected passes the
 * chosen item's getEnd value, or 0 for None, to the activity's setFrame and then refreshes the
 * grid.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.util.ArrayList;

@SuppressLint({"ValidFragment"})
public class StickerFragment extends Fragment implements FrameAdapter.ItemSelectListener {
    // Set in onCreateView just after the list is built; onSelected uses it to call setFrame.
    private AnimationActivity1 animationActivity;
    private FrameAdapter adapter;
    // Public; its index order matches the positions onSelected receives, and entry 0 is the None
    // item.
    public ArrayList<Frame> stickerItems;
    private RecyclerView recyclerView;
    private MyApplication app;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_frame, viewGroup, false);
        this.app = MyApplication.getInstance();
        setupViews(view);
        this.animationActivity = (AnimationActivity1) this.getActivity();
        return view;
    }

    private void setupViews(final View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.frameList);
        // Five items per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 5));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.initStickerItems();
        this.initAdapter();
    }

    // Labels repeat, with several Garland and Balloon items, so an item is known by its index and
    // not by its name. Each sticker passes the same drawable for all three resource arguments,
    // while the None item passes -1 as its first argument.
    private void initStickerItems() {
        (this.stickerItems = new ArrayList<Frame>()).add(new Frame(-1, R.drawable.none, R.drawable.none, "None"));
        this.stickerItems.add(new Frame(R.drawable.sticker_graffiti1, R.drawable.sticker_graffiti1, R.drawable.sticker_graffiti1, "Graffiti"));
        this.stickerItems.add(new Frame(R.drawable.sticker_garland02, R.drawable.sticker_garland02, R.drawable.sticker_garland02, "Garland"));
        this.stickerItems.add(new Frame(R.drawable.sticker_icecream04, R.drawable.sticker_icecream04, R.drawable.sticker_icecream04, "Ice Cream"));
        this.stickerItems.add(new Frame(R.drawable.sticker_garland06, R.drawable.sticker_garland06, R.drawable.sticker_garland06, "Garland"));
        this.stickerItems.add(new Frame(R.drawable.sticker_box, R.drawable.sticker_box, R.drawable.sticker_box, "Box"));
        this.stickerItems.add(new Frame(R.drawable.sticker_camera05, R.drawable.sticker_camera05, R.drawable.sticker_camera05, "Camera"));
        this.stickerItems.add(new Frame(R.drawable.sticker_complexribbon04, R.drawable.sticker_complexribbon04, R.drawable.sticker_complexribbon04, "Ribbon"));
        this.stickerItems.add(new Frame(R.drawable.sticker_stamp04, R.drawable.sticker_stamp04, R.drawable.sticker_stamp04, "Stamp"));
        this.stickerItems.add(new Frame(R.drawable.sticker_wood95, R.drawable.sticker_wood95, R.drawable.sticker_wood95, "Wood"));
        this.stickerItems.add(new Frame(R.drawable.sticker_wood96, R.drawable.sticker_wood96, R.drawable.sticker_wood96, "Wood"));
        this.stickerItems.add(new Frame(R.drawable.sticker_balloon04, R.drawable.sticker_balloon04, R.drawable.sticker_balloon04, "Balloon"));
        this.stickerItems.add(new Frame(R.drawable.sticker_easter08, R.drawable.sticker_easter08, R.drawable.sticker_easter08, "Classical"));
        this.stickerItems.add(new Frame(R.drawable.sticker_easter09, R.drawable.sticker_easter09, R.drawable.sticker_easter09, "Deer"));
        this.stickerItems.add(new Frame(R.drawable.sticker_garland05, R.drawable.sticker_garland05, R.drawable.sticker_garland05, "Balloon"));
        this.stickerItems.add(new Frame(R.drawable.sticker_balloonmobile08, R.drawable.sticker_balloonmobile08, R.drawable.sticker_balloonmobile08, "Balloon"));
        this.stickerItems.add(new Frame(R.drawable.sticker_camera, R.drawable.sticker_camera, R.drawable.sticker_camera, "Box"));
        this.stickerItems.add(new Frame(R.drawable.sticker_camera07, R.drawable.sticker_camera07, R.drawable.sticker_camera07, "Camera"));
        this.stickerItems.add(new Frame(R.drawable.sticker_easter, R.drawable.sticker_easter, R.drawable.sticker_easter, "Classical"));
        this.stickerItems.add(new Frame(R.drawable.sticker_easter03, R.drawable.sticker_easter03, R.drawable.sticker_easter03, "Deer"));
        this.stickerItems.add(new Frame(R.drawable.sticker_balloon05, R.drawable.sticker_balloon05, R.drawable.sticker_balloon05, "Balloon"));
        this.stickerItems.add(new Frame(R.drawable.sticker_icecream05, R.drawable.sticker_icecream05, R.drawable.sticker_icecream05, "Ice Cream"));
        this.stickerItems.add(new Frame(R.drawable.sticker_origami, R.drawable.sticker_origami, R.drawable.sticker_origami, "Paper"));
        this.stickerItems.add(new Frame(R.drawable.sticker_origami07, R.drawable.sticker_origami07, R.drawable.sticker_origami07, "Pink"));

    }

    // The adapter is given this fragment as its selection listener, which is how taps reach
    // onSelected.
    private void initAdapter() {
        this.adapter = new FrameAdapter(this.getActivity(), this.stickerItems, this);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onSelected(final int position) {
        // A resource of 0 clears the frame. Any other position uses that item's resource ID, so
        // position must lie within stickerItems.
        animationActivity.setFrame(position == 0 ? 0 : stickerItems.get(position).getEnd());
        // Rebinds every item so the grid can redraw after the frame changes.
        this.adapter.notifyDataSetChanged();
    }
}
