// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/** A button; a tap fires its Click event. */
public class Button extends VisibleComponent {
  public Button(ComponentContainer container) {
    super(container);
    android.widget.Button button = new android.widget.Button(form());
    button.setOnClickListener(v -> EventDispatcher.dispatchEvent(form(), this, "Click"));
    attach(button);
  }

  /** The asset image that is the button's face. */
  public void Image(String asset) throws IOException {
    view.setBackground(new BitmapDrawable(view.getResources(), form().image(asset)));
  }
}
