/*
 * Offers a post method in the shape of a Handler's, backed by an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs posted work on an executor.
 */
public class TaskHandler {
    private final Executor executor;

    public TaskHandler(Executor executor) {
        this.executor = executor;
    }

    public boolean post(Runnable work) {
        executor.execute(work);
        // Reached only when execute returns; a rejection thrown by the executor goes straight to
        // the caller instead.
        return true;
    }
}
