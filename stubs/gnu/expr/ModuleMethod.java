// Stand-in for Kawa's ModuleMethod: a procedure that its module serves by selector number.
package gnu.expr;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  /**
   * numArgs is ignored here, so no arity is kept; Kawa's ModuleMethod stores it as the procedure's
   * arity.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply(Object... args) throws Throwable { return module.applyN(this, args); }
}
