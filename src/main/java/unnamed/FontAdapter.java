/*
 * Lists font asset paths in a RecyclerView, and each row shows its label in the typeface loaded
 * from that asset. The adapter itself is the click listener for every row. Binding stores the
 * row's asset path as the view tag, and a click reads the tag back and passes it to the
 * OnFontClickListener set through setListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;

public class FontAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private String[] items;
    /**
     * Stays null until setListener is called, and clicks made before then are ignored.
     */
    private OnFontClickListener listener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFont((FontHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFontHolder(parent, viewType);
    }

    public interface OnFontClickListener {
        void onItemClick(View view, String item);
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public FontHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(android.support.v4.R.id.text);
        }
    }

    public FontAdapter(String[] fonts, Context context) {
        this.items = fonts;
        this.context = context;
    }

    public FontHolder createFontHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_font, parent, false);
        FontHolder holder = new FontHolder(v);
        // One listener serves all rows, so the clicked row is identified by the tag that bindFont
        // sets, not by the holder.
        v.setOnClickListener(this);
        return holder;
    }

    public void bindFont(FontHolder holder, int position) {
        // A new Typeface is loaded from assets on every bind, including when a recycled row is
        // rebound; items[position] must name an existing asset, or createFromAsset throws.
        holder.label.setTypeface(Typeface.createFromAsset(context.getAssets(), items[position]));
        // the font asset path is handed to the listener on click
        holder.itemView.setTag(items[position]);
    }

    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onItemClick(view, (String) view.getTag());
    }

    public void setListener(OnFontClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
