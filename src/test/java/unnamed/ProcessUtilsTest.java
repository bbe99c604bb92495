package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProcessUtilsTest {

    @Test
    public void runningProcessIsUnfinishedUntilDestroyed() throws Exception {
        assertTrue(ProcessUtils.isFinished(null));
        ProcessUtils.destroy(null);
        Process process = new ProcessBuilder("sleep", "30").start();
        assertFalse(ProcessUtils.isFinished(process));
        ProcessUtils.destroy(process);
        process.waitFor();
        assertTrue(ProcessUtils.isFinished(process));
        ProcessUtils.destroy(process);
    }
}
