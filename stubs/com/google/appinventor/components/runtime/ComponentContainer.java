// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

/** What components are created in: the form and the arrangements. */
public interface ComponentContainer {
  Form form();

  /** Shows the child's view here; called again whenever the child's Column or Row changes. */
  void addChild(VisibleComponent child);
}
