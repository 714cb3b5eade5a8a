// Stand-in for AndroidX ProcessLifecycleOwner (the lifecycle-process AAR is not usable here).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** The app's lifecycle: it tells observers when the app comes to the foreground. */
public class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final Observers lifecycle = new Observers();

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public Observers getLifecycle() {
        return lifecycle;
    }

    /**
     * Counts started activities; when the first one starts after none, calls each observer's
     * {@code @OnLifecycleEvent(ON_START)} methods, after that activity's own started callbacks.
     */
    public static final class Observers implements Application.ActivityLifecycleCallbacks {
        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        private Application app;
        private int started;

        /** Registers an observer (a new Application, as in each test, starts a fresh list). */
        public void addObserver(LifecycleObserver observer) {
            Application current = ActivityThread.currentApplication();
            if (current != app && current != null) {
                app = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            // An observer added while the app is already started gets no ON_START here; the
            // AndroidX registry replays events up to the current state.
            observers.add(observer);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            // Only ON_START is ever sent, and only to @OnLifecycleEvent methods; AndroidX also
            // sends ON_CREATE, ON_RESUME, ON_PAUSE and ON_STOP, and calls DefaultLifecycleObserver
            // methods.
            if (started++ > 0) {
                return;
            }
            try {
                for (Object o : new ArrayList<>(observers)) {
                    for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                        for (Method m : c.getDeclaredMethods()) {
                            OnLifecycleEvent e = m.getAnnotation(OnLifecycleEvent.class);
                            if (e != null && e.value() == Lifecycle.Event.ON_START) {
                                m.setAccessible(true);
                                m.invoke(o);
                            }
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0) {
                started--;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
