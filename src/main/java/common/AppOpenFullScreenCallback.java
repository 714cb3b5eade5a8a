package common;

import androidx.fragment.app.r_2;

import com.selreDex.bangIaenglishab.AppOpenManager;

/** Tracks the app-open ad on screen; once it is dismissed the next one is loaded. */
public class AppOpenFullScreenCallback extends r_2 {

    private final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void g() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void e() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void f(f4.a_2 adError) {
        manager.appOpenAd = null;
    }
}
