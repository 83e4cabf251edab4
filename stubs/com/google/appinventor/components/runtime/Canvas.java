// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Draws its background colour, then its background image stretched over it, then its sprites. A
 * tap outside every sprite does nothing.
 */
public class Canvas extends VisibleComponent {
  final FrameLayout layout;
  private int backgroundColor;
  private Bitmap backgroundImage;

  public Canvas(ComponentContainer container) {
    super(container);
    layout = new FrameLayout(form());
    attach(layout);
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    paint();
  }

  public void BackgroundImage(String asset) throws IOException {
    backgroundImage = form().image(asset);
    paint();
  }

  private void paint() {
    layout.setBackground(new LayerDrawable(new Drawable[] {new ColorDrawable(backgroundColor),
        new BitmapDrawable(layout.getResources(), backgroundImage)}));
  }
}
