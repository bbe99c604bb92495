/*
 * Shows one category of image ids in a grid and sends a tapped id to the hosting
 * AnimationActivity1's addSticker. The category, 0 to 3, selects frames, stickers, borders or
 * overlays from MyApplication. The category is passed through the fragment's arguments and read
 * back in onCreateView.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.util.ArrayList;

/**
 * Suppression covers the constructor with an argument; the category it takes travels in the
 * arguments, so a page the system makes again with the no-argument constructor keeps it.
 */
@SuppressLint("ValidFragment")
public class ItemGridFragment extends Fragment {

    private GridView gridView;

    /**
     * Holds the id of the most recently tapped cell.
     */
    private int selectedId;

    private ArrayList<Integer> itemIds = new ArrayList();

    private MyApplication application;
    /**
     * Replaced in onCreateView by the value from the arguments.
     */
    private int category = 0;

    public ItemGridFragment() {
    }

    public ItemGridFragment(int category) {
        Bundle arguments = new Bundle();
        arguments.putInt("category", category);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_grid, container, false);
        this.application = MyApplication.getInstance();
        // getArguments() must be non-null here; a page made with the no-argument constructor and
        // given no arguments fails at this line.
        this.category = getArguments().getInt("category");
        bindView(view);
        return view;
    }

    private void bindView(View view) {
        this.gridView = (GridView)view.findViewById(R.id.item_grid);
        // A category outside 0 to 3 keeps the initial empty list, so the grid shows nothing.
        if(this.category == 0) {
            this.itemIds = this.application.getFrameIds();
            Log.e("print", "bindView: "+ this.application.getFrameIds().size() );
        } else if(this.category == 1) {
            this.itemIds = this.application.getStickerIds();
            Log.e("print", "bindView: "+ this.application.getStickerIds().size() );
        } else if(this.category == 2) {
            this.itemIds = this.application.getBorderIds();
            Log.e("print", "bindView: "+ this.application.getBorderIds().size() );
        } else if(this.category == 3) {
            this.itemIds = this.application.getOverlayIds();
        }

        // The adapter and the click listener use the same list, so a grid position maps straight
        // to an index in itemIds.
        ImageResourceAdapter adapter = new ImageResourceAdapter(this.getActivity(), this.itemIds);
        this.gridView.setAdapter(adapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                selectedId = itemIds.get(position);
                ((AnimationActivity1)ItemGridFragment.this.getActivity()).addSticker(selectedId);
            }
        });
    }
}
