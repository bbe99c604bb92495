/*
 * Adapts a list of drawable resource ids for an AdapterView, showing each id in one ImageView.
 * getItem and getItemId both return the position, not the id.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageResourceAdapter extends BaseAdapter {

    private ArrayList<Integer> images = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public ImageResourceAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageHolder holder = new ImageHolder() ;
        // Each call inflates a new view and ignores the one offered for reuse. Inflating with a
        // null parent drops the root's layout parameters.
        View layout = inflater.inflate(R.layout.item_image_resource, null);
        holder.image = (ImageView) layout.findViewById(R.id.resource_image);
        // The list holds resource ids, so each entry must name a drawable.
        holder.image.setImageResource(images.get(i));
        return layout;
    }

    public class ImageHolder {
        ImageView image;
    }
}
