// Stand-in for the analytics library's background task scheduler (package lost): it only keeps
// whether it runs.
package unnamed;

public class TaskScheduler {
    boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
