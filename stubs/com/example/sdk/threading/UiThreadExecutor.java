// Stands in for the analytics SDK's UI thread executor (the SDK is not served anywhere).
package com.example.sdk.threading;

import android.os.Handler;
import android.os.Looper;

import com.example.sdk.errors.UiThreadException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UiThreadExecutor {

    public interface Task extends Runnable {
    }

    /** Runs the task on the main looper and waits for it at most timeoutSeconds. */
    public void runOnUiThread(Task task, long timeoutSeconds) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await(timeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new UiThreadException(e);
        }
    }
}
