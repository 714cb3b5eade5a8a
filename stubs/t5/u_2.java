// Stand-in for UMP UserMessagingPlatform (a consent service, not rebuilt here).
package t5;

import android.content.Context;

/** Gives the consent information, one per Application. */
public class u_2 {
    private static u_2 last;
    private final Context app;
    private final f1_2 info = new f1_2();

    private u_2(Context app) {
        this.app = app;
    }

    public static synchronized u_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (last == null || last.app != app) {
            last = new u_2(app);
        }
        return last;
    }

    public f1_2 b() {
        return info;
    }
}
