// Stand-in for the YAIL runtime: the list primitives, coercions, errors, globals and component
// calls that the Groups screen uses.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

public class runtime extends ModuleBody {
  public static Form $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  static final runtime $instance = new runtime();
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 3, "yail-list-add-to-list!", -4095);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 4, "yail-list-length", 4097);
  static final Object NO = new Object();

  public Object applyN(ModuleMethod method, Object[] args) {
    switch (method.selector) {
      // Returns the items as a bare LList; App Inventor's make-yail-list instead builds a YailList
      // whose first element is its list header.
      case 1: return LList.of(args);
      case 2: {
        LList list = (LList) args[0];
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > list.size())
          signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size(), "Invalid list operation");
        return list.get(index - 1);
      }
      case 3:
        ((LList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return Values.empty;
      default: return ((LList) args[0]).size();
    }
  }

  public static Object callYailPrimitive(ModuleMethod primitive, LList args, LList types, String name) {
    Object[] values = new Object[args.size()];
    for (int i = 0; i < values.length; i++)
      if ((values[i] = coerce(args.get(i), types.get(i).toString())) == NO)
        signalRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
    return $instance.applyN(primitive, values);
  }

  static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        if (value instanceof Number) return value;
        try { return new BigDecimal(String.valueOf(value).trim()); } catch (NumberFormatException e) { return NO; }
      case "list": return value instanceof LList ? value : NO;
      case "text": return value == null ? NO : value.toString();
      default: return value;
    }
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /**
   * Only String.valueOf here, so a list prints as [a, b]; App Inventor's runtime shows lists in
   * parentheses and formats numbers for display.
   */
  public static Object getDisplayRepresentation(Object value) { return String.valueOf(value); }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Map<Object, Object> globals = $Stthis$Mnform$St.global$Mnvar$Mnenvironment;
    return globals.containsKey(name) ? globals.get(name) : defaultValue;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  /** Calls the component's public method of that name and argument count, coercing its arguments. */
  public static Object callComponentMethod(Object component, Object method, LList args, LList types) {
    Object target = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol) component);
    for (Method m : target.getClass().getMethods()) {
      if (!m.getName().equals(method.toString()) || m.getParameterCount() != args.size()) continue;
      Object[] values = args.toArray();
      Class<?>[] parameters = m.getParameterTypes();
      for (int i = 0; i < values.length; i++)
        values[i] = parameters[i] == int.class ? ((Number) coerce(values[i], "number")).intValue()
            : parameters[i] == boolean.class ? values[i] != Boolean.FALSE : parameters[i] == String.class ? coerce(values[i], "text") : values[i];
      try {
        Object result = m.invoke(target, values);
        return result == null ? Values.empty : result;
      } catch (ReflectiveOperationException e) {
        throw rethrow(e instanceof InvocationTargetException ? e.getCause() : e);
      }
    }
    return signalRuntimeError("No method " + method + " in " + component, "Invalid component method");
  }

  public static Object yailForRange(Object procedure, Object start, Object end, Object step) throws Throwable {
    int last = ((Number) end).intValue(), by = ((Number) step).intValue();
    // Counts only upward and truncates every bound to int; App Inventor's for-range also counts
    // down when the step is negative.
    for (int i = ((Number) start).intValue(); i <= last; i += by) ((ModuleMethod) procedure).apply(i);
    return Values.empty;
  }

  /** Throws the throwable as it is, undeclared. */
  static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
