/*
 * Provides one process-wide holder of executors, created lazily under a lock by getInstance. Its
 * only kept field, diskIO, is a single-thread executor, so every task the view model submits there
 * runs one at a time in submission order. MainThreadExecutor runs commands on the Android main
 * thread by posting them to a Handler on the main looper.
 */
package app.data;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public static AppExecutors instance;
    public static final Object lock = new Object();

    public final Executor diskIO;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
    }

    public static AppExecutors getInstance() {
        if(instance == null) {
            synchronized (lock) {
                // A second thread that waited for the lock uses the instance the first one made.
                if (instance != null) {
                    return instance;
                }
                instance = new AppExecutors(
                        Executors.newSingleThreadExecutor(),
                        Executors.newFixedThreadPool(3),
                        new MainThreadExecutor()
                );
            }
        }
        return instance;
    }

    public static class MainThreadExecutor implements Executor {

        public Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    }
}
