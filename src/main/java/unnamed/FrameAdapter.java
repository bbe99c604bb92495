/*
 * Shows frames as square thumbnails loaded with Glide, each with a label, and tracks the selection
 * through the selected-frame id kept on a MyApplication object. Tapping a thumbnail whose id
 * differs from the stored id updates that id, reports the position to the ItemSelectListener and
 * rebinds every row. Binding compares each frame's id with the stored id to choose between the
 * selected and the normal border drawable.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Activity activity;
    private ArrayList<Frame> items;
    private MyApplication app;
    private ItemSelectListener listener;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFrame((FrameHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFrameHolder(parent, viewType);
    }

    public class FrameHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView label;
        private LinearLayout container;

        public FrameHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img_frame);
            label = (TextView) view.findViewById(R.id.txt_frame_name);
            container = (LinearLayout) view.findViewById(R.id.frame);
        }
    }

    public interface ItemSelectListener {
        void onSelected(int position);
    }

    public FrameAdapter(Activity activity, ArrayList<Frame> frames, ItemSelectListener listener) {
        this.activity = activity;
        this.items = frames;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
        // Every selection read and write in this adapter goes through this instance.
        app = new MyApplication();
    }

    public FrameHolder createFrameHolder(ViewGroup parent, int viewType) {
        return new FrameHolder(inflater.inflate(R.layout.item_frame2, parent, false));
    }

    public void bindFrame(FrameHolder holder, final int position) {

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each cell is a square one fifth of the screen width across, so a 1080-pixel-wide screen
        // gives 216 by 216 pixels.
        final int width = displayMetrics.widthPixels / 5;
        final int maxheight = displayMetrics.heightPixels / 8;

        holder.container.setLayoutParams(new ViewGroup.LayoutParams(width ,width));

        Glide.with(activity)
                .load(items.get(position).getStart())
                .into(holder.image);

        holder.label.setText(items.get(position).getLabel());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a frame whose id equals the stored selection does nothing: no callback
                // and no rebind.
                if (app.getSelectedFrame() != items.get(position).id) {

                    // the first entry clears the selection
                    if (position == 0) {
                        // Entry 0 stores -1 rather than its own id, so entry 0 gets the selected
                        // border afterwards only if its id is -1.
                        app.setSelectedFrame(-1);
                    } else {
                        app.setSelectedFrame(items.get(position).id);
                    }
                    listener.onSelected(position);
                    // Borders are set only during binding, so rebinding all rows is what removes
                    // the old highlight and draws the new one.
                    notifyDataSetChanged();
                }
            }
        });
        // This runs on every bind, so a recycled view always gets the border that matches the
        // current selection.
        if (app.getSelectedFrame() == items.get(position).id) {
            holder.image.setBackground(activity.getResources().getDrawable(R.drawable.border_selected));
        } else {
            holder.image.setBackground(activity.getResources().getDrawable(R.drawable.border_normal));
        }

    }



    @Override
    public int getItemCount() {
        return items.size();
    }
}
