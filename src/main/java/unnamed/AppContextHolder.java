/*
 * Gives callers the application object, typed as Object, one shared worker executor and a factory
 * of TaskHandlers.
 */
package unnamed;

import com.evdania.ddshop.app.MyApplication;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * What the location module takes from the app: its context, a worker thread and handlers on it.
 */
public class AppContextHolder {
    /**
     * One thread for the whole process: tasks run one at a time in the order they were submitted.
     * The thread is created once, when the class loads.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static Object getContext() {
        return MyApplication.getInstance();
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /**
     * A new factory is created on each call; it holds no state.
     */
    public static HandlerFactory getHandlerFactory() {
        return new HandlerFactory();
    }

    public static class HandlerFactory {
        /**
         * Builds a TaskHandler on the executor that is passed in.
         */
        public TaskHandler createHandler(Executor executor, Object callback) {
            return new TaskHandler(executor);
        }
    }
}
