/*
 * Shows the photos of the album currently selected in MyApplication as square tiles a quarter of
 * the screen wide, each with a two-digit pick-count badge. The item count and the items are looked
 * up from the application on every call, so the grid follows whatever bucket id the application
 * holds at that moment. Tapping a tile whose image has loaded adds the photo to the application's
 * media items, redraws that tile and passes the photo to the optional callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

public class PhotoAdapter extends RecyclerView.Adapter {

    private ItemClickListener<Object> callback;

    private LayoutInflater inflater;
    private RequestManager requests;
    private MyApplication app;
    private final String selectionKey;
    private Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PhotoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {

        View root, overlay;
        ImageView image;
        TextView badge;
        FrameLayout frame;

        public PhotoHolder(View v) {
            super(v);
            root = v;
            image = (ImageView) v.findViewById(R.id.img_media);
            badge = (TextView) v.findViewById(R.id.txt_count);
            overlay = v.findViewById(R.id.container);
            frame = (FrameLayout) v.findViewById(R.id.frame);
        }
    }

    public PhotoAdapter(Activity activity) {
        this.activity = activity;
        app = MyApplication.getInstance();
        inflater = LayoutInflater.from(activity);
        requests = Glide.with(activity);
        selectionKey = MyApplication.bucketId;
    }

    public void setCallback(ItemClickListener<Object> callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The count is queried on each call rather than cached, so a bucket change in the
        // application changes it at once, although the view redraws only when it is notified.
        return app.getAlbumItems(app.getBucketId()).size();
    }

    public Photo getItem(int position) {
        return app.getAlbumItems(app.getBucketId()).get(position);
    }

    public void bindPhoto(final PhotoHolder holder, final int position) {

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // On a 1080-pixel-wide screen each tile is 270 by 270 pixels.
        final int width = displayMetrics.widthPixels / 4;
        final int height = displayMetrics.heightPixels;

        holder.frame.setLayoutParams(new ViewGroup.LayoutParams(width ,width));

        final Photo photo = getItem(position);
        holder.badge.setSelected(true);
        // A count of 0 leaves the badge empty, and counts below 10 are zero-padded, so 3 shows as
        // 03 and 12 shows as 12.
        holder.badge.setText(photo.imageCount == 0 ? "" : String.format("%02d", photo.imageCount));
        requests.load(photo.imagePath).into(holder.image);

        // darken the badge only for images that were picked
        holder.badge.setBackgroundColor(photo.imageCount != 0 ? 0x50000000 : Color.TRANSPARENT);
        holder.overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing drawable is treated as a failed load: the photo is not added and only
                // a toast appears. A tile whose image has not been set yet also takes this branch.
                if (holder.image.getDrawable() == null) {
                    Toast.makeText(app, "Image currpted or not support.", Toast.LENGTH_LONG).show();
                } else {
                    app.addMediaItem(photo);
                    // Only this tile is rebound, so its badge is redrawn from the photo's current
                    // imageCount.
                    notifyItemChanged(position);
                    if (callback != null) callback.onItemClick(v, photo);
                }
            }
        });
    }

    public PhotoHolder createPhotoHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(inflater.inflate(R.layout.item_media_choosable, parent, false));
    }
}
