// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/** A row of components, left to right. */
public class HorizontalArrangement extends VisibleComponent implements ComponentContainer {
  private final LinearLayout layout;

  public HorizontalArrangement(ComponentContainer container) {
    super(container);
    layout = new LinearLayout(form());
    attach(layout);
  }

  @Override
  public void addChild(VisibleComponent child) {
    if (child.view.getParent() == null) {
      layout.addView(child.view);
    }
  }

  /** 1 is left, 2 right and 3 centre. */
  public void AlignHorizontal(int alignment) {
    // Any other value gives left here; App Inventor reports a bad alignment value instead.
    layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
}
