/*
 * Fills VideoScanner's shared list from AppStorage.outputDir, gives that same list to a
 * VideoListAdapter on an EmptyRecyclerView, and shows the empty view while it holds nothing. The
 * order matters: clear, then scan, then set the adapter, then the empty view. A tapped row's
 * position indexes the shared list again to find the path that ProgressAfterActivity receives.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.EmptyRecyclerView;

import unnamed.AppStorage;
import unnamed.VideoListAdapter;
import unnamed.VideoScanner;

/**
 * Lists the saved videos of the output folder; each row plays, shares or deletes its file.
 */
public class MyCreation extends AppCompatActivity implements VideoListAdapter.VideoActionListener {

    private EmptyRecyclerView videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the platform throws because the window already has
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_creation);

        MyApplication.showBannerAd(this, (FrameLayout) findViewById(R.id.banner_container), 1);

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // VideoScanner only adds to its shared list, so it is emptied before each scan. The
        // adapter gets that same list, which its delete action also checks.
        VideoScanner.videoPaths.clear();
        // The scan runs before the adapter exists, so the first item count already includes every
        // found file.
        VideoScanner.collectVideos(AppStorage.outputDir);

        videoList = (EmptyRecyclerView) findViewById(R.id.list_video);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoList.setAdapter(new VideoListAdapter(this, VideoScanner.videoPaths, this));
        // This comes after setAdapter because the check runs only once both are set. The
        // setAdapter call found no empty view and did nothing.
        videoList.setEmptyView(findViewById(R.id.empty_list));
    }

    @Override
    public void onVideoSelected(int position) {
        Intent intent = new Intent(this, ProgressAfterActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, VideoScanner.videoPaths.get(position));
        startActivity(intent);
    }
}
