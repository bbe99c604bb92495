/*
 * Lets the user browse albums, pick photos into a selection list held by MyApplication, reorder
 * the picks by dragging, and go on to AnimationActivity1 once more than two are chosen. onCreate
 * prepares an ad, creates the output folders, binds the views and then builds the three lists, in
 * that order, because the list setup and the listeners use views that bindViews finds. The album,
 * photo and selected adapters never call each other: each click listener here re-reads
 * app.getMediaItems() to update the count label and refresh the other adapters. A RESULT_OK from
 * AnimationActivity1 under request code 112 closes this screen with RESULT_OK as well.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.u.securekeys.SecureEnvironment;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.EmptyRecyclerView;

import java.io.File;

import unnamed.AppStorage;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdManager;
import unnamed.AlbumAdapter;
import unnamed.PhotoAdapter;
import unnamed.SelectedImageAdapter;
import unnamed.ItemClickListener;
import unnamed.Photo;

public class ImageSelectionActivity extends AppCompatActivity {


    /**
     * Set from whether the launching intent has "extra_from_preview". It hides the clear button,
     * is passed on to AnimationActivity1, and makes back return RESULT_OK instead of emptying the
     * playlist.
     */
    public boolean fromPreview = false;
    private AlbumAdapter albumAdapter;
    private PhotoAdapter photoAdapter;
    private RecyclerView albumList;
    private RecyclerView photoList;
    private EmptyRecyclerView selectedList;
    private SelectedImageAdapter selectedAdapter;
    private TextView countText;
    private TextView resetButton;
    private TextView clearButton;
    private View loadingView;
    private File tempDir;
    /**
     * Set in onPause so that onResume refreshes the count and adapters only when the user comes
     * back to this screen, not on the first resume after onCreate.
     */
    boolean paused = false;
    /**
     * True while an album's photo grid is shown; back then closes the grid before it can leave the
     * screen.
     */
    private boolean folderOpened = false;
    private TextView backButton;
    private TextView nextButton;
    private MyApplication app;
    private AdManager interstitialAd;
    private TextView titleText;
    private LinearLayout emptyContainer;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_selection);

        /*ads*/
        initAd(this);
        // Must follow initAd: loadAd does nothing while the ad object is still null.
        loadAd();

        app = MyApplication.getInstance();

        createTempDir();

        fromPreview = getIntent().hasExtra("extra_from_preview");

        // Must run before setupRecyclerViews and setupListeners, which use the lists, buttons and
        // count label found here.
        bindViews();

        setupRecyclerViews();

        setupListeners();
    }

    /**
     * Gives albums a 3-column grid, photos a 4-column grid and the picks a horizontal strip.
     * Dragging in the strip is handled by dragCallback, and the count label starts from the
     * current size of the shared selection.
     */
    private void setupRecyclerViews() {

        titleText = (TextView) findViewById(R.id.text_title);
        albumAdapter = new AlbumAdapter(this);
        photoAdapter = new PhotoAdapter(this);
        selectedAdapter = new SelectedImageAdapter(this);

        albumList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        albumList.setItemAnimator(new DefaultItemAnimator());
        albumList.setAdapter(albumAdapter);

        photoList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        photoList.setItemAnimator(new DefaultItemAnimator());
        photoList.setAdapter(photoAdapter);

        selectedList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        selectedList.setItemAnimator(new DefaultItemAnimator());
        selectedList.setAdapter(selectedAdapter);

        new ItemTouchHelper(dragCallback).attachToRecyclerView(selectedList);

        selectedList.setEmptyView(findViewById(R.id.empty_list));

        countText.setText(String.valueOf(app.getMediaItems().size()));
    }


    private void bindViews() {
        backButton = findViewById(R.id.button_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        nextButton = findViewById(R.id.button_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs at least three items: with two selected, size() > 2 is false and only the
                // toast is shown.
                if (app.getMediaItems().size() > 2) {
                    if (!fromPreview) {
                        startVideoCreation();
                    } else {
                        // The preview flag is forwarded, and request code 112 is the one
                        // onActivityResult watches for.
                        startActivityForResult(new Intent(ImageSelectionActivity.this, AnimationActivity1.class)
                                .putExtra("extra_from_preview", fromPreview), 112);
                        showAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Select more than 2 Images for create video", Toast.LENGTH_LONG).show();
                }
            }
        });


        countText = findViewById(R.id.text_count);
        albumList = findViewById(R.id.list_image);
        photoList = findViewById(R.id.list_folder);
        selectedList = findViewById(R.id.list_selected);
        loadingView = findViewById(R.id.loading_view);
        resetButton = findViewById(R.id.text_reset);
        clearButton = findViewById(R.id.text_clear);

        emptyContainer = findViewById(R.id.empty_container);

    }

    /**
     * Makes the output folder, including any missing parents, and then the hidden ".Temporary"
     * subfolder inside it.
     */
    private void createTempDir() {
        if (!AppStorage.outputDir.exists()) {
            AppStorage.outputDir.mkdirs();
        }

        tempDir = new File(AppStorage.outputDir, ".Temporary");

        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

    }

    private void setupListeners() {
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
            }
        });

        // Clear is hidden when the screen is opened from preview. Reset stays visible and runs the
        // same clearSelection.
        if (fromPreview) {
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
            }
        });

        albumAdapter.setItemClickListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object object) {

                // The grid is refreshed and revealed, and the title is set to the tapped item's
                // folderName; which photos the grid lists is left to PhotoAdapter.
                folderOpened = true;
                photoAdapter.notifyDataSetChanged();

                Photo folder = (Photo) object;

                showAlbum(folder.folderName);
            }
        });

        photoAdapter.setCallback(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object object) {


                // Runs after PhotoAdapter handles a tap, so the count is re-read from the shared
                // list and the strip is redrawn to match.
                countText.setText(String.valueOf(app.getMediaItems().size()));

                selectedAdapter.notifyDataSetChanged();

                // The 10 ms delay lets the strip take the redraw before scrolling to its last
                // item; with 5 picks it scrolls to index 4.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectedList.smoothScrollToPosition(selectedAdapter.getItemCount() - 1);
                    }
                }, 10L);

            }
        });

        selectedAdapter.setClickListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object object) {


                // A change in the strip also refreshes the photo grid, so the grid reflects the
                // current selection.
                countText.setText(String.valueOf(app.getMediaItems().size()));

                photoAdapter.notifyDataSetChanged();


            }
        });
    }

    private void showAlbum(String album) {
        emptyContainer.setVisibility(View.GONE);
        photoList.setVisibility(View.VISIBLE);
        titleText.setText(album);
    }

    private void showEmptyState() {
        emptyContainer.setVisibility(View.VISIBLE);
        photoList.setVisibility(View.GONE);
        titleText.setText(getResources().getString(R.string.select_album));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can change the shared selection while this one is paused, so both
        // adapters and the count are redrawn on return.
        if (paused) {
            paused = false;

            countText.setText(String.valueOf(app.getMediaItems().size()));

            photoAdapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    private void startVideoCreation() {
        // Resets the shared position and rotation before starting a new run through
        // AnimationActivity1.
        app.setPosition(0);
        app.rotation = 0;
        startActivityForResult(new Intent(ImageSelectionActivity.this, AnimationActivity1.class), 112);
        showAd();
    }


    @Override
    public void onBackPressed() {
        // Back closes an open album first. From preview it returns RESULT_OK; otherwise it empties
        // the playlist and reloads the albums before finishing.
        if (folderOpened) {
            showEmptyState();
            folderOpened = false;
        } else if (fromPreview) {
            setResult(RESULT_OK);
            finish();
        } else {
            MyApplication.playlist.clear();
            app.reloadAlbums(getApplicationContext());
            finish();
        }
    }

    private void clearSelection() {
        // Removes from the end so the remaining indexes don't shift: with 3 items it removes index
        // 2, then 1, then 0.
        for (int i = app.getMediaItems().size() - 1; i >= 0; i--) {
            app.removeMediaItem(i);
        }

        countText.setText("0");

        selectedAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
    }


    /**
     * Allows dragging only; a swipe does nothing.
     */
    ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            // After the drop, the whole strip is redrawn so every item shows its new position.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                selectedAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // Lets a held item move in any direction within the strip.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Returning true makes ItemTouchHelper call onMoved, which is where the reorder is
            // actually done.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder source, int direction) {

        }


        @Override
        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {

            // Moves the item in the adapter, using the holders' current adapter positions.
            selectedAdapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());

            // Only ever lowers firstChangedIndex, to the smaller of the two positions: moving an item from
            // 5 to 2 caps it at 2, and a later move from 7 to 6 leaves it at 2.
            MyApplication.firstChangedIndex = Math.min(MyApplication.firstChangedIndex, Math.min(fromPos, toPos));

            // After any reorder, app.isReady is set to true.
            app.isReady = true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 112, the AnimationActivity1 launch, closes this screen as
        // well.
        if (resultCode == RESULT_OK && requestCode == 112) {
            setResult(RESULT_OK);
            finish();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The ad unit id is read from SecureEnvironment under the "admob_inter" key. Closing an ad
     * requests the next one, so one is ready for the next showAd.
     */
    private void initAd(Context context) {
        interstitialAd = new AdManager(context);
        interstitialAd.setAdUnitId(SecureEnvironment.getString("admob_inter"));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    private void loadAd() {
        // Skips the request when an ad is already loaded.
        if (interstitialAd != null && !interstitialAd.isLoaded())
            interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showAd() {
        // Shows an ad only if one has already loaded; otherwise it moves on without waiting.
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
    }

}
