/*
 * Holds one closure, exposed as a one-argument ModuleMethod with selector 1, that appends a
 * three-item row to the list in $list. The row takes its first two items from two global lists at
 * the same position. match1 and apply1 route only selector 1 to addItemsToList and pass other
 * selectors to ModuleBody. $list must be assigned before the closure is applied.
 */
package io.zaldatec.mustafaasif022.Booksfb;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Groups$frame0 extends ModuleBody
  {
    /**
     * The list that receives the rows. Per the check in addItemsToList, a Package value here means
     * it is unbound.
     */
    Object $list;
    /**
     * Selector 1 ties this method object to the branches in apply1 and match1.
     */
    final ModuleMethod lambda$Fn17 = new ModuleMethod(this, 1, null, 4097);
    
    /**
     * Appends a three-item list to $list. The items are the entry at position number in g$names,
     * the entry at the same position in g$details, and an empty string. Both globals default to
     * the null value when they are not defined.
     */
    Object addItemsToList(Object number)
    {
      Object list;
      // An unbound variable is represented by a Package instance
      if (this.$list instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(Groups.Lit85);
        message[2] = " is not bound in the current context";
        list = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        list = this.$list;
      }
      Object names = runtime.lookupGlobalVarInCurrentFormEnvironment(Groups.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object index;
      if (number instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(Groups.Lit86);
        message[2] = " is not bound in the current context";
        index = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        index = number;
      }
      // If the global is undefined, the null value is used as the list. The item lookup is then
      // left to the runtime primitive.
      Object name = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(names, index), Groups.Lit87, "select list item");
      Object details = runtime.lookupGlobalVarInCurrentFormEnvironment(Groups.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
      // The position is checked a second time because the final call uses number itself rather
      // than index. An unbound value is replaced by whatever signalRuntimeError returns.
      if (number instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(Groups.Lit86);
        message[2] = " is not bound in the current context";
        number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      // Both lookups use the same position, so the entry at position k in names and the entry at
      // position k in details form one row.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(name, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(details, number), Groups.Lit88, "select list item"), ""), Groups.Lit89, "make a list")), Groups.Lit90, "add items to list");
    }
    
    public Object apply1(ModuleMethod method, Object arg)
      throws Throwable
    {
      if (method.selector == 1) {
        return addItemsToList(arg);
      }
      return super.apply1(method, arg);
    }
    
    public int match1(ModuleMethod method, Object arg, CallContext context)
    {
      if (method.selector == 1)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return super.match1(method, arg, context);
    }
  }
