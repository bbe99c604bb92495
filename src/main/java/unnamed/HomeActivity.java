/*
 * Start screen that asks for storage access, loads the photo albums once access is held, and opens
 * either image selection or the saved creations screen, both with request code 101. Albums load in
 * onCreate when permission is already held, or in onRequestPermissionsResult after the user
 * answers. Each time the screen resumes, it resets the shared MyApplication session state and
 * AnimationActivity1's running flag, then removes images from the app's temp folder.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.ImageSelectionActivity;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.MyCreation;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.io.File;
import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {

    private LinearLayout selectImagesButton, myCreationsButton;
    private PermissionHelper permissionHelper;
    private MyApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Permit all operations on the main thread
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        application = MyApplication.getInstance();
        initPermissions();

        selectImagesButton = (LinearLayout) findViewById(R.id.select);
        selectImagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this,
                        ImageSelectionActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        myCreationsButton = (LinearLayout) findViewById(R.id.image_view);
        myCreationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, MyCreation.class);
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * Albums are loaded right away only if storage access is already granted; otherwise loading
     * waits for the permission callback.
     */
    private void initPermissions() {
        permissionHelper = new PermissionHelper(this);
        if (permissionHelper.needsStoragePermission()) {
            permissionHelper.requestStoragePermission();
        } else {
            application.loadAlbums(getApplicationContext());
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant state is checked again through PermissionHelper instead of reading grantResults,
        // so a denial simply skips loading.
        if (!permissionHelper.needsStoragePermission()) {
            application.loadAlbums(getApplicationContext());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Resetting these fields here means a project begun from this screen starts without media,
        // audio, frame, rotation or animation left over from an earlier one.
        application.getMediaItems().clear();
        application.tileApplied = false;
        application.isSaving = false;
        application.setProgressListener(null);
        MyApplication.isReady = false;
        MyApplication.selectedIndex = -1;
        MyApplication.isDirty = false;
        MyApplication.selectedAudio = null;
        // Resets the photo duration to its starting value of 2 seconds.
        MyApplication.imageDuration = 2f;
        MyApplication.order = ShuffleMode.Shuffle;
        MyApplication.selectedFrame = -1;
        MyApplication.lastTitle = "";
        MyApplication.lastPath = "";
        MyApplication.mediaItems = new ArrayList<>();
        application.isLocked = false;
        application.rotation = 0;
        application.position = 0;
        application.animationType = AnimationTypes.AnimationType.NONE;
        AnimationActivity1.isRunning = false;

        deleteInvalidFiles();
    }

    private void deleteInvalidFiles(){
        File tempDir = AppStorage.tempDir;
        if (tempDir.exists()){
            File files[] = tempDir.listFiles();
            if (files != null){

                // Walks the folder's entries from last to first; listFiles returns null when the
                // folder cannot be listed, which leads to the Empty Folder branch.
                for (int i = files.length - 1; i >= 0; i--)
                {
                    String filePath = files[i].toString();
                    File file = new File(filePath);
                    Log.d(file.length()+"",file.length()+"" );

                    // Only files over 1024 bytes whose path contains .jpg, .png or .jpeg are
                    // deleted, e.g. a 2048-byte a.png is removed while a 500-byte file is only
                    // logged and kept. Because contains matches anywhere in the path, x.jpg.tmp
                    // also counts.
                    if (file.length() > 1024){
                        if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                            file.delete();
                        }
                    }else {
                        Log.i("Invalid Video","Delete Video");
                    }
                    System.out.println(filePath);
                }

            }else{
                System.out.println("Empty Folder");
            }
        }
    }

}
