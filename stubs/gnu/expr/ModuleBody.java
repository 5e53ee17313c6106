// Stand-in for Kawa's ModuleBody: the match/apply protocol that compiled frames implement.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Subclasses override matchN to fill a CallContext; applyN then calls applyK on those values, or
 * throws WrongType when a match is not overridden or there are over four arguments.
 */
public abstract class ModuleBody {
  static final int NO_MATCH = 0xfff10000;

  public Object apply0(ModuleMethod method) throws Throwable { throw wrong(method); }
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw wrong(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw wrong(method); }
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable { throw wrong(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw wrong(method); }

  public int match0(ModuleMethod method, CallContext context) { return NO_MATCH; }
  public int match1(ModuleMethod method, Object arg1, CallContext context) { return NO_MATCH; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return NO_MATCH; }
  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) { return NO_MATCH; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return NO_MATCH; }

  /** Matches the arguments, then applies the method to the values that the match stored. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    CallContext c = new CallContext();
    int n = args.length;
    int code = n == 0 ? match0(method, c) : n == 1 ? match1(method, args[0], c) : n == 2 ? match2(method, args[0], args[1], c)
        : n == 3 ? match3(method, args[0], args[1], args[2], c) : n == 4 ? match4(method, args[0], args[1], args[2], args[3], c) : NO_MATCH;
    if (code != 0) {
      // The low 16 bits give the argument position, so a code ending 0x0002 reports args[1].
      int position = code & 0xffff;
      throw new WrongType(null, String.valueOf(method.name), position, position > 0 ? args[position - 1] : null);
    }
    switch (c.pc) {
      case 0: return apply0(method);
      case 1: return apply1(method, c.value1);
      case 2: return apply2(method, c.value1, c.value2);
      case 3: return apply3(method, c.value1, c.value2, c.value3);
      default: return apply4(method, c.value1, c.value2, c.value3, c.value4);
    }
  }

  static WrongType wrong(ModuleMethod method) { return new WrongType(null, String.valueOf(method.name), 0, null); }
}
