/*
 * Shows a list of either drawable resource ids or, in mode 1, color values painted over a
 * placeholder, with a check mark on at most one entry. The selection is kept as the position
 * converted to a string, and setSelectedPosition replaces it and redraws every row.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.app.Activity;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class SelectableImageAdapter extends BaseAdapter {

    /**
     * An empty string means no entry is checked; it is the only state that hides every check mark
     * before a selection is made.
     */
    String selectedPosition = "";
    ArrayList<Integer> images;
    private Activity activity;
    /**
     * 1 means the list holds ARGB color ints; any other value means drawable resource ids.
     */
    int mode;

    public SelectableImageAdapter(Activity activity, ArrayList<Integer> images, int mode) {
        this.activity = activity;
        this.images = images;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so the check and image state are rebuilt from the
        // fields each time.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_selectable_image, null, false);
        SelectableHolder holder = new SelectableHolder();
        holder.image = (ImageView) itemView.findViewById(R.id.selectable_image);
        holder.checkView = (ImageView) itemView.findViewById(R.id.valueCheck);

        if (selectedPosition.equals("")) {
            holder.checkView.setVisibility(View.GONE);
        } else {
            // Compares the string form, so position 3 matches only the stored "3".
            if (selectedPosition.equals(String.valueOf(position))) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkView.setVisibility(View.GONE);
            }
        }

        // mode 1 tints a placeholder with the color value instead of showing a resource
        if (mode == 1) {
            // mutate() gives this row its own drawable state, so the color filter does not tint
            // other rows that share the same placeholder.
            Drawable backDrawable = activity.getResources().getDrawable(R.drawable.ic_filled_placeholder).mutate();
            LightingColorFilter colorFilter =
                    new LightingColorFilter(images.get(position), images.get(position));
            backDrawable.setColorFilter(colorFilter);
            holder.image.setImageDrawable(backDrawable);
        } else {
            holder.image.setImageResource(images.get(position));
        }
        return itemView;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = String.valueOf(position);
        // Redraws all rows so the old check mark is hidden and the new one shown.
        this.notifyDataSetChanged();
    }

    public class SelectableHolder {
        ImageView image;
        ImageView checkView;
    }
}
