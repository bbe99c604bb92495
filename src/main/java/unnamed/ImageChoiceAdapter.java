/*
 * Lists duration choices as image tiles taken from the application's frame list, one tile per
 * entry, each a quarter of the screen wide. A tap writes the chosen duration into the hosting
 * AnimationActivity1, asks it to apply the duration, then rebinds all tiles. Binding shows the
 * selected image on the tile whose 1-based position equals the application's image duration. The
 * click handler casts the activity to AnimationActivity1, so the adapter works only inside that
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.util.ArrayList;

public class ImageChoiceAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Activity activity;
    private MyApplication app;
    private ArrayList<ImageItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private LinearLayout container;

        public ImageHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img);
            container = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

    public ImageChoiceAdapter(Activity activity) {
        this.activity = activity;
        app = MyApplication.getInstance();
        // The item count and the images of every tile come from this list, which is read once
        // here.
        items = app.loadFrameList();
        inflater = LayoutInflater.from(activity);
    }

    public ImageHolder createImageHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(inflater.inflate(R.layout.item_frame, parent, false));
    }

    public void bindImage(ImageHolder holder, final int position) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A quarter of the screen width, so a 720-pixel-wide display makes each tile 180 pixels
        // wide, with its height following the content.
        final int width = displayMetrics.widthPixels / 4;

        holder.container.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The selected/unselected check below sets the image again, so the final image of the tile
        // always comes from that check.
        holder.image.setImageResource(items.get(position).getImageResource());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("print", "onClick: " + position);
                // durations are 1-based: the first choice is 1 second
                ((AnimationActivity1) activity).selectedDuration = position + 1;
                ((AnimationActivity1) activity).applyDuration();
                // Rebinds every row so the highlight moves to the newly chosen duration.
                notifyDataSetChanged();
            }
        });

        // Highlight compares the 1-based position with getImageDuration(), not with selectedDuration.
        if (position + 1 == app.getImageDuration()) {
            holder.image.setImageResource(items.get(position).getSelectedImageResource());
        } else {
            holder.image.setImageResource(items.get(position).getImageResource());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
