// Stand-in for the component runtime's EventDispatcher: hands a component's events to the forms
// that registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;

public class EventDispatcher {
  static final ArrayList<Object[]> registered = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registered.add(new Object[] {form, componentName, eventName});
  }

  /** True when a form handled the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Object[] r : registered)
      if (r[2].equals(eventName)) handled |= ((Form) r[0]).dispatchEvent(component, (String) r[1], eventName, args);
    return handled;
  }
}
