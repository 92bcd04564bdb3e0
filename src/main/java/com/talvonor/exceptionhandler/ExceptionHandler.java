package com.talvonor.exceptionhandler;

import android.app.Activity;
import android.util.Log;

/**
 * The process-wide handler of uncaught exceptions: logs the crash with the screen it happened on,
 * then hands it on to the handler that was there before.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final String screen;
    private final Thread.UncaughtExceptionHandler previous;

    public ExceptionHandler(Activity activity) {
        screen = activity.getClass().getSimpleName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        previous = current instanceof ExceptionHandler ? ((ExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ExceptionHandler", "Crash on " + screen, throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
