// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** A screen: the activity that holds the top-level components, top to bottom. */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  /** What the components release when the screen is destroyed. */
  final List<Runnable> onDestroy = new ArrayList<>();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, this, "Initialize");
  }

  @Override
  protected void onDestroy() {
    for (Runnable release : onDestroy) {
      release.run();
    }
    super.onDestroy();
  }

  /** Creates the screen's components and registers its events. */
  public abstract void $define();

  public abstract void addToFormEnvironment(Symbol name, Object object);

  public abstract Object lookupInFormEnvironment(Symbol name);

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void addChild(VisibleComponent child) {
    if (child.view.getParent() == null) {
      layout.addView(child.view);
    }
  }

  /**
   * Always true in this stub, unlike App Inventor's Form, which refuses a toast that comes too
   * soon after the last one.
   */
  public boolean toastAllowed() {
    return true;
  }

  /** Calls the component's Initialize method, if it has one. */
  public void callInitialize(Object component) throws Exception {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException none) {
      return;
    }
    // An exception inside Initialize reaches the caller wrapped in InvocationTargetException here,
    // whereas App Inventor's Form rethrows the cause itself.
    initialize.invoke(component);
  }

  Bitmap image(String asset) throws IOException {
    try (InputStream in = getAssets().open(asset)) {
      return BitmapFactory.decodeStream(in);
    }
  }

  public void Icon(String asset) throws IOException {
    ActionBar bar = getActionBar();
    bar.setIcon(new BitmapDrawable(getResources(), image(asset)));
    bar.setDisplayShowHomeEnabled(true);
  }

  /** The content scrolls only when this is true. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) layout.getParent()).removeView(layout);
    if (scrollable) {
      ScrollView scroller = new ScrollView(this);
      scroller.addView(layout);
      setContentView(scroller);
    } else {
      setContentView(layout);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }
}
