// Stand-in for UMP's consent-information update task (a consent service, not rebuilt here).
package t5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import f7.e_2;

/**
 * A consent update, run on k1_2's executor. There is no consent server, so consent is not
 * required: it marks the update finished and posts the listener to the main thread.
 */
public class j1_2 implements Runnable {
    private final k1_2 requester;
    private final Runnable listener;

    public j1_2(k1_2 requester, Activity activity, e_2 request, Runnable listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void run() {
        requester.updated = true;
        new Handler(Looper.getMainLooper()).post(listener);
    }
}
