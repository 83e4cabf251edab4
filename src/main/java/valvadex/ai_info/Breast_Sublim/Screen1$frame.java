/*
 * Runs each call of Screen1's ModuleMethods by the number the method carries as its selector,
 * passing the call's arguments to the Screen1 member that has that number, cast to the types that
 * member takes. Instance cases act on $main, while static cases such as returnNull and the init
 * procedures don't read it. Members that return nothing in Java give Values.empty, the Kawa result
 * for no values. A number with no case throws IllegalArgumentException.
 */
package valvadex.ai_info.Breast_Sublim;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs Screen1's numbered procedures: each ModuleMethod that the constructor makes hands its calls
 * here, and its number picks the body.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Frame {
  /**
   * The screen that the instance cases act on; while it is null those cases throw
   * NullPointerException, but the static cases still run.
   */
  public Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // A selector is fixed when its ModuleMethod is made, so each number here must stay paired with
    // the same member there; renumbering one side alone sends calls to another procedure.
    switch (method.selector) {
      case 1: $main.androidLogForm(args[0]); return Values.empty;
      case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
      // Lookup comes in two shapes: a lone symbol, or a symbol followed by the default to give
      // when it isn't bound. Any count other than one takes the second shape.
      case 3:
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
            : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
      case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: $main.processException(args[0]); return Values.empty;
      case 12:
        // The casts follow the parameters of HandlesEventDispatching.dispatchEvent; arguments of
        // other types throw ClassCastException before Screen1 runs.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 13: return $main.lookupHandler(args[0], args[1]);
      case 14: return Screen1.returnNull();
      case 15: $main.$define(); return Values.empty;
      case 16: return Screen1.initScreen1();
      case 17: return $main.Screen1$Initialize();
      case 18: return Screen1.initHorizontalArrangement1Repl();
      case 19: return Screen1.initHorizontalArrangement1();
      case 20: return Screen1.initTableArrangement1Repl();
      case 21: return Screen1.initTableArrangement1();
      // args[0] and args[1] are the x and y of the touch, which ImageSprite gives in the canvas's
      // coordinates.
      case 22: return Screen1.initFacebookRepl();
      case 23: return Screen1.initFacebook();
      case 24: return $main.Facebook$Click();
      case 25: return Screen1.initButton1Repl();
      case 26: return Screen1.initButton1();
      case 27: return Screen1.initTwitterRepl();
      case 28: return Screen1.initTwitter();
      case 29: return $main.Twitter$Click();
      case 30: return Screen1.initButton2Repl();
      case 31: return Screen1.initButton2();
      case 32: return Screen1.initYouTubeRepl();
      case 33: return Screen1.initYouTube();
      case 34: return $main.YouTube$Click();
      case 35: return Screen1.initButton3Repl();
      case 36: return Screen1.initButton3();
      case 37: return Screen1.initSHRepl();
      case 38: return Screen1.initSH();
      case 39: return $main.SH$Click();
      case 40: return Screen1.initCanvas1Repl();
      case 41: return Screen1.initCanvas1();
      case 42: return Screen1.initSprite1Repl();
      case 43: return Screen1.initSprite1();
      case 44: return $main.button1$Touched(args[0], args[1]);
      case 45: return Screen1.initSprite2Repl();
      case 46: return Screen1.initSprite2();
      case 47: return $main.button2$Touched(args[0], args[1]);
      case 48: return Screen1.initSprite3Repl();
      case 49: return Screen1.initSprite3();
      case 50: return $main.button3$Touched(args[0], args[1]);
      case 51: return Screen1.initSound1Repl();
      case 52: return Screen1.initSound1();
      case 53: return Screen1.initActivityStarter1Repl();
      case 54: return Screen1.initActivityStarter1();
      // Selector 4 has no case, so a method made with it lands here, as does any number above 54.
      default: throw new IllegalArgumentException("Screen1 has no procedure " + method.selector);
    }
  }
}
