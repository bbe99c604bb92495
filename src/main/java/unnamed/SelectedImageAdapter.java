/*
 * Shows the photos held in the shared MyApplication media list in a RecyclerView, loading each by
 * its path with Glide, with a remove button on each tile. Removing deletes by the holder's current
 * position from that shared list, tells the optional ItemClickListener which Photo went, and
 * redraws. moveItem swaps two entries for drag reordering. When the owning ImageSelectionActivity
 * was opened from preview and three or fewer photos remain, the remove buttons are hidden.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.ImageSelectionActivity;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedImageAdapter extends RecyclerView.Adapter {
    final int viewTypeAdd = 1;
    final int viewTypeItem = 0;
    ImageSelectionActivity activity;
    private ItemClickListener<Object> clickListener;
    private LayoutInflater inflater;
    private RequestManager imageLoader;
    private MyApplication app;
    public boolean showAdd = false;

    public SelectedImageAdapter(ImageSelectionActivity selectionActivity) {
        this.activity = selectionActivity;
        app = MyApplication.getInstance();
        inflater = LayoutInflater.from(selectionActivity);
        imageLoader =  Glide.with( selectionActivity );
    }

    public void setClickListener(ItemClickListener<Object> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so the count is just the number of media items.
        ArrayList<Photo> list = app.getMediaItems();
        if (showAdd)
            return list.size();
        else
            return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // Positions inside the media list are item views; the add type is returned only past the
        // list's end when showAdd is off.
        if (showAdd || position < app.getMediaItems().size())
            return viewTypeItem;
        else
            return viewTypeAdd;
    }

    private boolean hasMinimumImages() {
        // True only in preview mode with three or fewer photos; with 3 photos from preview it is
        // true and the remove buttons are hidden.
        return app.getMediaItems().size() <= 3 && activity.fromPreview;
    }


    public Photo getItem(int i) {
        ArrayList<Photo> list = app.getMediaItems();
        // An out-of-range index returns a new empty Photo instead of throwing.
        if (list.size() <= i) return new Photo();
        else
            return list.get(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((SelectedImageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
    }

    public void bindHolder(final SelectedImageHolder holder,final int position) {
        if (getItemViewType(position) == viewTypeAdd) {
            // The add slot is made invisible rather than gone, so it still takes up its place in
            // the layout.
            holder.root.setVisibility(View.INVISIBLE);
            return;
        } else {
            holder.root.setVisibility(View.VISIBLE);
        }

        final Photo photo = getItem(position);
        imageLoader.load(photo.imagePath).into(holder.imageView);
        if (hasMinimumImages())
            holder.removeView.setVisibility(View.GONE);
        else
            holder.removeView.setVisibility(View.VISIBLE);

        holder.removeView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The holder's current position is removed, so a drag since the last bind does not
				// shift which photo goes.
				app.getMediaItems().indexOf(photo);
				int index = holder.getAdapterPosition();
				if (index == RecyclerView.NO_POSITION)
					return;
                if (activity.fromPreview)
                    MyApplication.firstChangedIndex = Math.min(MyApplication.firstChangedIndex, Math.max(0, index - 1));
				app.removeMediaItem(index);
				if (clickListener != null)
					clickListener.onItemClick(v, photo);

                // Checked after the removal, so the warning appears once the list has dropped to
                // three or fewer.
                if (hasMinimumImages()) {
                    Toast.makeText(activity, "At least 3 images require \nif you want to remove this images than add more images.", Toast.LENGTH_LONG).show();
                }
				// A full refresh lets every tile re-check hasMinimumImages and hide its remove
				// button.
				notifyDataSetChanged();
			}
		});
    }

    public SelectedImageHolder createHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout parameters but not attached, as RecyclerView
        // requires.
        View layout = inflater.inflate(R.layout.item_selected_image, viewGroup, false);
        SelectedImageHolder holder = new SelectedImageHolder(layout);
        if (getItemViewType(viewType) == viewTypeAdd) {
            layout.setVisibility(View.INVISIBLE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        return holder;
    }

    public class SelectedImageHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView removeView;
        private FrameLayout frame;
        View root;

        public SelectedImageHolder(View view) {
            super(view);
            root = view;
            imageView = (ImageView) view.findViewById(R.id.image);
            removeView = (ImageView) view.findViewById(R.id.remove);
            frame = (FrameLayout) view.findViewById(R.id.frame);
        }
    }

    /**
     * Swaps just the two entries in the shared list; notifyItemMoved animates the move without a
     * full refresh.
     */
    public synchronized void moveItem(int fromPosition, int toPosition) {
        Collections.swap(app.getMediaItems(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

}
