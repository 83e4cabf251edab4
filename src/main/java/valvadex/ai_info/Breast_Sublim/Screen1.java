/*
 * Builds and runs one App Inventor screen on the Kawa runtime: a one-row table of image buttons
 * that open fixed web addresses through an activity starter, and a canvas with three image sprites
 * that start, pause and stop a media player whose source is copied from a sound component.
 * run(CallContext) either creates each component at once inside the REPL or queues it on lists
 * held in instance fields, with its container and a property-setting thunk. $define then replays
 * those lists in a fixed order: bind the form, register events, build globals, construct
 * components, set their properties, call Initialize. Handlers are bound by name in the form
 * environment, and dispatchEvent finds them there when a registered component fires. Every handler
 * reaches components through runtime calls keyed by symbol, not through the Java fields.
 */
package valvadex.ai_info.Breast_Sublim;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.kawa.reflect.StaticFieldLocation;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The main form class for a Kawa-based App Inventor app.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Registers this instance with Kawa's module table and wraps each procedure of the form in a
   * ModuleMethod over one shared frame. The second argument is a selector that is passed back to
   * the frame when the method is applied, so each number must stay unique. The last argument packs
   * arity as minimum plus maximum shifted left by 12: 4097 means exactly one argument, 8194
   * exactly two, 8193 one or two, 16388 exactly four, and 0 none.
   */
  public Screen1() {
    ModuleInfo.register(this);

    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, PROCESS_EXCEPTION_SYMBOL, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, DISPATCH_EVENT_SYMBOL, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, LOOKUP_HANDLER_SYMBOL, 8194);
    // Anonymous no-argument thunk that $define queues as the value producer for *the-null-value*
    // in the global-variable environment.
    nullValueThunk = new ModuleMethod(frame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4872949981944119311.scm:546");
    $define = new ModuleMethod(frame, 15, "$define", 0);
    // Outside the REPL, run wraps this thunk in a Promise, and $define forces it once before any
    // component is constructed.
    formAfterCreationThunk = new ModuleMethod(frame, 16, null, 0);
    // The form's own Initialize handler. run binds it under Screen1$Initialize, the name
    // lookupHandler must produce for component Screen1 and event Initialize.
    Screen1$Initialize = new ModuleMethod(frame, 17, SCREEN1_INITIALIZE_SYMBOL, 0);
    // Each component has a Create thunk and a plain thunk. The Create one goes to
    // addComponentWithinRepl, the other is queued for $define's property pass.
    horizontalArrangementCreate = new ModuleMethod(frame, 18, null, 0);
    horizontalArrangementThunk = new ModuleMethod(frame, 19, null, 0);
    tableArrangementCreate = new ModuleMethod(frame, 20, null, 0);
    tableArrangementThunk = new ModuleMethod(frame, 21, null, 0);
    facebookCreate = new ModuleMethod(frame, 22, null, 0);
    facebookThunk = new ModuleMethod(frame, 23, null, 0);
    // Click handlers are declared with arity 0, so a Click event must arrive with an empty args
    // array.
    Facebook$Click = new ModuleMethod(frame, 24, FACEBOOK_CLICK_SYMBOL, 0);
    button1Create = new ModuleMethod(frame, 25, null, 0);
    button1Thunk = new ModuleMethod(frame, 26, null, 0);
    twitterCreate = new ModuleMethod(frame, 27, null, 0);
    twitterThunk = new ModuleMethod(frame, 28, null, 0);
    Twitter$Click = new ModuleMethod(frame, 29, TWITTER_CLICK_SYMBOL, 0);
    button2Create = new ModuleMethod(frame, 30, null, 0);
    button2Thunk = new ModuleMethod(frame, 31, null, 0);
    youTubeCreate = new ModuleMethod(frame, 32, null, 0);
    youTubeThunk = new ModuleMethod(frame, 33, null, 0);
    YouTube$Click = new ModuleMethod(frame, 34, YOUTUBE_CLICK_SYMBOL, 0);
    button3Create = new ModuleMethod(frame, 35, null, 0);
    button3Thunk = new ModuleMethod(frame, 36, null, 0);
    shCreate = new ModuleMethod(frame, 37, null, 0);
    shThunk = new ModuleMethod(frame, 38, null, 0);
    SH$Click = new ModuleMethod(frame, 39, SH_CLICK_SYMBOL, 0);
    canvasCreate = new ModuleMethod(frame, 40, null, 0);
    canvasThunk = new ModuleMethod(frame, 41, null, 0);
    sprite1Create = new ModuleMethod(frame, 42, null, 0);
    sprite1Thunk = new ModuleMethod(frame, 43, null, 0);
    // Touch handlers take exactly two arguments (8194), the touch x and y, unlike the click
    // handlers, which take none.
    button1$Touched = new ModuleMethod(frame, 44, BUTTON1_TOUCHED_SYMBOL, 8194);
    sprite2Create = new ModuleMethod(frame, 45, null, 0);
    sprite2Thunk = new ModuleMethod(frame, 46, null, 0);
    button2$Touched = new ModuleMethod(frame, 47, BUTTON2_TOUCHED_SYMBOL, 8194);
    sprite3Create = new ModuleMethod(frame, 48, null, 0);
    sprite3Thunk = new ModuleMethod(frame, 49, null, 0);
    button3$Touched = new ModuleMethod(frame, 50, BUTTON3_TOUCHED_SYMBOL, 8194);
    soundCreate = new ModuleMethod(frame, 51, null, 0);
    soundThunk = new ModuleMethod(frame, 52, null, 0);
    activityStarterCreate = new ModuleMethod(frame, 53, null, 0);
    activityStarterThunk = new ModuleMethod(frame, 54, null, 0);
  }

  /**
   * One-argument lookup. It yields Boolean.FALSE for an unbound name or a missing environment, so
   * callers compare against Boolean.FALSE, never null.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /* Initial symbols... */
  static final SimpleSymbol CLOSE_BRACKET_SYMBOL;
  /**
   * Names of the REPL result markers. The ThreadLocation fields below are keyed by these symbols,
   * and processException reads them.
   */
  static final SimpleSymbol RESULT_INDICATOR_SYMBOL;
  static final SimpleSymbol FAILURE_SYMBOL;
  static final SimpleSymbol RETURN_TAG_ENDER_SYMBOL;
  static final SimpleSymbol BLOCK_ID_INDICATOR_SYMBOL;
  static final SimpleSymbol OPEN_BRACKET_SYMBOL;
  /**
   * Names under which the form's own procedures are known to Scheme; the constructor hands each
   * one to its ModuleMethod.
   */
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol PROCESS_EXCEPTION_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  /**
   * Each component class name is stored twice, as separate FString objects with the same text. The
   * plain one is passed to addComponentWithinRepl. The _ALT one is queued by addToComponents, and
   * $define later hands it to Invoke.make as the class to construct.
   */
  static final FString ACTIVITY_STARTER_CLASS_ALT;
  static final SimpleSymbol ACTION_SYMBOL;
  static final FString ACTIVITY_STARTER_CLASS;
  static final FString SOUND_CLASS_ALT;
  static final FString SOUND_CLASS;
  static final FString PLAYER_CLASS_ALT;
  static final FString PLAYER_CLASS;
  static final SimpleSymbol BUTTON3_TOUCHED_SYMBOL;
  static final SimpleSymbol STOP_SYMBOL;
  static final FString IMAGE_SPRITE_CLASS_3_ALT;
  /**
   * Numeric property values are Kawa IntNum objects. They are passed with the number type symbol
   * so setAndCoerceProperty$Ex coerces them.
   */
  static final IntNum TWO_TWENTY;
  static final SimpleSymbol BUTTON3_SPRITE_SYMBOL;
  static final FString IMAGE_SPRITE_CLASS_3;
  static final SimpleSymbol BUTTON2_TOUCHED_SYMBOL;
  static final SimpleSymbol PAUSE_SYMBOL;
  static final FString IMAGE_SPRITE_CLASS_2_ALT;
  static final IntNum ONE_FORTY;
  static final SimpleSymbol BUTTON2_SPRITE_SYMBOL;
  static final FString IMAGE_SPRITE_CLASS_2;
  static final SimpleSymbol TOUCHED_SYMBOL;
  static final SimpleSymbol BUTTON1_TOUCHED_SYMBOL;
  static final SimpleSymbol START_SYMBOL;
  static final FString IMAGE_SPRITE_CLASS_ALT;
  static final IntNum THREE_TWENTY_FIVE;
  static final SimpleSymbol Y_SYMBOL;
  static final IntNum SIXTY_FIVE;
  static final SimpleSymbol X_SYMBOL;
  static final SimpleSymbol PICTURE_SYMBOL;
  static final SimpleSymbol BUTTON1_SPRITE_SYMBOL;
  static final FString IMAGE_SPRITE_CLASS;
  static final FString CANVAS_CLASS_ALT;
  static final SimpleSymbol BACKGROUND_IMAGE_SYMBOL;
  static final IntNum WHITE;
  static final SimpleSymbol BACKGROUND_COLOR_SYMBOL;
  static final SimpleSymbol CANVAS1_SYMBOL;
  static final FString CANVAS_CLASS;
  static final SimpleSymbol SH_CLICK_SYMBOL;
  static final SimpleSymbol TEXT_SYMBOL;
  /**
   * Pairs the symbol text with a source file name and a position number. Each click handler passes
   * its own such object to callYailPrimitive, so a failure while joining its text can be reported
   * at that spot.
   */
  static final PairWithPosition SH_TEXT_POSITION;
  static final FString SH_CLASS_ALT;
  static final IntNum SIX;
  static final SimpleSymbol SH_SYMBOL;
  static final FString SH_CLASS;
  static final FString BUTTON3_CLASS_ALT;
  static final IntNum FIVE;
  static final SimpleSymbol BUTTON3_SYMBOL;
  static final FString BUTTON3_CLASS;
  static final SimpleSymbol YOUTUBE_CLICK_SYMBOL;
  static final PairWithPosition YOUTUBE_TEXT_POSITION;
  static final FString YOUTUBE_CLASS_ALT;
  static final IntNum FOUR;
  static final SimpleSymbol YOUTUBE_SYMBOL;
  static final FString YOUTUBE_CLASS;
  static final FString BUTTON2_CLASS_ALT;
  static final SimpleSymbol BUTTON2_SYMBOL;
  static final FString BUTTON2_CLASS;
  static final SimpleSymbol TWITTER_CLICK_SYMBOL;
  static final PairWithPosition TWITTER_TEXT_POSITION;
  static final FString TWITTER_CLASS_ALT;
  static final IntNum TWO;
  static final SimpleSymbol TWITTER_SYMBOL;
  static final FString TWITTER_CLASS;
  static final FString BUTTON1_CLASS_ALT;
  static final IntNum EIGHTEEN;
  static final SimpleSymbol BUTTON1_SYMBOL;
  static final FString BUTTON1_CLASS;
  static final SimpleSymbol CLICK_SYMBOL;
  static final SimpleSymbol FACEBOOK_CLICK_SYMBOL;
  static final SimpleSymbol START_ACTIVITY_SYMBOL;
  static final PairWithPosition FACEBOOK_TEXT_POSITION;
  static final SimpleSymbol DATA_URI_SYMBOL;
  static final SimpleSymbol ACTIVITY_STARTER1_SYMBOL;
  static final FString FACEBOOK_CLASS_ALT;
  static final SimpleSymbol ROW_SYMBOL;
  static final SimpleSymbol IMAGE_SYMBOL;
  static final IntNum ZERO;
  static final SimpleSymbol COLUMN_SYMBOL;
  static final SimpleSymbol FACEBOOK_SYMBOL;
  static final FString FACEBOOK_CLASS;
  static final FString TABLE_ARRANGEMENT_CLASS_ALT;
  static final IntNum ONE;
  static final SimpleSymbol ROWS_SYMBOL;
  static final IntNum SEVEN;
  static final SimpleSymbol COLUMNS_SYMBOL;
  static final SimpleSymbol TABLE_ARRANGEMENT1_SYMBOL;
  static final FString TABLE_ARRANGEMENT_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS_ALT;
  static final IntNum MINUS_TWO;
  static final SimpleSymbol WIDTH_SYMBOL;
  static final IntNum TWENTY_FIVE;
  static final SimpleSymbol HEIGHT_SYMBOL;
  static final SimpleSymbol NUMBER_SYMBOL;
  static final IntNum THREE;
  static final SimpleSymbol ALIGN_HORIZONTAL_SYMBOL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_SYMBOL;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS;
  static final SimpleSymbol INITIALIZE_SYMBOL;
  static final SimpleSymbol SCREEN1_INITIALIZE_SYMBOL;
  static final SimpleSymbol SOUND1_SYMBOL;
  static final SimpleSymbol SOURCE_SYMBOL;
  static final SimpleSymbol PLAYER1_SYMBOL;
  static final SimpleSymbol TITLE_SYMBOL;
  static final SimpleSymbol BOOLEAN_SYMBOL;
  static final SimpleSymbol SCROLLABLE_SYMBOL;
  static final SimpleSymbol ICON_SYMBOL;
  static final SimpleSymbol THE_NULL_VALUE_SYMBOL;
  static final SimpleSymbol GET_SYMBOL;
  static final SimpleSymbol SHOW_SYMBOL;
  static final SimpleSymbol GET_MESSAGE_SYMBOL;
  static final SimpleSymbol MAKE_TEXT_SYMBOL;
  static final Class TOAST_CLASS;
  static final SimpleSymbol REPL_SYMBOL;
  static final SimpleSymbol SCREEN1_SYMBOL;
  /**
   * The Scheme string-append procedure, resolved once from a static field of
   * kawa.lib.kawa.mstrings. processException, the click handlers and symbolAppend all share it.
   */
  static final Procedure STRING_APPEND;
  /**
   * Thread-local dynamic bindings for the REPL markers. get() throws UnboundLocationException when
   * the current thread has no value bound.
   */
  static final Location openBracketLocation;
  static final Location blockIdIndicatorLocation;
  static final Location returnTagEnderLocation;
  static final Location failureLocation;
  static final Location resultIndicatorLocation;
  static final Location closeBracketLocation;

  static {
    try {
      // readResolve returns the interned symbol for this text, so equal names made here and
      // elsewhere share one instance. Environment keys and handler names therefore match across
      // modules.
      CLOSE_BRACKET_SYMBOL = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      RESULT_INDICATOR_SYMBOL = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      FAILURE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      RETURN_TAG_ENDER_SYMBOL = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      BLOCK_ID_INDICATOR_SYMBOL = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      OPEN_BRACKET_SYMBOL = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      PROCESS_EXCEPTION_SYMBOL = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      ACTIVITY_STARTER_CLASS_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ACTION_SYMBOL = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      ACTIVITY_STARTER_CLASS = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      SOUND_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Sound");
      SOUND_CLASS = new FString("com.google.appinventor.components.runtime.Sound");
      PLAYER_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Player");
      PLAYER_CLASS = new FString("com.google.appinventor.components.runtime.Player");
      BUTTON3_TOUCHED_SYMBOL = (SimpleSymbol) new SimpleSymbol("button3$Touched").readResolve();
      STOP_SYMBOL = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      IMAGE_SPRITE_CLASS_3_ALT = new FString("com.google.appinventor.components.runtime.ImageSprite");
      TWO_TWENTY = IntNum.make(220);
      BUTTON3_SPRITE_SYMBOL = (SimpleSymbol) new SimpleSymbol("button3").readResolve();
      IMAGE_SPRITE_CLASS_3 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      BUTTON2_TOUCHED_SYMBOL = (SimpleSymbol) new SimpleSymbol("button2$Touched").readResolve();
      PAUSE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
      IMAGE_SPRITE_CLASS_2_ALT = new FString("com.google.appinventor.components.runtime.ImageSprite");
      ONE_FORTY = IntNum.make(140);
      BUTTON2_SPRITE_SYMBOL = (SimpleSymbol) new SimpleSymbol("button2").readResolve();
      IMAGE_SPRITE_CLASS_2 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      TOUCHED_SYMBOL = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      BUTTON1_TOUCHED_SYMBOL = (SimpleSymbol) new SimpleSymbol("button1$Touched").readResolve();
      START_SYMBOL = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      IMAGE_SPRITE_CLASS_ALT = new FString("com.google.appinventor.components.runtime.ImageSprite");
      THREE_TWENTY_FIVE = IntNum.make(325);
      Y_SYMBOL = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      SIXTY_FIVE = IntNum.make(65);
      X_SYMBOL = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      PICTURE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      BUTTON1_SPRITE_SYMBOL = (SimpleSymbol) new SimpleSymbol("button1").readResolve();
      IMAGE_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
      CANVAS_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Canvas");
      BACKGROUND_IMAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      WHITE = IntNum.make(16777215);
      BACKGROUND_COLOR_SYMBOL = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      CANVAS1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      CANVAS_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
      SH_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("SH$Click").readResolve();
      TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SH_TEXT_POSITION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1398560093815_0.07890117699431476-0/youngandroidproject/../src/valvadex/ai_info/Breast_Sublim/Screen1.yail", 446467);
      SH_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Button");
      SIX = IntNum.make(6);
      SH_SYMBOL = (SimpleSymbol) new SimpleSymbol("SH").readResolve();
      SH_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON3_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Button");
      FIVE = IntNum.make(5);
      BUTTON3_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      BUTTON3_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      YOUTUBE_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("YouTube$Click").readResolve();
      YOUTUBE_TEXT_POSITION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1398560093815_0.07890117699431476-0/youngandroidproject/../src/valvadex/ai_info/Breast_Sublim/Screen1.yail", 348163);
      YOUTUBE_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Button");
      FOUR = IntNum.make(4);
      YOUTUBE_SYMBOL = (SimpleSymbol) new SimpleSymbol("YouTube").readResolve();
      YOUTUBE_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      BUTTON2_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      TWITTER_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Twitter$Click").readResolve();
      TWITTER_TEXT_POSITION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1398560093815_0.07890117699431476-0/youngandroidproject/../src/valvadex/ai_info/Breast_Sublim/Screen1.yail", 249859);
      TWITTER_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Button");
      TWO = IntNum.make(2);
      TWITTER_SYMBOL = (SimpleSymbol) new SimpleSymbol("Twitter").readResolve();
      TWITTER_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Button");
      EIGHTEEN = IntNum.make(18);
      BUTTON1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      FACEBOOK_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Facebook$Click").readResolve();
      START_ACTIVITY_SYMBOL = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      FACEBOOK_TEXT_POSITION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1398560093815_0.07890117699431476-0/youngandroidproject/../src/valvadex/ai_info/Breast_Sublim/Screen1.yail", 151555);
      DATA_URI_SYMBOL = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      ACTIVITY_STARTER1_SYMBOL = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      FACEBOOK_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Button");
      ROW_SYMBOL = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      IMAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      ZERO = IntNum.make(0);
      COLUMN_SYMBOL = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      FACEBOOK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Facebook").readResolve();
      FACEBOOK_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      TABLE_ARRANGEMENT_CLASS_ALT = new FString("com.google.appinventor.components.runtime.TableArrangement");
      ONE = IntNum.make(1);
      ROWS_SYMBOL = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      SEVEN = IntNum.make(7);
      COLUMNS_SYMBOL = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      TABLE_ARRANGEMENT1_SYMBOL = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      TABLE_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.TableArrangement");
      HORIZONTAL_ARRANGEMENT_CLASS_ALT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      MINUS_TWO = IntNum.make(-2);
      WIDTH_SYMBOL = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      TWENTY_FIVE = IntNum.make(25);
      HEIGHT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      NUMBER_SYMBOL = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      THREE = IntNum.make(3);
      ALIGN_HORIZONTAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      HORIZONTAL_ARRANGEMENT1_SYMBOL = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      SOUND1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
      SOURCE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      PLAYER1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
      TITLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      BOOLEAN_SYMBOL = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCROLLABLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      ICON_SYMBOL = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      THE_NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_SYMBOL = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SHOW_SYMBOL = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      MAKE_TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      TOAST_CLASS = Toast.class;
      REPL_SYMBOL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      SCREEN1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      STRING_APPEND = (Procedure) StaticFieldLocation.make("kawa.lib.kawa.mstrings", "string-append").get();
      openBracketLocation = new ThreadLocation(OPEN_BRACKET_SYMBOL);
      blockIdIndicatorLocation = new ThreadLocation(BLOCK_ID_INDICATOR_SYMBOL);
      returnTagEnderLocation = new ThreadLocation(RETURN_TAG_ENDER_SYMBOL);
      failureLocation = new ThreadLocation(FAILURE_SYMBOL);
      resultIndicatorLocation = new ThreadLocation(RESULT_INDICATOR_SYMBOL);
      closeBracketLocation = new ThreadLocation(CLOSE_BRACKET_SYMBOL);
    } catch (Throwable undeclared) {
      // Any failure during class initialisation leaves unchanged through rethrow, which lets
      // checked exceptions escape a static block that declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * run resets this flag to Boolean.FALSE on every start.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Static handle to the live form. run clears it to null, and $define sets it to this only after
   * run returns, so it stays null while run executes.
   */
  public static Screen1 Screen1;
  /**
   * $define fills these fields with SlotSet.setField, using the component's symbol text as the
   * field name. Each field name must therefore match its symbol exactly, case included: Button1 is
   * a Button, while button1 is an ImageSprite.
   */
  public ActivityStarter ActivityStarter1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Canvas Canvas1;
  public Button Facebook;
  public HorizontalArrangement HorizontalArrangement1;
  public Player Player1;
  public Button SH;
  public Sound Sound1;
  public TableArrangement TableArrangement1;
  public Button Twitter;
  public Button YouTube;
  public ImageSprite button1;
  public ImageSprite button2;
  public ImageSprite button3;
  /**
   * Pending-work lists built by prepending with cons, so each holds its newest entry first.
   * $define reverses the component, global-variable and after-creation lists before use.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to live objects: the form under Screen1, each created component under its name, the
   * repl flag, and every handler under names such as Facebook$Click.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * A separate environment, named Screen1-global-vars, that holds the values global-variable
   * thunks produce in $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Scheme-callable wrappers for the methods below. The handler wrappers are the values run stores
   * in the form environment and dispatchEvent later applies.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Facebook$Click;
  public final ModuleMethod Twitter$Click;
  public final ModuleMethod YouTube$Click;
  public final ModuleMethod SH$Click;
  public final ModuleMethod button1$Touched;
  public final ModuleMethod button2$Touched;
  public final ModuleMethod button3$Touched;

  /* Thunks dispatched through the frame; each "Create" one is used in the repl, its partner otherwise. */
  static ModuleMethod nullValueThunk;
  static ModuleMethod formAfterCreationThunk;
  static ModuleMethod horizontalArrangementCreate;
  static ModuleMethod horizontalArrangementThunk;
  static ModuleMethod tableArrangementCreate;
  static ModuleMethod tableArrangementThunk;
  static ModuleMethod facebookCreate;
  static ModuleMethod facebookThunk;
  static ModuleMethod button1Create;
  static ModuleMethod button1Thunk;
  static ModuleMethod twitterCreate;
  static ModuleMethod twitterThunk;
  static ModuleMethod button2Create;
  static ModuleMethod button2Thunk;
  static ModuleMethod youTubeCreate;
  static ModuleMethod youTubeThunk;
  static ModuleMethod button3Create;
  static ModuleMethod button3Thunk;
  static ModuleMethod shCreate;
  static ModuleMethod shThunk;
  static ModuleMethod canvasCreate;
  static ModuleMethod canvasThunk;
  static ModuleMethod sprite1Create;
  static ModuleMethod sprite1Thunk;
  static ModuleMethod sprite2Create;
  static ModuleMethod sprite2Thunk;
  static ModuleMethod sprite3Create;
  static ModuleMethod sprite3Thunk;
  static ModuleMethod soundCreate;
  static ModuleMethod soundThunk;
  static ModuleMethod activityStarterCreate;
  static ModuleMethod activityStarterThunk;

  /**
   * Discards its message. Callers still format their text before calling, so changing this body
   * alone is enough to turn form logging on.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binds or rebinds name in the form environment. A second put for the same symbol replaces the
   * earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /* Falls back to the default when there is no environment or the name is unbound. */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Example: looking up Facebook before $define has created components finds the name unbound,
    // so defaultValue comes back instead of a component.
    boolean useDefault = form$Mnenvironment == null || !form$Mnenvironment.isBound(name);
    return useDefault ? defaultValue : form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, this reads form$Mnenvironment without a null check, so run
   * must already have created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {return form$Mnenvironment.isBound(name);}

  /**
   * Same as addToFormEnvironment, but for the global-variable environment. $define calls it with
   * each variable's evaluated thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends the pair (component . event), which $define reads back with car and cdr. $define
   * walks this list without reversing it, so registration is newest first: here button3 Touched is
   * registered first and Screen1 Initialize last.
   */
  public void addToEvents(Object componentName, Object eventName) {events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);}

  /**
   * Each entry is the four-element list (container, type, name, init thunk). $define reads it by
   * position with car, cadr, caddr and cadddr, so this order must not change. The init thunk may
   * be Boolean.FALSE, as for Player1, meaning no properties to set.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);}

  /**
   * Stores a (variable, value thunk) list. $define applies the thunk and binds the result under
   * the variable.
   */
  public void addToGlobalVars(Object var, Object valThunk) {global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);}

  /**
   * Queues a thunk or promise. $define forces it after events are registered and before components
   * are created, oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk) {form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);}

  /**
   * Reports the failure to the REPL application first, then picks a display from the form's repl
   * binding. A non-FALSE value may show a toast and print a bracketed result record; Boolean.FALSE
   * raises a runtime error alert. run binds repl to Boolean.FALSE, so outside a REPL session the
   * alert path runs. Any throwable raised here, including a failed cast, leaves through rethrow.
   */
  public void processException(Object ex) {
    try {
      Throwable throwable;
      try {
        // ex arrives as Object from the Scheme side. A non-Throwable becomes a WrongType naming
        // reportError as the failing call and argument 1 as the culprit.
        throwable = (Throwable) ex;
      } catch (ClassCastException castFailure) {
        throw new WrongType(castFailure, "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1, ex);
      }
      ReplApplication.reportError(throwable);
      // If repl is bound but toastAllowed() is false, nothing happens beyond reportError.
      if (lookupInFormEnvironment(REPL_SYMBOL) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText(this, ex.getMessage(), 5) reflectively by name, then show() on
          // the result. The 5 goes through unchanged as the duration argument.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{TOAST_CLASS, MAKE_TEXT_SYMBOL, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL)), Integer.valueOf(5)}), SHOW_SYMBOL));
          // Nine parts are joined by string-append in this order: open bracket marker, "Problem",
          // block id marker, "0", return tag ender, failure marker, result indicator, the
          // exception message, close bracket. Each marker is the result of calling get() on the
          // value found in its thread-local location.
          Object[] parts = new Object[9];
          Object value;
          try {
            value = openBracketLocation.get();
          } catch (UnboundLocationException unbound) {
            // An unbound marker is rethrown with a runtime source file, line and column recorded
            // on it, so the report points at the runtime code that reads the marker.
            unbound.setLine("/tmp/runtime4872949981944119311.scm", 385, 33);
            throw unbound;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(value, GET_SYMBOL));
          parts[1] = "Problem";
          try {
            value = blockIdIndicatorLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4872949981944119311.scm", 387, 33);
            throw unbound;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(value, GET_SYMBOL));
          parts[3] = "0";
          try {
            value = returnTagEnderLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4872949981944119311.scm", 389, 33);
            throw unbound;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(value, GET_SYMBOL));
          try {
            value = failureLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4872949981944119311.scm", 390, 33);
            throw unbound;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(value, GET_SYMBOL));
          try {
            value = resultIndicatorLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4872949981944119311.scm", 391, 33);
            throw unbound;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(value, GET_SYMBOL));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
          try {
            value = closeBracketLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4872949981944119311.scm", 393, 33);
            throw unbound;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(value, GET_SYMBOL));
          // Writes the joined record to the current output port and flushes it, so the record is
          // sent at once instead of waiting in the buffer.
          ports.display(STRING_APPEND.applyN(parts));
          ports.forceOutput();
        }
      } else
      {
        // Without a REPL, the message comes from a reflective getMessage call and may be null;
        // null is passed on as null, not as the text "null". The title is the YAIL error type for
        // a YailRuntimeError and "Runtime Error" otherwise, and the button reads "End
        // Application".
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
        RuntimeErrorAlert.alert(this, message == null? null: message.toString(), ex instanceof YailRuntimeError? ((YailRuntimeError) ex).getErrorType(): "Runtime Error", "End Application");
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns true only when the named component is bound to exactly componentObject and its handler
   * ran without throwing. If the name is unbound, the event is unregistered, so later ones for
   * that name stop being delegated here. If the name is bound to another object, such as an older
   * component with the same name, false is returned without unregistering.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Converting the string gives the interned symbol that run or $define used as the key.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject))
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // args becomes a Scheme list from index 0. A Touched event must therefore carry two
          // elements (x and y) to fit the two-argument handler, and a Click event none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else handled = false;
    else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Example: componentName "Facebook" and eventName "Click" must yield the symbol
    // Facebook$Click, the key under which run bound that handler. Any other result makes the
    // lookup return Boolean.FALSE. Null names are passed on as null strings.
    SimpleSymbol handlerName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null? null: componentName.toString(), eventName == null? null: eventName.toString()));
    return lookupInFormEnvironment(handlerName);
  }

  @Override
  public void run() {
    // Swaps the thread's consumer for VoidConsumer, so values that run(CallContext) writes through
    // Values.writeValues are discarded. The saved consumer and any failure go to
    // ModuleBody.runCleanup instead of being thrown here.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable runFailure) {
      failure = runFailure;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Rebuilds all per-run state, then handles each component, handler and event in turn: in the
   * REPL they are created or registered at once, otherwise they are queued on this form's lists
   * for $define.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // The runtime module is looked up and its body run before any of its statics are read below,
    // and again after the form state is reset.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException castFailure) {
      throw new WrongType(castFailure, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The two environments are named "Screen1" and "Screen1-global-vars", both derived from the
    // text of SCREEN1_SYMBOL.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYMBOL).toString());
    FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(SCREEN1_SYMBOL), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1_SYMBOL;
    // All four lists are emptied, so a repeated run starts without entries left over from an
    // earlier one.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // This binding is what processException tests: with repl bound to Boolean.FALSE, errors take
    // the alert path.
    addToFormEnvironment(REPL_SYMBOL, Boolean.FALSE);
    Object requiredRuntime = require.find("com.google.youngandroid.runtime");
    Runnable requiredRunnable;
    try {
      requiredRunnable = (Runnable) requiredRuntime;
    } catch (ClassCastException castFailure) {
      throw new WrongType(castFailure, "java.lang.Runnable.run()", 1, requiredRuntime);
    }
    requiredRunnable.run();
    // Every block below tests the same REPL flag. When it is set, the work is done now against the
    // runtime's current form, and its result goes to the consumer that run() replaced with
    // VoidConsumer; when it is FALSE, the work is queued on this form's lists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_SYMBOL, "icon1.png", TEXT_SYMBOL);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCROLLABLE_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_SYMBOL, "Like Me?  Tweet Me!  Visit Me..", TEXT_SYMBOL), result);
    } else {
      // Outside the REPL the screen's icon, scroll flag and title are deferred; $define forces
      // this promise before any component exists.
      addToFormDoAfterCreation(new Promise(formAfterCreationThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(SCREEN1_SYMBOL, INITIALIZE_SYMBOL);
    }
    // Components are queued parent before child: HorizontalArrangement1 inside Screen1,
    // TableArrangement1 inside HorizontalArrangement1, then the table's seven cells. $define
    // restores this order and looks up each container when constructing a child, so moving a child
    // above its parent breaks creation.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1_SYMBOL, horizontalArrangementCreate), result);
    } else {
      addToComponents(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT_CLASS_ALT, HORIZONTAL_ARRANGEMENT1_SYMBOL, horizontalArrangementThunk);
    }
    TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYMBOL, TABLE_ARRANGEMENT_CLASS, TABLE_ARRANGEMENT1_SYMBOL, tableArrangementCreate), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1_SYMBOL, TABLE_ARRANGEMENT_CLASS_ALT, TABLE_ARRANGEMENT1_SYMBOL, tableArrangementThunk);
    }
    // Each image button takes the same three steps: queue the component, bind its Name$Click
    // handler, then register its Click event.
    Facebook = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYMBOL, FACEBOOK_CLASS, FACEBOOK_SYMBOL, facebookCreate), result);
    } else {
      addToComponents(TABLE_ARRANGEMENT1_SYMBOL, FACEBOOK_CLASS_ALT, FACEBOOK_SYMBOL, facebookThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FACEBOOK_CLICK_SYMBOL, Facebook$Click);
    } else {
      addToFormEnvironment(FACEBOOK_CLICK_SYMBOL, Facebook$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Facebook", "Click");
    } else {
      addToEvents(FACEBOOK_SYMBOL, CLICK_SYMBOL);
    }
    // Button1, Button2 and Button3 get no handler or event. They only fill the odd table columns
    // between the image buttons.
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYMBOL, BUTTON1_CLASS, BUTTON1_SYMBOL, button1Create), result);
    } else {
      addToComponents(TABLE_ARRANGEMENT1_SYMBOL, BUTTON1_CLASS_ALT, BUTTON1_SYMBOL, button1Thunk);
    }
    Twitter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYMBOL, TWITTER_CLASS, TWITTER_SYMBOL, twitterCreate), result);
    } else {
      addToComponents(TABLE_ARRANGEMENT1_SYMBOL, TWITTER_CLASS_ALT, TWITTER_SYMBOL, twitterThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TWITTER_CLICK_SYMBOL, Twitter$Click);
    } else {
      addToFormEnvironment(TWITTER_CLICK_SYMBOL, Twitter$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Twitter", "Click");
    } else {
      addToEvents(TWITTER_SYMBOL, CLICK_SYMBOL);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYMBOL, BUTTON2_CLASS, BUTTON2_SYMBOL, button2Create), result);
    } else {
      addToComponents(TABLE_ARRANGEMENT1_SYMBOL, BUTTON2_CLASS_ALT, BUTTON2_SYMBOL, button2Thunk);
    }
    YouTube = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYMBOL, YOUTUBE_CLASS, YOUTUBE_SYMBOL, youTubeCreate), result);
    } else {
      addToComponents(TABLE_ARRANGEMENT1_SYMBOL, YOUTUBE_CLASS_ALT, YOUTUBE_SYMBOL, youTubeThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(YOUTUBE_CLICK_SYMBOL, YouTube$Click);
    } else {
      addToFormEnvironment(YOUTUBE_CLICK_SYMBOL, YouTube$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "YouTube", "Click");
    } else {
      addToEvents(YOUTUBE_SYMBOL, CLICK_SYMBOL);
    }
    Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYMBOL, BUTTON3_CLASS, BUTTON3_SYMBOL, button3Create), result);
    } else {
      addToComponents(TABLE_ARRANGEMENT1_SYMBOL, BUTTON3_CLASS_ALT, BUTTON3_SYMBOL, button3Thunk);
    }
    SH = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYMBOL, SH_CLASS, SH_SYMBOL, shCreate), result);
    } else {
      addToComponents(TABLE_ARRANGEMENT1_SYMBOL, SH_CLASS_ALT, SH_SYMBOL, shThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SH_CLICK_SYMBOL, SH$Click);
    } else {
      addToFormEnvironment(SH_CLICK_SYMBOL, SH$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SH", "Click");
    } else {
      addToEvents(SH_SYMBOL, CLICK_SYMBOL);
    }
    // Canvas1 is a direct child of Screen1 and holds the three sprites that follow, so it must be
    // queued before them.
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, CANVAS_CLASS, CANVAS1_SYMBOL, canvasCreate), result);
    } else {
      addToComponents(SCREEN1_SYMBOL, CANVAS_CLASS_ALT, CANVAS1_SYMBOL, canvasThunk);
    }
    // The sprite field is button1 in lower case with symbol "button1", distinct from the Button
    // field Button1. Its handler name button1$Touched follows the sprite's name.
    button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_SYMBOL, IMAGE_SPRITE_CLASS, BUTTON1_SPRITE_SYMBOL, sprite1Create), result);
    } else {
      addToComponents(CANVAS1_SYMBOL, IMAGE_SPRITE_CLASS_ALT, BUTTON1_SPRITE_SYMBOL, sprite1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON1_TOUCHED_SYMBOL, button1$Touched);
    } else {
      addToFormEnvironment(BUTTON1_TOUCHED_SYMBOL, button1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button1", "Touched");
    } else {
      addToEvents(BUTTON1_SPRITE_SYMBOL, TOUCHED_SYMBOL);
    }
    button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_SYMBOL, IMAGE_SPRITE_CLASS_2, BUTTON2_SPRITE_SYMBOL, sprite2Create), result);
    } else {
      addToComponents(CANVAS1_SYMBOL, IMAGE_SPRITE_CLASS_2_ALT, BUTTON2_SPRITE_SYMBOL, sprite2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON2_TOUCHED_SYMBOL, button2$Touched);
    } else {
      addToFormEnvironment(BUTTON2_TOUCHED_SYMBOL, button2$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button2", "Touched");
    } else {
      addToEvents(BUTTON2_SPRITE_SYMBOL, TOUCHED_SYMBOL);
    }
    button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_SYMBOL, IMAGE_SPRITE_CLASS_3, BUTTON3_SPRITE_SYMBOL, sprite3Create), result);
    } else {
      addToComponents(CANVAS1_SYMBOL, IMAGE_SPRITE_CLASS_3_ALT, BUTTON3_SPRITE_SYMBOL, sprite3Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON3_TOUCHED_SYMBOL, button3$Touched);
    } else {
      addToFormEnvironment(BUTTON3_TOUCHED_SYMBOL, button3$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button3", "Touched");
    } else {
      addToEvents(BUTTON3_SPRITE_SYMBOL, TOUCHED_SYMBOL);
    }
    Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Player1 is queued with Boolean.FALSE instead of an init thunk, so $define's property pass
      // skips it. Its Source is set only by Screen1$Initialize and button3$Touched.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, PLAYER_CLASS, PLAYER1_SYMBOL, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1_SYMBOL, PLAYER_CLASS_ALT, PLAYER1_SYMBOL, Boolean.FALSE);
    }
    Sound1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, SOUND_CLASS, SOUND1_SYMBOL, soundCreate), result);
    } else {
      addToComponents(SCREEN1_SYMBOL, SOUND_CLASS_ALT, SOUND1_SYMBOL, soundThunk);
    }
    ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, ACTIVITY_STARTER_CLASS, ACTIVITY_STARTER1_SYMBOL, activityStarterCreate), result);
    } else {
      addToComponents(SCREEN1_SYMBOL, ACTIVITY_STARTER_CLASS_ALT, ACTIVITY_STARTER1_SYMBOL, activityStarterThunk);
    }
    // Runs only after every component, handler and event has been queued or created.
    runtime.initRuntime();
  }

  /**
   * Sets the same icon, scroll flag and title that run applies directly in its REPL branch, and
   * returns the result of the last setter.
   */
  static Object initScreen1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_SYMBOL, "icon1.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCROLLABLE_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_SYMBOL, "Like Me?  Tweet Me!  Visit Me..", TEXT_SYMBOL);
  }

  /* Copies the sound's source into the player. */
  public Object Screen1$Initialize() throws Throwable {
    // Copies whatever Sound1.Source holds when the event runs; initSound1 sets it to
    // breastsub.mp3. Every handler here calls setThisForm before touching any component.
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(PLAYER1_SYMBOL, SOURCE_SYMBOL, runtime.getProperty$1(SOUND1_SYMBOL, SOURCE_SYMBOL), TEXT_SYMBOL);
  }

  /**
   * Each Repl/non-Repl init pair has identical bodies. A change to one needs the same change in
   * its twin, or the screen differs inside and outside the REPL.
   */
  static Object initHorizontalArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, THREE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, WIDTH_SYMBOL, MINUS_TWO, NUMBER_SYMBOL);
  }

  static Object initHorizontalArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, THREE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, WIDTH_SYMBOL, MINUS_TWO, NUMBER_SYMBOL);
  }

  /**
   * Seven columns in one row. The cells use columns 0 to 6 of row 0: Facebook 0, Button1 1,
   * Twitter 2, Button2 3, YouTube 4, Button3 5, SH 6. Adding a cell means raising Columns to
   * match.
   */
  static Object initTableArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYMBOL, COLUMNS_SYMBOL, SEVEN, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYMBOL, ROWS_SYMBOL, ONE, NUMBER_SYMBOL);
  }

  static Object initTableArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYMBOL, COLUMNS_SYMBOL, SEVEN, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYMBOL, ROWS_SYMBOL, ONE, NUMBER_SYMBOL);
  }

  /**
   * The image buttons are 25 by 25 and take their picture from an asset file name; this one sits
   * at column 0, row 0.
   */
  static Object initFacebookRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, COLUMN_SYMBOL, ZERO, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, IMAGE_SYMBOL, "facebbok.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  static Object initFacebook() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, COLUMN_SYMBOL, ZERO, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, IMAGE_SYMBOL, "facebbok.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(FACEBOOK_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  /**
   * Sets ActivityStarter1's DataUri to a fixed web address, then starts the activity.
   * initActivityStarter1 sets Action to android.intent.action.VIEW, so the address is handed to
   * Android as a view intent.
   */
  public Object Facebook$Click() throws Throwable {
    runtime.setThisForm();
    // string-append over a one-element list returns that text, so DataUri equals the literal.
    // FACEBOOK_TEXT_POSITION and "make text" label the call for error reports.
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYMBOL, DATA_URI_SYMBOL,
        runtime.callYailPrimitive(STRING_APPEND,
        LList.list1("http://ww.facebook.com/pages/Example-Page/100000000000000"), FACEBOOK_TEXT_POSITION, "make text"), TEXT_SYMBOL);
    // The two empty lists give StartActivity no arguments and no argument types.
    return runtime.callComponentMethod(ACTIVITY_STARTER1_SYMBOL, START_ACTIVITY_SYMBOL, LList.Empty, LList.Empty);
  }

  /**
   * Button1 is 18 wide and 1 high, in column 1 of row 0, between Facebook and Twitter.
   */
  static Object initButton1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, COLUMN_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, HEIGHT_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, WIDTH_SYMBOL, EIGHTEEN, NUMBER_SYMBOL);
  }

  static Object initButton1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, COLUMN_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, HEIGHT_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, WIDTH_SYMBOL, EIGHTEEN, NUMBER_SYMBOL);
  }

  /**
   * Twitter sits at column 2, row 0, with the same 25 by 25 size as the other image buttons.
   */
  static Object initTwitterRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, COLUMN_SYMBOL, TWO, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, IMAGE_SYMBOL, "twitter.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  static Object initTwitter() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, COLUMN_SYMBOL, TWO, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, IMAGE_SYMBOL, "twitter.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(TWITTER_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  /**
   * Same pattern as Facebook$Click, with its own address and its own position object for error
   * reports.
   */
  public Object Twitter$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYMBOL, DATA_URI_SYMBOL,
        runtime.callYailPrimitive(STRING_APPEND, LList.list1("http://twitter.com/ExampleAccount"),
        TWITTER_TEXT_POSITION, "make text"), TEXT_SYMBOL);
    return runtime.callComponentMethod(ACTIVITY_STARTER1_SYMBOL, START_ACTIVITY_SYMBOL, LList.Empty, LList.Empty);
  }

  /**
   * Button2 fills column 3, between Twitter and YouTube, with the same 18 by 1 size as Button1.
   */
  static Object initButton2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, COLUMN_SYMBOL, THREE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, HEIGHT_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, WIDTH_SYMBOL, EIGHTEEN, NUMBER_SYMBOL);
  }

  static Object initButton2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, COLUMN_SYMBOL, THREE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, HEIGHT_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, WIDTH_SYMBOL, EIGHTEEN, NUMBER_SYMBOL);
  }

  /**
   * YouTube sits at column 4, row 0.
   */
  static Object initYouTubeRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, COLUMN_SYMBOL, FOUR, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, IMAGE_SYMBOL, "yt2.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  static Object initYouTube() throws Throwable {
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, COLUMN_SYMBOL, FOUR, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, IMAGE_SYMBOL, "yt2.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(YOUTUBE_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  /**
   * Same pattern as the other click handlers; only the address and the position object differ.
   */
  public Object YouTube$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYMBOL, DATA_URI_SYMBOL,
        runtime.callYailPrimitive(STRING_APPEND,
        LList.list1("http://www.youtube.com/user/ExampleChannel"), YOUTUBE_TEXT_POSITION, "make text"), TEXT_SYMBOL);
    return runtime.callComponentMethod(ACTIVITY_STARTER1_SYMBOL, START_ACTIVITY_SYMBOL, LList.Empty, LList.Empty);
  }

  /**
   * Button3 fills column 5, between YouTube and SH.
   */
  static Object initButton3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, COLUMN_SYMBOL, FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, HEIGHT_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, WIDTH_SYMBOL, EIGHTEEN, NUMBER_SYMBOL);
  }

  static Object initButton3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, COLUMN_SYMBOL, FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, HEIGHT_SYMBOL, ONE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON3_SYMBOL, WIDTH_SYMBOL, EIGHTEEN, NUMBER_SYMBOL);
  }

  /**
   * SH takes the last column, 6, which matches TableArrangement1's seven columns.
   */
  static Object initSHRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, COLUMN_SYMBOL, SIX, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, IMAGE_SYMBOL, "water2.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(SH_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  static Object initSH() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, COLUMN_SYMBOL, SIX, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, HEIGHT_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, IMAGE_SYMBOL, "water2.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(SH_SYMBOL, ROW_SYMBOL, ZERO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(SH_SYMBOL, WIDTH_SYMBOL, TWENTY_FIVE, NUMBER_SYMBOL);
  }

  /**
   * Same pattern as the other click handlers, with the position object SH_TEXT_POSITION.
   */
  public Object SH$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYMBOL, DATA_URI_SYMBOL,
        runtime.callYailPrimitive(STRING_APPEND, LList.list1("http://www.site.example"), SH_TEXT_POSITION,
        "make text"), TEXT_SYMBOL);
    return runtime.callComponentMethod(ACTIVITY_STARTER1_SYMBOL, START_ACTIVITY_SYMBOL, LList.Empty, LList.Empty);
  }

  /**
   * The canvas gets background colour WHITE and image newsub.png, with width and height both -2,
   * the same value HorizontalArrangement1 uses for its width.
   */
  static Object initCanvas1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, BACKGROUND_COLOR_SYMBOL, WHITE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, BACKGROUND_IMAGE_SYMBOL, "newsub.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, HEIGHT_SYMBOL, MINUS_TWO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, WIDTH_SYMBOL, MINUS_TWO, NUMBER_SYMBOL);
  }

  static Object initCanvas1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, BACKGROUND_COLOR_SYMBOL, WHITE, NUMBER_SYMBOL);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, BACKGROUND_IMAGE_SYMBOL, "newsub.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, HEIGHT_SYMBOL, MINUS_TWO, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(CANVAS1_SYMBOL, WIDTH_SYMBOL, MINUS_TWO, NUMBER_SYMBOL);
  }

  /**
   * The sprites share Y 325 and sit at X 65, 140 and 220, so 75 then 80 apart. Their pictures pair
   * with the handlers: play4.png with start, pause4.png with pause, stop4.png with stop.
   */
  static Object initSprite1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1_SPRITE_SYMBOL, PICTURE_SYMBOL, "play4.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SPRITE_SYMBOL, X_SYMBOL, SIXTY_FIVE, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_SPRITE_SYMBOL, Y_SYMBOL, THREE_TWENTY_FIVE, NUMBER_SYMBOL);
  }

  static Object initSprite1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1_SPRITE_SYMBOL, PICTURE_SYMBOL, "play4.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SPRITE_SYMBOL, X_SYMBOL, SIXTY_FIVE, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_SPRITE_SYMBOL, Y_SYMBOL, THREE_TWENTY_FIVE, NUMBER_SYMBOL);
  }

  /**
   * x and y go through sanitizeComponentData and the results are ignored. Player1 then starts with
   * whatever Source it holds.
   */
  public Object button1$Touched(Object x, Object y) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    return runtime.callComponentMethod(PLAYER1_SYMBOL, START_SYMBOL, LList.Empty, LList.Empty);
  }

  static Object initSprite2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_SPRITE_SYMBOL, PICTURE_SYMBOL, "pause4.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON2_SPRITE_SYMBOL, X_SYMBOL, ONE_FORTY, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_SPRITE_SYMBOL, Y_SYMBOL, THREE_TWENTY_FIVE, NUMBER_SYMBOL);
  }

  static Object initSprite2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_SPRITE_SYMBOL, PICTURE_SYMBOL, "pause4.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON2_SPRITE_SYMBOL, X_SYMBOL, ONE_FORTY, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_SPRITE_SYMBOL, Y_SYMBOL, THREE_TWENTY_FIVE, NUMBER_SYMBOL);
  }

  /**
   * Same sanitising as button1$Touched, then Player1 is paused instead of started.
   */
  public Object button2$Touched(Object x, Object y) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    return runtime.callComponentMethod(PLAYER1_SYMBOL, PAUSE_SYMBOL, LList.Empty, LList.Empty);
  }

  static Object initSprite3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON3_SPRITE_SYMBOL, PICTURE_SYMBOL, "stop4.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON3_SPRITE_SYMBOL, X_SYMBOL, TWO_TWENTY, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON3_SPRITE_SYMBOL, Y_SYMBOL, THREE_TWENTY_FIVE, NUMBER_SYMBOL);
  }

  static Object initSprite3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON3_SPRITE_SYMBOL, PICTURE_SYMBOL, "stop4.png", TEXT_SYMBOL);
    runtime.setAndCoerceProperty$Ex(BUTTON3_SPRITE_SYMBOL, X_SYMBOL, TWO_TWENTY, NUMBER_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(BUTTON3_SPRITE_SYMBOL, Y_SYMBOL, THREE_TWENTY_FIVE, NUMBER_SYMBOL);
  }

  /* Stops playback and reloads the source from the sound. */
  public Object button3$Touched(Object x, Object y) throws Throwable {
    // The touch coordinates are sanitised and then unused, as in the other sprite handlers.
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    // Player1 is stopped first, then Source is copied from Sound1 again, the same copy
    // Screen1$Initialize makes.
    runtime.callComponentMethod(PLAYER1_SYMBOL, STOP_SYMBOL, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(PLAYER1_SYMBOL, SOURCE_SYMBOL, runtime.getProperty$1(SOUND1_SYMBOL, SOURCE_SYMBOL), TEXT_SYMBOL);
  }

  /**
   * Sound1's Source is read only by Screen1$Initialize and button3$Touched, which copy it into
   * Player1.
   */
  static Object initSound1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SOUND1_SYMBOL, SOURCE_SYMBOL, "breastsub.mp3", TEXT_SYMBOL);
  }

  static Object initSound1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SOUND1_SYMBOL, SOURCE_SYMBOL, "breastsub.mp3", TEXT_SYMBOL);
  }

  /**
   * The action is fixed here; the click handlers set only DataUri before each start.
   */
  static Object initActivityStarter1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYMBOL, ACTION_SYMBOL, "android.intent.action.VIEW", TEXT_SYMBOL);
  }

  static Object initActivityStarter1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYMBOL, ACTION_SYMBOL, "android.intent.action.VIEW", TEXT_SYMBOL);
  }

  @Override
  public void $define() {
    try {
      // Scheme becomes Kawa's default language before run applies any Scheme procedure.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form must be bound under Screen1 before the component pass. HorizontalArrangement1,
      // Canvas1, Player1, Sound1 and ActivityStarter1 all look up their container by that symbol.
      Screen1 = this;
      addToFormEnvironment(SCREEN1_SYMBOL, this);
      Pair eventPair;
      // Walks the event list as stored, newest first, and registers each entry for delegation from
      // this form. A malformed tail raises WrongType.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException castFailure) {
          throw new WrongType(castFailure, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // *the-null-value* is added after everything run queued, so after the reverse it is
        // evaluated last.
        addToGlobalVars(THE_NULL_VALUE_SYMBOL, nullValueThunk);
        Pair varPair;
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "add-to-global-var-environment", 0, var);
          }
          // Each value is computed now by applying its thunk; a variable name that is not a Symbol
          // fails as WrongType.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // After-creation entries run oldest first. Outside the REPL this forces the promise from
        // run that sets the screen's own properties.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused for all three passes, so each pass sees components in queue
        // order: HorizontalArrangement1, TableArrangement1, the seven table cells, Canvas1, the
        // three sprites, Player1, Sound1, ActivityStarter1.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "lookup-in-form-environment", 0, containerName);
          }
          // Example: for TableArrangement1 the container is HorizontalArrangement1, bound by the
          // previous iteration, so the arrangement object comes back. An unbound container yields
          // Boolean.FALSE, which would then become the constructor argument.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds the class named by the type string, with the container object as
          // its one constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the public field of the same name, then binds it in the form
          // environment, so dispatchEvent's identity check matches this object.
          SlotSet.setField.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // Properties are set only after every component exists, so a setter may refer to any other
        // component. Entries whose thunk is Boolean.FALSE, here Player1, are skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        // Reads each object back from its field by name and passes it to callInitialize, so
        // Initialize runs only after all properties of all components are set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException castFailure) {
            throw new WrongType(castFailure, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example, Facebook and
   * $Click give Facebook$Click. An element that is not a Symbol raises WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException castFailure) {
        throw new WrongType(castFailure, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) element;
      } catch (ClassCastException castFailure) {
        throw new WrongType(castFailure, "symbol->string", 1, element);
      }
      // Names are prepended, then reversed in place before joining, which restores argument order.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // string-append is applied to the whole list; a result that is not a CharSequence is reported
    // as WrongType naming string->symbol.
    Object joined = Scheme.apply.apply2(STRING_APPEND, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException castFailure) {
      throw new WrongType(castFailure, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object returnNull() {return null;}

  /* Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at each call, so no checked-exception rule applies and
    // the original throwable propagates unchanged. The method never returns; its RuntimeException
    // return type only lets callers write throw rethrow(t) so the compiler sees that path end.
    throw (T) thrown;
  }
}
