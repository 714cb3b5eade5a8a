package com.selreDex.bangIaenglishab;

import f4.c_2;
import f4.j_2;

/**
 * Load errors are ignored; the dashboard stays usable without the ad.
 */
public final class DashBrdAdListener extends c_2 {

	public DashBrdAdListener(){}

	@Override
	public final void b(j_2 loadAdError) {
	}
}
