/*
 * Binds each drawable id in items to a thumbnail and picks the selected or normal border by
 * comparing it with selectedResId. setSelected stores a new id and rebinds every row so the old
 * frame disappears. A click goes straight to the listener with the position and id captured when
 * the row was bound.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;

import java.util.ArrayList;

/**
 * Grid of background tiles; a tap reports the tile's position and drawable, and the tile given
 * to setSelected is framed.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
    private ArrayList<Integer> items;
    private Context context;
    private OnItemActionListener listener;
    /**
     * 0 until setSelected is called, which matches no valid resource id, so no tile is framed at
     * first.
     */
    private int selectedResId;

    public interface OnItemActionListener {
        void onStickerChanged(int position, int resId);
    }

    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ThumbnailHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.thumbnail_image);
        }
    }

    public ThumbnailAdapter(ArrayList<Integer> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setSelected(int resId) {
        selectedResId = resId;
        // Every row is refreshed because the position of the previously framed row is not kept.
        notifyDataSetChanged();
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(context).inflate(R.layout.item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, final int position) {
        final int resId = items.get(position);
        holder.image.setImageResource(resId);
        holder.image.setBackgroundResource(resId == selectedResId ? R.drawable.border_selected : R.drawable.border_normal);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is called without a null check, so setListener must come before any
                // tile can be tapped.
                listener.onStickerChanged(position, resId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
