package com.selreDex.bangIaenglishab;

import l4.b_2;

/**
 * Initialization callback that ignores completion. It fills a required listener slot.
 */
public final class NoOpInitCallback implements b_2 {

  @Override
  public final void a() {
    // no-op
  }
}
