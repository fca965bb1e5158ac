package helpers;

import java.util.TimerTask;

/**
 * The UI-thread part of DosePageActivity.scheduleDelayedUpdate(). It is given the TimerTask that
 * posted it and has no work of its own.
 */
public class TimerRunnable implements Runnable {

    private final TimerTask task;

    /**
     * Takes the TimerTask that posts this runnable onto the UI thread.
     */
    public TimerRunnable(TimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
