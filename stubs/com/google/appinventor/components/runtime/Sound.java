// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

/** A sound asset, named by its Source. */
public class Sound implements Component {
  private String source = "";

  public Sound(ComponentContainer container) {
  }

  public String Source() {
    return source;
  }

  /**
   * This stub only stores the name; App Inventor's Sound loads the asset when Source is set.
   */
  public void Source(String source) {
    this.source = source;
  }
}
