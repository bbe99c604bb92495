/*
 * Shows one square tile per photo album in a RecyclerView, built from a copy of
 * MyApplication.albumsByBucket taken in the constructor. Rows follow bucketIds, which the
 * constructor sorts by album folder name, ignoring case. Each tile shows its album's first photo,
 * the album name and the photo count. Tapping a tile stores that bucket id in MyApplication,
 * passes the album's first photo to the ItemClickListener and rebinds every row. The constructor
 * also makes the first sorted album current, so at least one album must exist.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class AlbumAdapter extends RecyclerView.Adapter {
    private MyApplication app = MyApplication.getInstance();
    private HashMap<String, ArrayList<Photo>> albumsByBucket = new HashMap<>();
    private ArrayList<String> bucketIds = new ArrayList<>();
    private ArrayList<AlbumInfo> albumInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity activity;
    private ItemClickListener<Object> itemClickListener;

    RequestManager requestManager;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAlbum((AlbumViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumHolder(parent, viewType);
    }

    public AlbumAdapter(Activity activity) {
        this.app = MyApplication.getInstance();
        this.albumsByBucket.putAll(MyApplication.albumsByBucket);
        this.bucketIds = new ArrayList<>(albumsByBucket.keySet());
        this.activity = activity;

        this.requestManager = Glide.with(activity);

        // Each comparison looks albums up through app.getAlbumItems, not the copied map, and reads
        // element 0, so every bucket needs a non-empty photo list there.
        Collections.sort(bucketIds, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {

                // The keys are bucket ids, so the albums' names are compared.
                return app.getAlbumItems(lhs).get(0).folderName.compareToIgnoreCase(app.getAlbumItems(rhs).get(0).folderName);
            }
        });
        // albumInfos is sorted by photo count ascending, but rows are bound from bucketIds, so
        // that ordering does not affect the display.
        for (int i = 0; i < bucketIds.size(); i++) {
            albumInfos.add(new AlbumInfo(bucketIds.get(i), this.app.getAlbumItems(bucketIds.get(i)).size()));
        }
        Collections.sort(albumInfos, new Comparator<AlbumInfo>() {
            @Override
            public int compare(AlbumInfo lhs, AlbumInfo rhs) {
                return (lhs.getCount() - rhs.getCount());
            }
        });
        // Makes the alphabetically first album current before any tap; with no albums, get(0)
        // throws IndexOutOfBoundsException.
        app.setBucketId(bucketIds.get(0));
        inflater = LayoutInflater.from(activity);
    }

    public void setItemClickListener(ItemClickListener<Object> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.bucketIds.size();
    }

    public String getBucketId(int index) {
        return bucketIds.get(index);
    }

    public void bindAlbum(AlbumViewHolder holder, int index) {
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Tiles are squares one third of the screen width on each side, e.g. a 1080 px wide screen
        // gives 360 x 360 tiles.
        int imageWidth = displayMetrics.widthPixels / 3;
        int imageHeight = displayMetrics.heightPixels;

        holder.albumContainer.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageWidth));

        final String bucketId = getBucketId(index);
        // The first photo supplies the thumbnail path, the folder name shown as the title, and the
        // object handed to the click listener.
        final Photo photo = this.app.getAlbumItems(bucketId).get(0);

        holder.albumTitle.setSelected(true);
        holder.albumTitle.setText(photo.folderName);

        holder.albumCount.setText("" + this.app.getAlbumItems(this.bucketIds.get(index)).size());

        requestManager.load(photo.imagePath).into(holder.albumArt);

        // A new listener is set on every bind, so a recycled holder always reports the album it
        // currently shows.
        holder.selectionFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bucket id is stored before the listener runs, so the listener already sees
                // the new current album; notifyDataSetChanged then rebinds all rows.
                app.setBucketId(bucketId);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, photo);

                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * viewType is ignored because there is only one row layout.
     */
    public AlbumViewHolder createAlbumHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(this.inflater.inflate(R.layout.item_list_album, parent, false));
    }

    /**
     * Looks the row's views up once so bindAlbum can reuse them; selectionFrame takes the tap and
     * albumContainer receives the square size.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView albumArt;
        TextView albumTitle, albumCount;
        View rootView;
        FrameLayout selectionFrame;
        LinearLayout albumContainer;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.albumArt = (ImageView) itemView.findViewById(R.id.img);
            this.albumTitle = (TextView) itemView.findViewById(R.id.txt_title);
            this.albumCount = (TextView) itemView.findViewById(R.id.txt_count);
            selectionFrame = (FrameLayout) itemView.findViewById(R.id.frame_video);
            albumContainer = (LinearLayout) itemView.findViewById(R.id.container);
        }
    }
}
