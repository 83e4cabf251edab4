// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A component with a view in its container. A size of -2 fills the parent; others are pixels. */
public abstract class VisibleComponent implements Component {
  protected final ComponentContainer container;
  protected View view;
  int column = -1;
  int row = -1;

  protected VisibleComponent(ComponentContainer container) {
    this.container = container;
  }

  public Form form() {
    return container.form();
  }

  protected void attach(View view) {
    this.view = view;
    view.setTag(this);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    container.addChild(this);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Only -2 is mapped, unlike App Inventor, which also reads -1 as automatic and -1000 or less
    // as percentages.
    params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = height == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
    view.setLayoutParams(params);
  }

  public void Column(int column) {
    this.column = column;
    container.addChild(this);
  }

  public void Row(int row) {
    this.row = row;
    container.addChild(this);
  }
}
