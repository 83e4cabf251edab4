// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;

/**
 * An asset image on its canvas, with its top left corner at (X, Y). A tap inside it fires its
 * Touched(x, y), in the canvas's coordinates.
 */
public class ImageSprite implements Component {
  private final Form form;
  private final ImageView image;

  public ImageSprite(Canvas canvas) {
    form = canvas.form();
    image = new ImageView(form);
    image.setTag(this);
    image.setOnTouchListener((view, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        EventDispatcher.dispatchEvent(form, this, "Touched", view.getX() + event.getX(), view.getY() + event.getY());
      }
      return true;
    });
    canvas.layout.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void Picture(String asset) throws IOException {
    image.setImageBitmap(form.image(asset));
  }

  public void X(double x) {
    image.setX((float) x);
  }

  public void Y(double y) {
    image.setY((float) y);
  }
}
