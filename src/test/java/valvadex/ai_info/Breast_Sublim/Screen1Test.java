/*
 * Drives Screen1 under Robolectric through the Start harness. Each test opens the screen afresh in
 * open(), taps components by field name and lets the main looper run. It then checks the shadows
 * of the started activity, the last MediaPlayer made and the latest alert. The first tests check
 * what a user sees and hears. The later ones call Screen1's environment, dispatch and error
 * members directly to pin down the rules those behaviours rest on.
 */
package valvadex.ai_info.Breast_Sublim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** What Screen1 does, started as Android starts it, then the rules that this rests on. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Start holds the screen, its controller and each MediaPlayer made. JUnit makes a new instance
   * for each test, so players from one test never reach the next.
   */
  final Start app = new Start();
  Screen1 screen;

  @Before
  public void open() {
    // Makes a file descriptor data source a key built from its offset alone. The descriptor that
    // initializeLoadsTheSoundIntoThePlayer opens then matches the one Player used, although the
    // two are different objects.
    DataSource.setFileDescriptorTransform((file, offset) -> "asset at " + offset);
    app.open();
    screen = app.screen;
  }

  /**
   * Player makes one MediaPlayer on its first Source and resets that same one afterwards, so the
   * last one made is the screen's player. This throws if none has been made.
   */
  MediaPlayer player() {
    return app.players.get(app.players.size() - 1);
  }

  void tap(String name) throws Exception {
    app.tap(name);
    // Runs whatever the handler posted to the main looper before the test checks the result.
    shadowOf(Looper.getMainLooper()).idle();
  }

  AlertDialog alert() {
    // Null when no alert has been made during this test, which foreignEventsAndEmptyTapsDoNothing
    // relies on.
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void openShowsEachComponentInItsPlace() {
    assertEquals("Like Me?  Tweet Me!  Visit Me..", screen.getTitle().toString());
    assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
    // The content view holds the form's layout directly only while the screen isn't scrollable;
    // Scrollable(true) would put a ScrollView here and break this cast.
    LinearLayout content = (LinearLayout) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertSame(app.viewOf(screen.HorizontalArrangement1), content.getChildAt(0));
    assertSame(app.viewOf(screen.Canvas1), content.getChildAt(1));
    assertEquals(25, app.viewOf(screen.HorizontalArrangement1).getHeight());
    assertEquals(content.getWidth(), app.viewOf(screen.HorizontalArrangement1).getWidth());
    View[] row = {app.viewOf(screen.Facebook), app.viewOf(screen.Button1), app.viewOf(screen.Twitter), app.viewOf(screen.Button2),
        app.viewOf(screen.YouTube), app.viewOf(screen.Button3), app.viewOf(screen.SH)};
    // Even columns hold the four icon buttons at 25x25, and odd columns hold the spacer buttons at
    // 18 wide by 1 high. For example, column 2 is Twitter at 25x25 and column 3 is Button2 at
    // 18x1.
    for (int column = 0; column < row.length; column++) {
      assertSame(app.viewOf(screen.TableArrangement1), row[column].getParent().getParent());
      assertEquals(column, ((TableRow) row[column].getParent()).indexOfChild(row[column]));
      assertEquals(column % 2 == 0 ? 25 : 18, row[column].getWidth());
      assertEquals(column % 2 == 0 ? 25 : 1, row[column].getHeight());
    }
    // The bar is centred.
    assertEquals(app.viewOf(screen.HorizontalArrangement1).getWidth(),
        2 * app.viewOf(screen.TableArrangement1).getLeft() + app.viewOf(screen.TableArrangement1).getWidth());
    assertEquals(content.getWidth(), app.viewOf(screen.Canvas1).getWidth());
    // The canvas takes all the height left below the 25-high bar.
    assertEquals(content.getHeight() - 25, app.viewOf(screen.Canvas1).getHeight());
    Object[] sprites = {screen.button1, screen.button2, screen.button3};
    // Each sprite's left edge in canvas coordinates; all three share y 325 and a width of 60.
    int[] xs = {65, 140, 220};
    for (int i = 0; i < sprites.length; i++) {
      assertSame(app.viewOf(screen.Canvas1), app.viewOf(sprites[i]).getParent());
      assertEquals(xs[i], app.viewOf(sprites[i]).getX(), 0);
      assertEquals(325, app.viewOf(sprites[i]).getY(), 0);
      assertEquals(60, app.viewOf(sprites[i]).getWidth());
    }
    assertEquals("breastsub.mp3", screen.Sound1.Source());
  }

  @Test
  public void initializeLoadsTheSoundIntoThePlayer() throws Exception {
    // The expected source is built from the asset itself, so the check holds wherever the asset
    // sits in the package.
    try (AssetFileDescriptor sound = screen.getAssets().openFd("breastsub.mp3")) {
      assertEquals(DataSource.toDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength()),
          shadowOf(player()).getDataSource());
    }
    assertEquals(State.PREPARED, shadowOf(player()).getState());
  }

  @Test
  public void eachBarButtonOpensItsAddress() throws Exception {
    String[][] addresses = {{"Facebook", "http://ww.facebook.com/pages/Example-Page/100000000000000"},
        {"Twitter", "http://twitter.com/ExampleAccount"}, {"YouTube", "http://www.youtube.com/user/ExampleChannel"},
        {"SH", "http://www.site.example"}};
    for (String[] address : addresses) {
      // getNextStartedActivity removes the intent it returns, so each pass sees only the activity
      // its own tap started.
      tap(address[0]);
      Intent intent = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(address[1], intent.getDataString());
    }
  }

  @Test
  public void playStartsThePlayer() throws Exception {
    tap("button1");
    assertEquals(State.STARTED, shadowOf(player()).getState());
    // Leaving the screen, or turning the phone, destroys it: its sound must not play on.
    app.controller.pause().stop().destroy();
    assertEquals(State.END, shadowOf(player()).getState());
  }

  @Test
  public void pausePausesThePlayer() throws Exception {
    tap("button1");
    tap("button2");
    assertEquals(State.PAUSED, shadowOf(player()).getState());
  }

  @Test
  public void stopStopsAndPlaysFromTheStartAgain() throws Exception {
    tap("button1");
    // Moves the clock 400 ms into the one-second sound that Start sets, so the position is past 0
    // while the sound is still playing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertTrue(player().getCurrentPosition() > 0);
    tap("button3");
    assertFalse(player().isPlaying());
    // Player's Stop prepares again after stopping, which puts the position back at 0 and lets the
    // next Start play.
    assertEquals(0, player().getCurrentPosition());
    tap("button1");
    assertEquals(State.STARTED, shadowOf(player()).getState());
    assertEquals(0, player().getCurrentPosition());
  }

  @Test
  public void failingHandlerShowsTheBlockingAlert() throws Exception {
    // With an asset that isn't there, the stop sprite's handler fails, and the missing name
    // becomes the alert's message.
    screen.Sound1.Source("missing.mp3");
    tap("button3");
    assertEquals("Runtime Error", shadowOf(alert()).getTitle());
    assertEquals("missing.mp3", shadowOf(alert()).getMessage());
    assertTrue(alert().isShowing());
    assertFalse(shadowOf(alert()).isCancelable());
    assertEquals("End Application", alert().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void foreignEventsAndEmptyTapsDoNothing() throws Exception {
    // Twitter is not the component bound to the name Facebook, so the click is declined.
    assertFalse(screen.dispatchEvent(screen.Twitter, "Facebook", "Click", new Object[0]));
    // Button1 is a spacer with no Click handler, and the point (10,10) lies far above the sprites
    // at y 325.
    tap("Button1");
    app.touchCanvas(10, 10);
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertEquals(State.PREPARED, shadowOf(player()).getState());
    assertNull(alert());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    assertSame(SimpleSymbol.valueOf("Facebook$Click"), Screen1.symbolAppend(
        new Object[] {SimpleSymbol.valueOf("Facebook"), SimpleSymbol.valueOf("$"), SimpleSymbol.valueOf("Click")}));
    // A part that is not a symbol throws WrongType rather than being joined as text.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {SimpleSymbol.valueOf("Facebook"), "Click"}));
  }

  @Test
  public void dispatchUnregistersANameThatIsNoLongerBound() {
    SimpleSymbol ghost = SimpleSymbol.valueOf("Ghost");
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Blink");
    // Ghost isn't bound, so Screen1 declines and unregisters Ghost's Blink. Binding the name
    // afterwards doesn't restore the registration, so the later dispatch has no name to offer.
    assertFalse(screen.dispatchEvent(screen.Facebook, "Ghost", "Blink", new Object[0]));
    screen.addToFormEnvironment(ghost, screen.Facebook);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Blink"), screen.Facebook$Click);
    assertFalse(EventDispatcher.dispatchEvent(screen, screen.Facebook, "Blink"));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void lookupFallsBackToTheDefault() {
    assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Nobody")));
    assertSame(screen.Facebook, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Facebook"), "none"));
    // With no environment at all, every lookup falls back to the given default.
    screen.form$Mnenvironment = null;
    assertEquals("none", screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Facebook"), "none"));
  }

  @Test
  public void yailRuntimeErrorTitlesTheAlertWithItsType() {
    // The first argument is the message and the second the error's type, which becomes the alert's
    // title.
    screen.processException(new YailRuntimeError("The value x is not a number", "Bad value"));
    assertEquals("Bad value", shadowOf(alert()).getTitle());
    assertEquals("The value x is not a number", shadowOf(alert()).getMessage());
  }

  @Test
  public void frameRefusesANumberItDoesNotKnow() {
    // $define.module is the frame, and apply0 reaches its applyN, where selector 4 has no case.
    ModuleMethod unknown = new ModuleMethod(screen.$define.module, 4, null, 0);
    assertThrows(IllegalArgumentException.class, unknown::apply0);
  }
}
