// Stand-in for the Google Mobile Ads native-ad loader builder (an ad service, not rebuilt here).
package n4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import f4.e_2;
import f4.j_2;
import o5.sx;
import o5.tx;

/** Keeps the listeners; a load answers later on the main looper: no fill, or a blank ad. */
public class g0_2 extends e3_2 {
    private tx nativeListener;
    private v3_2 adListener;

    public void I3(tx listener) throws RemoteException {
        nativeListener = listener;
    }

    public void s1(v3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public d3_2 d() throws RemoteException {
        return new d3_2(this);
    }

    @Override
    public void load() {
        boolean serve = e_2.serveBlankAds;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve && nativeListener != null) {
                nativeListener.a.c(new sx());
            } else if (!serve && adListener != null) {
                adListener.a.b(new j_2());
            }
        });
    }
}
