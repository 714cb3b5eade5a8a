// Stand-in for UMP ConsentInformation (a consent service, not rebuilt here).
package t5;

/** Consent information: a() is true (ads may be requested) once an update has finished. */
public class f1_2 {
    public final Object c = new Object();
    public boolean d;
    public final k1_2 b = new k1_2();

    public boolean a() {
        return b.updated;
    }
}
