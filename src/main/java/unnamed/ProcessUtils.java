package unnamed;

/**
 * Helpers for the ffmpeg processes the video service runs.
 */
public class ProcessUtils {

    /** True once the process has exited (or there is none). */
    public static boolean isFinished(Process process) {
        if (process == null) {
            return true;
        }
        try {
            process.exitValue();
            return true;
        } catch (IllegalThreadStateException e) {
            return false;
        }
    }

    /** Ends the process if there is one; a finished process is left as it is. */
    public static void destroy(Process process) {
        if (process != null) {
            process.destroy();
        }
    }
}
