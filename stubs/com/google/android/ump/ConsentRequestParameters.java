// Stand-in for UMP ConsentRequestParameters (a consent service, not rebuilt here).
package com.google.android.ump;

/** A consent-information request. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /** The request's builder. */
    public static class Builder {
        /**
         * Unlike the real builder, this one has no setters.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
