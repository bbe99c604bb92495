package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStorageTest {

    @Test
    public void timeLabelsAndElapsedTime() {
        assertEquals("00:00", AppStorage.formatTime(999));
        assertEquals("01:05", AppStorage.formatTime(65999));
        assertEquals("59:59", AppStorage.formatTime(3599000));
        assertEquals("1:02:05", AppStorage.formatTime(3725000));
        assertEquals("5.3 sec", AppStorage.formatElapsed(5300));
        assertEquals("1 min 5.3 sec", AppStorage.formatElapsed(65300));
    }

    /** Leaving a mode drops its frame folder; cleanUp empties the temp folder but keeps it. */
    @Test
    public void modeFoldersAndTempFolderAreCleared() throws Exception {
        File mode = new File(AppStorage.tempDir, "X_FADE");
        File other = new File(AppStorage.tempDir, "Shuffle");
        new File(mode, "sub").mkdirs();
        other.mkdirs();
        assertTrue(new File(mode, "sub/frame.jpg").createNewFile());
        assertTrue(new File(other, "frame.jpg").createNewFile());
        assertTrue(new File(AppStorage.tempDir, "video.txt").createNewFile());

        assertTrue(AppStorage.save("X_FADE"));
        assertFalse(mode.exists());
        assertTrue(new File(other, "frame.jpg").exists());

        AppStorage.cleanUp();
        assertTrue(AppStorage.tempDir.isDirectory());
        assertEquals(0, AppStorage.tempDir.list().length);
        assertFalse(AppStorage.deleteFolder("missing"));
    }
}
