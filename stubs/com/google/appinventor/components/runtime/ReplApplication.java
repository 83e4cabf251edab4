// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.util.Log;

/** Reports the errors that the blocks raise. */
public final class ReplApplication {
  private ReplApplication() {
  }

  public static void reportError(Throwable error) {
    Log.e("ReplApplication", "Error in the blocks", error);
  }
}
