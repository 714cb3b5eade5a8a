/*
 * Ad listener given to the dashboard's native AdLoader; its load-failure handler is empty, so
 * failures are ignored.
 */
package com.selreDex.bangIaenglishab;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class DashBrdAdListener extends AdListener {

	public DashBrdAdListener(){}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
