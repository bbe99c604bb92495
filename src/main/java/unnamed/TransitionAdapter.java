/*
 * Lists every ShuffleMode as a round icon with a name, marks the one held in the static
 * MyApplication.order with the accent color, and switches modes on tap. A switch clears the old
 * mode's folder in the background and empties the shared playlist. It then stores and saves the
 * new mode, tells the hosting AnimationActivity1, starts ImageCreatorService with the saved theme
 * and rebinds all rows. Row order follows the enum's declaration order, and the labels come from a
 * parallel array of fourteen names.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.ImageCreatorService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class TransitionAdapter extends RecyclerView.Adapter {

    private MyApplication app = MyApplication.getInstance();
    private ArrayList<ShuffleMode> themes;
    private LayoutInflater inflater;
    private Activity activity;
    private String names[];

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTheme((ThemeHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createThemeHolder(parent, viewType);
    }

    public class ThemeHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private CircleImageView avatar;
        private TextView label;
        private LinearLayout container;

        public ThemeHolder(View view) {
            super(view);
            avatar = (CircleImageView) view.findViewById(R.id.avatar);
            label = (TextView) view.findViewById(R.id.label);
            container = (LinearLayout) view.findViewById(R.id.container);
            itemView = view;
        }
    }

    public TransitionAdapter(Activity activity) {
        this.activity = activity;
        // A list copy of the enum values, so the rows appear in the enum's declaration order.
        this.themes = new ArrayList<>(Arrays.asList(ShuffleMode.values()));

        // bindTheme matches these names to themes by index, so the array must follow the enum
        // order and have at least as many entries as ShuffleMode has values.
        names = new String[]{"Shuffle", "X Fade","Push", "Fence", "Square", "Circle", "Channel HR", "Slide", "Triangle", "Cross In", "Eclipse", "Wheel", "Channel VR","Door"};

        inflater = LayoutInflater.from(activity);
        app = MyApplication.getInstance();
    }

    public ThemeHolder createThemeHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(inflater.inflate(R.layout.item_transition, parent, false));
    }

    public void bindTheme(ThemeHolder holder, final int position) {
        ShuffleMode theme = themes.get(position);

        Glide.with(activity)
                .load(theme.getIconId())
                .into(holder.avatar);

        holder.label.setText(names[position]);

        // Comparing by identity is enough here because each enum constant exists only once.
        if (theme == MyApplication.order) {
            holder.avatar.setBorderColor(activity.getResources().getColor(R.color.colorAccent));
            holder.label.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        } else {
            holder.avatar.setBorderColor(activity.getResources().getColor(R.color.gray_18));
            holder.label.setTextColor(activity.getResources().getColor(R.color.gray_18));
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the mode that is already current does nothing: no folder is deleted and
                // no service is started.
                if (themes.get(position) != MyApplication.order) {
                    // Captures the previous mode's name before order is reassigned below; its frames
                    // are cleared on their own thread, not awaited.
                    AppStorage.deleteFolderAsync(MyApplication.order.toString());
                    // The shared playlist is emptied before the new mode is stored.
                    MyApplication.playlist.clear();
                    MyApplication.order = themes.get(position);
                    app.saveTheme(activity, MyApplication.order.toString());

                    ((AnimationActivity1) activity).onThemeChanged();

                    // regenerate the frames for the newly selected theme
                    Intent intent = new Intent(activity, ImageCreatorService.class);
                    // The extra is read back from what saveTheme just stored, so the service
                    // receives the saved theme value.
                    intent.putExtra("selected_theme",  app.loadTheme(activity));
                    activity.startService(intent);

                    // Rebinding every row moves the accent color from the old mode to the new one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
