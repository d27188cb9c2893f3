package worker;

import androidx.annotation.WorkerThread;

/**
 * Annotated for worker threads, so implementations must not be called on the main thread.
 */
@WorkerThread
public interface ThreadTaskRunner {

    /**
     * Runs the given task and returns its result.
     */
    <T> T runTask(Task2<T> task);

    interface Task2<T> {
        T execute();
    }
}
