// Stand-in for Kawa 1's gnu.expr.ModuleMethod, which Kawa 3 dropped: a procedure that a compiled
// module makes for each of its entry points, and whose calls that module's frame runs.
package gnu.expr;

import gnu.mapping.ProcedureN;
import gnu.mapping.WrongArguments;

public class ModuleMethod extends ProcedureN {
  /** What runs the calls of a ModuleMethod: the frame of the module that made it. */
  public interface Frame {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  public final Frame module;
  /** The number that tells the frame which body to run. */
  public final int selector;
  /** The arity, packed as (max << 12) | min. */
  protected final int numArgs;

  public ModuleMethod(Frame module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length < minArgs(numArgs) || args.length > maxArgs(numArgs)) {
      throw new WrongArguments(this, args.length);
    }
    return module.applyN(this, args);
  }
}
