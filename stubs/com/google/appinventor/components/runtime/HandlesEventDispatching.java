// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

/** A form that runs the handlers of events delegated to it by name. */
public interface HandlesEventDispatching {
  /** Runs the handler registered as componentName$eventName for component; true if one ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
