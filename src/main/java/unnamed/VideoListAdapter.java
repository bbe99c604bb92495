/*
 * Lists video files by path and shows each file's name with a Glide thumbnail. Tapping the
 * thumbnail or the play button reports the position to the VideoActionListener. The share button
 * hands the file to the media scanner and opens a share chooser once the scan returns. The menu
 * button opens a confirmation dialog whose OK deletes the file and removes its path. The paths
 * list is the same object the caller passed in, so removals made here are visible to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> paths;
    private VideoActionListener listener;
    /**
     * Holds the most recently opened confirmation dialog, and that dialog's buttons dismiss it
     * through this field.
     */
    private Dialog dialog;

    public VideoListAdapter(Context context, ArrayList<String> paths, VideoActionListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideo((VideoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoHolder(parent, viewType);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public ImageView playButton;
        public TextView shareButton;
        public TextView menuButton;

        public VideoHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(android.support.v4.R.id.title);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            playButton = (ImageView) view.findViewById(R.id.btn_play);
            shareButton = (TextView) view.findViewById(R.id.share);
            menuButton = (TextView) view.findViewById(R.id.setting);
        }
    }

    public interface VideoActionListener {
        void onVideoSelected(int position);
    }

    public VideoHolder createVideoHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_layout, parent, false);
        return new VideoHolder(v);
    }

    public void bindVideo(final VideoHolder holder, final int position) {
        String path = paths.get(position);
        File file = new File(path);

        // Only the file name is shown; the directory part of the path is dropped.
        holder.title.setText(file.getName());

        // Glide receives the file path directly and produces the thumbnail from it.
        Glide.with(context)
                .load(path)
                .into(holder.thumbnail);

        // The click reports the position captured at bind time; notifyDataSetChanged rebinds every
        // row, and that keeps the captured position current.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onVideoSelected(position);
            }
        });

        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onVideoSelected(position);
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is read from the list at click time, not taken from the local variable
                // set at bind time.
                String path = paths.get(position);
                shareVideo("Share Video", path);
            }
        });

        holder.menuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.password_exit_app_popup);
                // A transparent window background lets the layout's own shape show; the attributes
                // applied after show() replace the size set here.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
                TextView ok = (TextView) dialog.findViewById(R.id.ok);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // confirming deletes the video file and drops it from the list
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed first, so it closes whether or not the file
                        // still exists.
                        dialog.dismiss();

                        String videoPath = paths.get(position);
                        File videoFile = new File(videoPath);
                        // If the file is already gone, its path stays in the list and the list is
                        // only redrawn.
                        if (videoFile.exists()) {
                            videoFile.delete();
                            // Removal is by value, so when the same path appears twice only the
                            // first occurrence is removed.
                            paths.remove(videoPath);
                        }

                        notifyDataSetChanged();

                        // The empty check reads VideoScanner.videoPaths, not this adapter's list,
                        // and the toast shows when that list has no entries.
                        if (VideoScanner.videoPaths.size() == 0) {
                            Toast.makeText(context, "No Video Found..", Toast.LENGTH_LONG).show();
                        }
                    }
                });

                // The window attributes are changed after show(), once the dialog's window is
                // attached.
                dialog.show();

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                lp.copyFrom(window.getAttributes());
                // The metrics come from casting context to Activity, so opening the menu requires
                // the adapter to have been built with an Activity.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                // Seven eighths of the screen width, so a 1080-pixel-wide display gives 1080 - 135
                // = 945 pixels, and the content sets the height.
                lp.width = width - width / 8;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public void shareVideo(final String title, final String path) {
        // The share runs only after the scan, because the scan supplies the content URI that the
        // intent sends as its stream.
        MediaScannerConnection.scanFile(context, new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                        // This runs in the scanner's callback; the uri is null if the scan failed,
                        // and the intent is sent anyway.
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("video/*");
                        i.putExtra(Intent.EXTRA_SUBJECT, title);
                        i.putExtra(Intent.EXTRA_TITLE, title);
                        // The text extra adds the app name and a store link built from the package
                        // name.
                        i.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + context.getPackageName());
                        i.putExtra(Intent.EXTRA_STREAM, uri);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        context.startActivity(Intent.createChooser(i, "share"));
                    }
                });
    }
}
