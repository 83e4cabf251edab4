/*
 * Opens Screen1 through Robolectric's activity lifecycle and gives both itself and Screen1Test
 * ways to act on it. These find the view that shows a component by its tag, tap a component by
 * field name, touch the canvas at a point and print the view tree with places and sizes. open must
 * run first, since it sets screen and controller and installs the MediaPlayer hooks. start reads
 * the taps property and, after each tap, drains started activities, reports the last player's
 * state and prints any alert that is showing.
 */
package valvadex.ai_info.Breast_Sublim;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts Screen1 as Android does, prints what the screen shows, then performs each tap named in
 * the property taps (a component's name, or x,y for a touch on the canvas) and prints what it did.
 * Run by the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /**
   * Kept in order of creation, so the last one is the current player.
   */
  final List<MediaPlayer> players = new ArrayList<>();
  ActivityController<Screen1> controller;
  Screen1 screen;

  /** The host's part: each MediaPlayer made is kept, and any sound plays for one second. */
  void open() {
    // Each source lasts 1000 ms with no preparation delay, so prepare() leaves the player ready at
    // once.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    // Installed before setup so that a player made during Initialize is caught too.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    // setup takes the activity through create, start and resume; Form's onCreate runs $define and
    // then Initialize.
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void start() throws Exception {
    open();
    System.out.println("Screen1: title \"" + screen.getTitle() + "\", icon " + ((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0 ? "shown" : "hidden"));
    print(screen.findViewById(android.R.id.content), "  ");
    System.out.println("  not visible: Player1, Sound1 (Source " + screen.Sound1.Source() + "), ActivityStarter1");
    // With no property the split gives one empty string, which is skipped. For example,
    // taps="Facebook 100,340" clicks Facebook and then touches the canvas at (100, 340).
    for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
      if (tap.isEmpty()) {
        continue;
      }
      System.out.println("tap " + tap + ":");
      if (tap.contains(",")) {
        String[] point = tap.split(",");
        // A point that is not two numbers split by a comma throws, which ends the run.
        touchCanvas(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
      } else {
        tap(tap);
      }
      shadowOf(Looper.getMainLooper()).idle();
      // Each call removes one intent, so the loop reports every activity the tap started.
      for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
        System.out.println("  started activity: " + intent.getAction() + " " + intent.getData());
      }
      if (!players.isEmpty()) {
        MediaPlayer player = players.get(players.size() - 1);
        System.out.println("  Player1: " + shadowOf(player).getState() + " at " + player.getCurrentPosition() + " ms");
      }
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      if (alert != null && alert.isShowing()) {
        System.out.println("  alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage());
      }
    }
  }

  /** Taps the component of that name: a button's click, or a touch at the centre of a sprite. */
  void tap(String name) throws Exception {
    // An unknown name throws NoSuchFieldException, because getField sees only Screen1's public
    // fields.
    View view = viewOf(Screen1.class.getField(name).get(screen));
    // Sprites are the only views placed directly in the canvas's layout; anything else is a
    // button.
    if (view.getParent() == viewOf(screen.Canvas1)) {
      // The centre of the sprite. For example, the sprite at x 65 and 60 wide is touched at x 95.
      touchCanvas(view.getX() + view.getWidth() / 2f, view.getY() + view.getHeight() / 2f);
    } else {
      view.performClick();
    }
  }

  void touchCanvas(float x, float y) {
    View canvas = viewOf(screen.Canvas1);
    long now = SystemClock.uptimeMillis();
    // ImageSprite fires on ACTION_UP only, but the down must come first for the layout to send the
    // gesture to the view under the point.
    canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** The view that shows the component. */
  View viewOf(Object component) {
    return find(screen.findViewById(android.R.id.content), component);
  }

  private static View find(View view, Object component) {
    // Tags are compared by identity, and the search is depth first, so the first view tagged with
    // the component wins.
    if (view.getTag() == component) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), component);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  void print(View view, String indent) throws IllegalAccessException {
    // Untagged views are walked through but not printed, and the indent grows only under a printed
    // component.
    if (view.getTag() != null) {
      int[] place = new int[2];
      view.getLocationInWindow(place);
      String cell = view.getParent() instanceof TableRow
          ? " in column " + ((TableRow) view.getParent()).indexOfChild(view) + " of row 0" : "";
      System.out.println(indent + nameOf(view.getTag()) + " (" + view.getTag().getClass().getSimpleName() + ") at "
          + place[0] + "," + place[1] + ", " + view.getWidth() + "x" + view.getHeight() + cell);
      indent += "  ";
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent);
    }
  }

  String nameOf(Object component) throws IllegalAccessException {
    // The first public Screen1 field holding this very object names it; "?" when none does.
    for (Field field : Screen1.class.getFields()) {
      if (field.get(screen) == component) {
        return field.getName();
      }
    }
    return "?";
  }
}
