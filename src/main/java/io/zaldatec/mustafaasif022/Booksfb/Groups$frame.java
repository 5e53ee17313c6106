/*
 * Routes calls on ModuleMethod objects, identified by their selector number, to the Groups form's
 * instance methods and static lambdas, split by how many arguments each call carries. For each
 * arity, a matchN method checks that the selector belongs to that arity and, for some selectors,
 * that the arguments have the required runtime types. On a match it stores the arguments, the
 * method and the argument count in the CallContext and returns 0; applyN then performs the call.
 * Selectors not handled at an arity go to the ModuleBody superclass. Instance calls all go through
 * the shared $main field.
 */
package io.zaldatec.mustafaasif022.Booksfb;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Groups$frame extends ModuleBody
  {
    /**
     * Receives every non-static call in this class. It is read on each dispatch and never assigned
     * here, so it must already reference the Groups instance before any instance selector runs;
     * otherwise those cases throw NullPointerException.
     */
    Groups $main;
    
    /**
     * Handles the zero-argument selectors. Most return a static Groups lambda's result directly.
     * Nothing is wrapped here because the method itself declares Throwable.
     */
    public Object apply0(ModuleMethod method)
      throws Throwable
    {
      switch (method.selector)
      {
      // The gaps in the case sequence (31, 35, 38, 41, 44, 49, 52) are selectors handled by
      // apply1, apply3 or apply4. A zero-argument call with one of them therefore reaches the
      // superclass.
      default: 
        return super.apply0(method);
      case 18: 
        return Groups.lambda2();
      case 19: 
        // The result of $define is not used; the caller receives Values.empty, the same empty
        // result that the other void-style cases return.
        this.$main.$define();
        return Values.empty;
      case 20: 
        return Groups.lambda3();
      case 21: 
        return Groups.lambda4();
      case 22: 
        return Groups.lambda5();
      case 23: 
        return Groups.lambda6();
      case 24: 
        return Groups.lambda7();
      case 25: 
        return this.$main.Groups$BackPressed();
      case 26: 
        return this.$main.Groups$Initialize();
      case 27: 
        return Groups.lambda8();
      case 28: 
        return Groups.lambda9();
      case 29: 
        return Groups.lambda10();
      case 30: 
        return Groups.lambda11();
      case 32: 
        return this.$main.Facebook_Banner1$AdClosed();
      case 33: 
        return Groups.lambda12();
      case 34: 
        return Groups.lambda13();
      case 36: 
        return Groups.lambda14();
      case 37: 
        return Groups.lambda15();
      case 39: 
        return Groups.lambda16();
      case 40: 
        return Groups.lambda17();
      case 42: 
        return Groups.lambda19();
      case 43: 
        return Groups.lambda20();
      case 45: 
        return Groups.lambda21();
      case 46: 
        return Groups.lambda22();
      case 47: 
        return Groups.lambda23();
      case 48: 
        return Groups.lambda24();
      case 50: 
        return Groups.lambda25();
      case 51: 
        return Groups.lambda26();
      case 53: 
        return Groups.lambda27();
      case 54: 
        return Groups.lambda28();
      case 55: 
        return this.$main.Clock1$Timer();
      case 56: 
        return Groups.lambda29();
      case 57: 
        return Groups.lambda30();
      case 58: 
        return this.$main.Facebook_Interstitial1$AdClosed();
      }
    }
    
    /**
     * Handles the one-argument selectors. The try block sends any Throwable, checked or not,
     * through rethrow$. This lets the original exception propagate unchanged even though apply1
     * declares no checked exceptions.
     */
    public Object apply1(ModuleMethod method, Object arg)
    {
      try
      {
        switch (method.selector)
        {
        default: 
          return super.apply1(method, arg);
        case 2: 
          return this.$main.getSimpleName(arg);
        case 3: 
          this.$main.androidLogForm(arg);
          return Values.empty;
        // Selector 5 also appears in apply2. There the extra argument is passed to a two-parameter
        // overload of lookupInFormEnvironment, so the same procedure accepts one or two arguments.
        case 5: 
        {
          Symbol symbol;
          try {
            // A failed cast becomes a WrongType that names the procedure and the 1-based position
            // of the bad argument. A null arg passes the cast, but match1 rejects null because
            // instanceof is false for null.
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
          return this.$main.lookupInFormEnvironment(symbol);
        }
        case 7: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
          // The primitive boolean is boxed because every apply path must return an Object.
          return Boolean.valueOf(this.$main.isBoundInFormEnvironment(symbol));
        }
        case 12: 
          this.$main.addToFormDoAfterCreation(arg);
          return Values.empty;
        case 13: 
          this.$main.sendError(arg);
          return Values.empty;
        case 14: 
          this.$main.processException(arg);
          return Values.empty;
        // Component event handlers that take one argument (error values, item clicks) pass it
        // through untyped, and their results return as-is.
        case 31: 
          return this.$main.Facebook_Banner1$Error(arg);
        case 44: 
          return this.$main.ColinTreeListView1$ExtraButtonClick(arg);
        case 52: 
          return this.$main.Side_Menu_Layout1$OnMenuItemClick(arg);
        case 59: 
          return this.$main.Facebook_Interstitial1$Error(arg);
        }
      }
      catch (Throwable thrown)
      {
        // rethrow$ never returns normally. Writing it as a throw only satisfies the compiler's
        // need for every path to end.
        throw rethrow$(thrown);
      }
    }
    
    /**
     * Handles the two-argument selectors with the same cast-then-call pattern. For selectors 4, 5
     * and 8, only the first argument must be a Symbol; the second is passed along as any object.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    {
      try
      {
        switch (method.selector)
        {
        default: 
          return super.apply2(method, arg1, arg2);
        case 4: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          this.$main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 5: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return this.$main.lookupInFormEnvironment(symbol, arg2);
        }
        case 8: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          this.$main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 9: 
          this.$main.addToEvents(arg1, arg2);
          return Values.empty;
        case 11: 
          this.$main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 17: 
          // This is the only two-argument selector that returns the callee's result rather than
          // Values.empty.
          return this.$main.lookupHandler(arg1, arg2);
        }
      }
      catch (Throwable thrown)
      {
        throw rethrow$(thrown);
      }
    }
    
    /**
     * Only selector 49 takes three arguments, so a single test replaces the switch. Like apply0,
     * it declares Throwable and needs no rethrow wrapper.
     */
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
      throws Throwable
    {
      if (method.selector == 49) {
        return this.$main.Download1$DownloadComplete(arg1, arg2, arg3);
      }
      return super.apply3(method, arg1, arg2, arg3);
    }
    
    /**
     * Handles the four-argument selectors. These include the two event-dispatch entry points that
     * the runtime uses to deliver component events to this form.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    {
      try
      {
        switch (method.selector)
        {
        default: 
          return super.apply4(method, arg1, arg2, arg3, arg4);
        case 10: 
          this.$main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        // Each argument is cast to its declared type, and the position in WrongType matches its
        // order. For example, a list object passed where Object[] is expected fails at position 4.
        case 15: 
        {
          Component component;
          try {
            component = (Component)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String)arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String)arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // The boolean from dispatchEvent is boxed as the call result.
          return Boolean.valueOf(this.$main.dispatchEvent(component, componentName, eventName, args));
        }
        case 16: 
        {
          Component component;
          try {
            component = (Component)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String)arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Anything other than #f counts as true
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
        // Each GotColumn handler for the three spreadsheets receives all four arguments without
        // type checks.
        case 35: 
          return this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
        case 38: 
          return this.$main.Spreadsheet2$GotColumn(arg1, arg2, arg3, arg4);
        case 41: 
          return this.$main.Spreadsheet3$GotColumn(arg1, arg2, arg3, arg4);
        }
      }
      catch (Throwable thrown)
      {
        throw rethrow$(thrown);
      }
    }
    
    /**
     * The accepted selectors must be exactly apply0's cases. Otherwise a call accepted here would
     * land in apply0's default branch, or a valid call would be refused. Each case records the
     * method and sets pc to 0, the number of stored arguments, then returns 0 to signal a match.
     */
    public int match0(ModuleMethod method, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match0(method, context);
      case 18: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 19: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 20: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 21: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 22: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 23: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 24: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 25: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 26: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 27: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 28: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 29: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 30: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 32: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 33: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 34: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 36: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 37: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 39: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 40: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 42: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 43: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 45: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 46: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 47: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 48: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 50: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 51: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 53: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 54: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 55: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 56: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 57: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 58: 
        context.proc = method;
        context.pc = 0;
        return 0;
      }
    }
    
    /**
     * Stores the single argument in value1 and sets pc to 1. Only selectors 5 and 7 test the type
     * first. Those two reject a non-Symbol argument, including null, with a non-zero result and
     * leave the context untouched.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match1(method, arg, context);
      case 2: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 3: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 5: 
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 7: 
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 13: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 14: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 31: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 44: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 52: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 59: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
    }
    
    /**
     * The Symbol test applies only to arg1 of selectors 4, 5 and 8, mirroring the casts in apply2.
     * Every accepted call fills value1 and value2 and sets pc to 2.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match2(method, arg1, arg2, context);
      case 4: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 5: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 8: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 9: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 11: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 17: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
    }
    
    /**
     * The three-argument counterpart of apply3. It accepts any argument values for selector 49.
     */
    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
    {
      if (method.selector == 49)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.proc = method;
        context.pc = 3;
        return 0;
      }
      return super.match3(method, arg1, arg2, arg3, context);
    }
    
    /**
     * Selectors 15 and 16 check each typed argument in order and return a different non-zero code
     * for each failing position; the code rises by one from the first argument to the fourth.
     * Because value slots are written as checks pass, a rejection at argument 3 leaves value1 and
     * value2 already set in the context.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match4(method, arg1, arg2, arg3, arg4, context);
      case 10: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 15: 
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        context.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        context.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 16: 
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        context.value2 = arg2;
        // The third argument may be anything.
        context.value3 = arg3;
        // Argument 4 must be an actual Object[]. A null or any other collection is rejected here,
        // even though the cast in apply4 would let null through.
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // The spreadsheet handlers accept any four values, matching the unchecked calls in apply4.
      case 35: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 38: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 41: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
      throws T
    {
      // T is erased, so the cast does nothing at run time and the original throwable is thrown
      // unchanged. The declared RuntimeException return type lets callers write throw
      // rethrow$(...).
      throw (T) thrown;
    }
  }
