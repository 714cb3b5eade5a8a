/*
 * Runnable that switches two public views of StartActivity, so it has to run on the main thread.
 */
package common;

import android.view.View;

import com.selreDex.bangIaenglishab.StartActivity;

/** Shows the start screen's start text and hides its progress bar. */
public class StartDelayRunnable implements Runnable {

    private final StartActivity activity;

    public StartDelayRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.textView.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the progress bar also gives up its layout space.
        activity.progressBar.setVisibility(View.GONE);
    }
}
