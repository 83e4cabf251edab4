// Stand-in for the component runtime (com.google.appinventor.components.runtime): only what
// Screen1 and the YAIL runtime stand-in use, built on Android's own classes.
package com.google.appinventor.components.runtime;

/** Anything that a screen's blocks name: the form itself, and each component on it. */
public interface Component {
}
