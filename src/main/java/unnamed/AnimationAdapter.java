/*
 * Shows a RecyclerView of animation choices as square tiles, one per background image id held by
 * the shared MyApplication instance, each labeled with the AnimationType at the same position.
 * Tapping a tile writes the choice into AnimationActivity1's static fields, asks that activity to
 * apply it, and stores the type on the application object. The tile whose type equals that stored
 * value gets the selected background. The activity passed in must be an AnimationActivity1,
 * because clicks cast it.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import unnamed.AnimationTypes.AnimationType;

public final class AnimationAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private MyApplication app;
    /**
     * Set only by clicks on tiles other than the first, then copied into
     * AnimationActivity1.selectedAnimation.
     */
    private AnimationType selectedType;
    final Activity activity;

    public AnimationAdapter(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        app = MyApplication.getInstance();
    }

    @Override
    public final int getItemCount() {
        // Positions index both this list and AnimationType.values(), so the list must not be
        // longer than the enum.
        return app.getBackgroundIds().size();
    }

    public final AnimationHolder createHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_animation_layout, parent, false);
        return new AnimationHolder(layout);
    }

    public final void bindHolder(final AnimationHolder holder, final int position) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Refills the metrics from the activity's default display, so the tile size follows the
        // real screen.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Tiles are a fifth of the screen width on each side; a 1080 px wide screen gives 216 x
        // 216 px.
        final int width = metrics.widthPixels / 5;
        int heightGrid = metrics.heightPixels / 8;
        holder.frame.setLayoutParams(new ViewGroup.LayoutParams(width, width));
        // The holder is kept out of the recycle pool, so it is never reused for another position.
        holder.setIsRecyclable(false);
        // Only the tile matching the application-wide type gets the selected background; the
        // others get none, since 0 clears any earlier one.
        if (app.animationType == AnimationType.values()[holder.getAdapterPosition()]) {
            holder.frame.setBackgroundResource(R.drawable.selected_item_back);
        } else {
            holder.frame.setBackgroundResource(0);
        }
        holder.icon.setImageResource(app.getBackgroundIds().get(position));
        holder.label.setText(String.valueOf(AnimationType.values()[holder.getAdapterPosition()]));

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the first entry means no animation
                if (position == 0) {
                    AnimationActivity1.animationSelected = false;
                } else {
                    String.valueOf(AnimationType.values()[holder.getAdapterPosition()]);
                    // The chosen type is read from the holder's current position, not from the
                    // captured one.
                    selectedType = AnimationType.values()[holder.getAdapterPosition()];
                    AnimationActivity1.selectedAnimation = selectedType;
                    String.valueOf(selectedType);
                    AnimationActivity1.animationSelected = true;
                }
                ((AnimationActivity1) activity).applyAnimation();
                // Redraws everything only when the stored type changes, so the highlight moves
                // from the old tile to the new one.
                if (app.animationType != AnimationType.values()[holder.getAdapterPosition()]) {
                    app.animationType = AnimationType.values()[holder.getAdapterPosition()];
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Looks up the icon, frame and label views once per inflated item.
     */
    final class AnimationHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        FrameLayout frame;
        TextView label;

        public AnimationHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            frame = (FrameLayout) view.findViewById(R.id.frame_layout);
            label = (TextView) view.findViewById(R.id.label);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The RecyclerView callbacks only cast and forward to the typed helpers above.
        bindHolder((AnimationHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
