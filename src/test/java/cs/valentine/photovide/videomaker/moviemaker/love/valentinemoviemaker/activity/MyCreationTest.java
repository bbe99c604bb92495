/*
 * Checks the saved-videos screen against real files in the app's output directory: which files are
 * listed, sharing, deleting through a confirm dialog, playing, and the empty state. The directory
 * is created and emptied first, so only the four files written here exist. VideoScanner.videoPaths
 * is read as the list's backing order, and each helper lays the list out at 720 by 1280 so the
 * requested row has a view.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import unnamed.AppStorage;
import unnamed.VideoScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    /**
     * Writes a file of the given number of zero bytes; size decides whether it is listed, not
     * content.
     */
    private static File write(String name, int bytes) throws IOException {
        File file = new File(AppStorage.outputDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * A RecyclerView creates row views only on layout, so it is measured and laid out at a fixed
     * 720 by 1280 before the row is looked up.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void delete(RecyclerView list, int position) {
        // The row's settings button opens a confirm dialog; its ok button deletes, and idling runs
        // the resulting list update.
        row(list, position).findViewById(R.id.setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsSavedVideosAndDeletesOne() throws IOException {
        AppStorage.outputDir.mkdirs();
        AppStorage.clearDirectory(AppStorage.outputDir);
        File first = write("first.mp4", 2048);
        File second = write("second.mp4", 2048);
        // not listed: 1 KB or less, or not an mp4
        write("broken.mp4", 1024);
        write("notes.txt", 2048);

        MyCreation activity = Robolectric.buildActivity(MyCreation.class).setup().visible().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_video);
        // Two of four files are listed: broken.mp4 is exactly 1024 bytes and notes.txt is not an
        // mp4.
        assertEquals(2, list.getAdapter().getItemCount());
        // Compared as sets, since the scan's order is not asserted; gone and kept are then taken
        // from that order, so row 0 holds gone.
        assertEquals(new HashSet<>(Arrays.asList(first.getPath(), second.getPath())),
                new HashSet<>(VideoScanner.videoPaths));

        String gone = VideoScanner.videoPaths.get(0);
        String kept = VideoScanner.videoPaths.get(1);
        row(list, 0).findViewById(R.id.share).performClick();
        // Sharing hands the file's path to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gone));

        delete(list, 0);
        assertFalse(new File(gone).exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(kept), VideoScanner.videoPaths);

        // Play opens the result screen with the video's path in EXTRA_TEXT.
        row(list, 0).findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgressAfterActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(kept, play.getStringExtra(Intent.EXTRA_TEXT));

        // with the last one deleted the list is empty and says so
        delete(list, 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_list).getVisibility());
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
    }
}
