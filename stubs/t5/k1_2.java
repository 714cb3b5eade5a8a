// Stand-in for UMP's consent-update requester (a consent service, not rebuilt here).
package t5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs consent updates on c, one background thread; updated once one has finished. */
public class k1_2 {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });
    public final Executor c = EXECUTOR;
    volatile boolean updated;
}
