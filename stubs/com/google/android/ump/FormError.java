// Stand-in for UMP FormError (a consent service, not rebuilt here).
package com.google.android.ump;

/** Why a consent update failed; with no consent server none fails. */
public class FormError {
}
