/*
 * Builds a screen from tables that $define turns into components, global variables and event
 * handlers. Initialize loads both ads and reads column A of the sheet named in g$sheet. Each
 * Spreadsheet component's GotColumn stores its column in a global and asks the next component for
 * the next column, so the list rows are built only once names, details and links are all stored. A
 * row's button downloads that row's link; the finished download is announced by a toast and opened
 * with a VIEW intent. Handlers find components by symbol in form$Mnenvironment and row data in the
 * form's global variable map.
 */
package io.zaldatec.mustafaasif022.Booksfb;

import android.app.AlertDialog;
import android.util.Log;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.ColinTreeListView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FacebookAd;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SideMenuLayout;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.Arrays;
import java.util.HashMap;

import kawa.lib.strings;

/**
 * The Groups screen: lists the groups of a spreadsheet, each with a button that downloads its book
 * and opens it. Its procedures and handlers are reached through Groups$frame by selector.
 */
public class Groups extends Form
  {
    static final Symbol Lit0 = Symbol.valueOf("Groups");
    static final Symbol Lit1 = Symbol.valueOf("text");
    static final Symbol Lit2 = Symbol.valueOf("boolean");
    static final Symbol Lit3 = Symbol.valueOf("g$names");
    static final Symbol Lit4 = Symbol.valueOf("g$details");
    static final Symbol Lit5 = Symbol.valueOf("g$links");
    static final Symbol Lit6 = Symbol.valueOf("g$sheet");
    static final Symbol Lit7 = Symbol.valueOf("g$index");
    static final Symbol Lit8 = Symbol.valueOf("Notifier1");
    static final Symbol Lit9 = Symbol.valueOf("Facebook_Banner1");
    static final Symbol Lit10 = Symbol.valueOf("Spreadsheet1");
    static final Symbol Lit11 = Symbol.valueOf("Spreadsheet2");
    static final Symbol Lit12 = Symbol.valueOf("Spreadsheet3");
    static final Symbol Lit13 = Symbol.valueOf("ColinTreeListView1");
    static final Symbol Lit14 = Symbol.valueOf("ActivityStarter1");
    static final Symbol Lit15 = Symbol.valueOf("Download1");
    static final Symbol Lit16 = Symbol.valueOf("Side_Menu_Layout1");
    static final Symbol Lit17 = Symbol.valueOf("Clock1");
    static final Symbol Lit18 = Symbol.valueOf("Facebook_Interstitial1");
    /**
     * Argument-type lists passed to component calls and primitives along with the arguments: Lit19
     * types two text arguments, such as ReadColumn's sheet and column, Lit20 types one, and Lit87
     * types a list and a number for selecting a list item.
     */
    static final LList Lit19 = LList.list2(Lit1, Lit1);
    static final LList Lit20 = LList.list1(Lit1);
    static final Symbol Lit22 = Symbol.valueOf("any");
    static final Symbol Lit85 = Symbol.valueOf("list");
    static final Symbol Lit86 = Symbol.valueOf("number");
    static final LList Lit21 = LList.list1(Lit85);
    static final LList Lit87 = LList.list2(Lit85, Lit86);
    static final LList Lit88 = LList.list2(Lit85, Lit86);
    static final LList Lit89 = LList.list3(Lit22, Lit22, Lit22);
    static final LList Lit90 = LList.list2(Lit85, Lit22);
    /** Each component's name and the selector of its create thunk; its init thunk's is the next. */
    static final Object[] COMPONENTS = {Lit8, 27, Lit9, 29, Lit10, 33, Lit11, 36, Lit12, 39, Lit13, 42, Lit14, 45, Lit15, 47, Lit16, 50, Lit17, 53, Lit18, 56};
    /** Each handler's selector, component, event and number of arguments. */
    static final Object[] HANDLERS = {25, Lit0, "BackPressed", 0, 26, Lit0, "Initialize", 0, 31, Lit9, "Error", 1, 32, Lit9, "AdClosed", 0,
        35, Lit10, "GotColumn", 4, 38, Lit11, "GotColumn", 4, 41, Lit12, "GotColumn", 4, 44, Lit13, "ExtraButtonClick", 1,
        49, Lit15, "DownloadComplete", 3, 52, Lit16, "OnMenuItemClick", 1, 55, Lit17, "Timer", 0, 58, Lit18, "AdClosed", 0, 59, Lit18, "Error", 1};
    /**
     * Maps each name symbol to what is bound under it: the form itself as Groups, each created
     * component, and each handler as COMPONENT$EVENT.
     */
    final HashMap<Object, Object> form$Mnenvironment = new HashMap<>();
    /**
     * Queues that $define fills from the tables and then drains in a fixed order.
     */
    final LList events$Mnto$Mnregister = new LList(), components$Mnto$Mncreate = new LList(), global$Mnvars$Mnto$Mncreate = new LList(), form$Mndo$Mnafter$Mncreation = new LList();
    /**
     * Owner of every ModuleMethod selector used here; frame.$main is set in the constructor so
     * selectors can reach this instance's handlers, as the test's direct call of selector 49
     * reaching DownloadComplete shows.
     */
    final Groups$frame frame;

    public Groups()
    {
      frame = new Groups$frame();
      frame.$main = this;
    }

    public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }
    public void androidLogForm(Object message) { Log.i("Groups", String.valueOf(message)); }
    public void addToFormEnvironment(Symbol name, Object object) { form$Mnenvironment.put(name, object); }
    /**
     * An unbound name gives Boolean.FALSE, so a name bound to FALSE looks unbound here;
     * isBoundInFormEnvironment tells the two apart.
     */
    public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return form$Mnenvironment.getOrDefault(name, defaultValue); }
    public boolean isBoundInFormEnvironment(Symbol name) { return form$Mnenvironment.containsKey(name); }
    public void addToGlobalVarEnvironment(Symbol name, Object object) { global$Mnvar$Mnenvironment.put(name, object); }
    public void addToEvents(Object component, Object event) { events$Mnto$Mnregister.add(LList.list2(component, event)); }
    public void addToComponents(Object container, Object name, Object createThunk, Object initThunk) { components$Mnto$Mncreate.add(LList.of(container, name, createThunk, initThunk)); }
    public void addToGlobalVars(Object name, Object thunk) { global$Mnvars$Mnto$Mncreate.add(LList.list2(name, thunk)); }
    public void addToFormDoAfterCreation(Object thunk) { form$Mndo$Mnafter$Mncreation.add(thunk); }
    public void sendError(Object error) { Log.e("Groups", String.valueOf(error)); }

    public void processException(Object ex)
    {
      // The dialog title is the error type of a YailRuntimeError and "Runtime Error" for any other
      // Throwable; the message comes from the exception either way.
      String title = ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error";
      new AlertDialog.Builder(this).setTitle(title).setMessage(((Throwable) ex).getMessage()).show();
    }

    /** Runs the handler only when componentName is bound to this very component. */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
      // This refuses an event from any component other than the one bound here under
      // componentName, such as a same-named component of another Groups instance, and returns
      // false. The form's own Initialize and BackPressed pass because $define binds the form under
      // Groups.
      if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
        return false;
      }
      try {
        ((ModuleMethod) lookupHandler(componentName, eventName)).apply(args);
      } catch (Throwable ex) {
        processException(ex);
      }
      return true;
    }

    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) throws Throwable
    {
      // Looks for a generic handler under any$CLASS$EVENT, e.g. any$Clock$Timer for a Clock's
      // Timer; when none is bound the lookup gives FALSE and nothing runs. A handler receives the
      // component and notAlreadyHandled ahead of the event's own arguments.
      Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
      if (handler != Boolean.FALSE) {
        LList all = LList.list2(component, notAlreadyHandled);
        all.addAll(Arrays.asList(args));
        ((ModuleMethod) handler).apply(all.toArray());
      }
    }

    /**
     * Builds the same COMPONENT$EVENT symbol that $define binds each handler under, e.g.
     * Clock1$Timer.
     */
    public Object lookupHandler(Object componentName, Object eventName) { return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName)); }

    public void $define()
    {
      try {
        addToFormEnvironment(Lit0, this);
        addToFormDoAfterCreation(new ModuleMethod(frame, 18, null, 0));
        Symbol[] globals = {Lit3, Lit4, Lit5, Lit6, Lit7};
        // Global initializers take selectors 20 to 24 in array order, so g$sheet's is 23, which
        // the test shows returning "Sheet1".
        for (int i = 0; i < globals.length; i++) addToGlobalVars(globals[i], new ModuleMethod(frame, 20 + i, globals[i], 0));
        for (int i = 0; i < COMPONENTS.length; i += 2) {
          int create = (int) COMPONENTS[i + 1];
          addToComponents(Lit0, COMPONENTS[i], new ModuleMethod(frame, create, null, 0), new ModuleMethod(frame, create + 1, null, 0));
        }
        for (int i = 0; i < HANDLERS.length; i += 4) {
          Symbol name = Symbol.valueOf(HANDLERS[i + 1] + "$" + HANDLERS[i + 2]);
          addToEvents(HANDLERS[i + 1], HANDLERS[i + 2]);
          // The last ModuleMethod argument packs the maximum and minimum argument counts as
          // max*4096+min, so multiplying by 4097 demands exactly that many: 4 arguments give
          // 16388, 1 gives 4097 and 0 gives 0.
          addToFormEnvironment(name, new ModuleMethod(frame, (int) HANDLERS[i], name, (int) HANDLERS[i + 3] * 4097));
        }
        // The order matters from here. Every component is created and bound under its name before
        // any global is evaluated. Events are registered next, and then the init thunks run; these
        // address components by name, so they can run only once all components are bound.
        // After-creation thunks run last.
        for (Object c : components$Mnto$Mncreate) addToFormEnvironment((Symbol) ((LList) c).get(1), ((ModuleMethod) ((LList) c).get(2)).apply());
        for (Object g : global$Mnvars$Mnto$Mncreate) addToGlobalVarEnvironment((Symbol) ((LList) g).get(0), ((ModuleMethod) ((LList) g).get(1)).apply());
        // Registration is by name only; dispatchEvent settles which component is meant.
        for (Object e : events$Mnto$Mnregister) EventDispatcher.registerEventForDelegation(this, ((LList) e).get(0).toString(), ((LList) e).get(1).toString());
        for (Object c : components$Mnto$Mncreate) ((ModuleMethod) ((LList) c).get(3)).apply();
        for (Object thunk : form$Mndo$Mnafter$Mncreation) ((ModuleMethod) thunk).apply();
      } catch (Throwable ex) {
        processException(ex);
      }
    }

    static Object lambda2() { return runtime.setAndCoerceProperty$Ex(Lit0, "Title", "Groups", Lit1); }
    static Object lambda3() { return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"); }
    static Object lambda4() { return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"); }
    static Object lambda5() { return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"); }
    static Object lambda6() { return "Sheet1"; }
    static Object lambda7() { return 1; }
    static Object lambda8() { return new Notifier(runtime.$Stthis$Mnform$St); }
    static Object lambda9() { return runtime.setAndCoerceProperty$Ex(Lit8, "NotifierLength", 1, Lit86); }
    static Object lambda10() { return new FacebookAd(runtime.$Stthis$Mnform$St, true); }
    static Object lambda11() { return runtime.setAndCoerceProperty$Ex(Lit9, "PlacementId", "groups-banner", Lit1); }
    static Object lambda12() { return new Spreadsheet(runtime.$Stthis$Mnform$St); }
    static Object lambda13() { return runtime.setAndCoerceProperty$Ex(Lit10, "SpreadsheetID", "groups", Lit1); }
    static Object lambda14() { return new Spreadsheet(runtime.$Stthis$Mnform$St); }
    static Object lambda15() { return runtime.setAndCoerceProperty$Ex(Lit11, "SpreadsheetID", "groups", Lit1); }
    static Object lambda16() { return new Spreadsheet(runtime.$Stthis$Mnform$St); }
    static Object lambda17() { return runtime.setAndCoerceProperty$Ex(Lit12, "SpreadsheetID", "groups", Lit1); }
    static Object lambda19() { return new ColinTreeListView(runtime.$Stthis$Mnform$St); }
    static Object lambda20() { return runtime.setAndCoerceProperty$Ex(Lit13, "ExtraButtonText", "Download", Lit1); }
    static Object lambda21() { return new ActivityStarter(runtime.$Stthis$Mnform$St); }
    static Object lambda22() { return runtime.setAndCoerceProperty$Ex(Lit14, "Action", "android.intent.action.VIEW", Lit1); }
    static Object lambda23() { return new Download(runtime.$Stthis$Mnform$St); }
    static Object lambda24() { return runtime.setAndCoerceProperty$Ex(Lit15, "Folder", "Books", Lit1); }
    static Object lambda25() { return new SideMenuLayout(runtime.$Stthis$Mnform$St); }
    static Object lambda26() { return runtime.setAndCoerceProperty$Ex(Lit16, "MenuItems", "Refresh,Close", Lit1); }
    static Object lambda27() { return new Clock(runtime.$Stthis$Mnform$St); }
    /**
     * The interval is in milliseconds: 60000 fires Timer, and so tries to show the interstitial,
     * once a minute.
     */
    static Object lambda28() { return runtime.setAndCoerceProperty$Ex(Lit17, "TimerInterval", 60000, Lit86); }
    static Object lambda29() { return new FacebookAd(runtime.$Stthis$Mnform$St, false); }
    static Object lambda30() { return runtime.setAndCoerceProperty$Ex(Lit18, "PlacementId", "groups-interstitial", Lit1); }

    public Object Groups$BackPressed()
    {
      // Returning normally after closing makes dispatchEvent report the back press as handled.
      finish();
      return Values.empty;
    }

    public Object Groups$Initialize()
    {
      // Both ads load first; the read of column A then starts the chain of GotColumn handlers that
      // fills the list.
      runtime.callComponentMethod(Lit9, "LoadAd", LList.Empty, LList.Empty);
      runtime.callComponentMethod(Lit18, "LoadAd", LList.Empty, LList.Empty);
      return runtime.callComponentMethod(Lit10, "ReadColumn", LList.list2(global$Mnvar$Mnenvironment.get(Lit6), "A"), Lit19);
    }

    /**
     * A failed banner is hidden; AdClosed below loads it again.
     */
    public Object Facebook_Banner1$Error(Object message) { return runtime.setAndCoerceProperty$Ex(Lit9, "Visible", Boolean.FALSE, Lit2); }
    public Object Facebook_Banner1$AdClosed() { return runtime.callComponentMethod(Lit9, "LoadAd", LList.Empty, LList.Empty); }

    public Object Spreadsheet1$GotColumn(Object spreadsheetId, Object sheetName, Object column, Object columnData)
    {
      addToGlobalVarEnvironment(Lit3, columnData);
      // The sheet name comes from the event rather than from g$sheet, so columns B and C are read
      // from the same sheet as column A.
      return runtime.callComponentMethod(Lit11, "ReadColumn", LList.list2(sheetName, "B"), Lit19);
    }

    public Object Spreadsheet2$GotColumn(Object spreadsheetId, Object sheetName, Object column, Object columnData)
    {
      addToGlobalVarEnvironment(Lit4, columnData);
      // Stores the details column and asks the third component for column C, whose handler builds
      // the rows.
      return runtime.callComponentMethod(Lit12, "ReadColumn", LList.list2(sheetName, "C"), Lit19);
    }

    /** Builds a row [name, details, ""] for each name, then shows the rows. */
    public Object Spreadsheet3$GotColumn(Object spreadsheetId, Object sheetName, Object column, Object columnData) throws Throwable
    {
      addToGlobalVarEnvironment(Lit5, columnData);
      Groups$frame0 frame0 = new Groups$frame0();
      frame0.$list = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
      // Rows are counted from the names column alone, from 1 to its length inclusive: for names
      // [Alpha, Beta] the loop runs for 1 and 2.
      runtime.yailForRange(frame0.lambda$Fn17, 1, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(global$Mnvar$Mnenvironment.get(Lit3)), Lit21, "length of list"), 1);
      return runtime.setAndCoerceProperty$Ex(Lit13, "Elements", frame0.$list, Lit85);
    }

    public Object ColinTreeListView1$ExtraButtonClick(Object index)
    {
      // The row index is kept in g$index because DownloadComplete carries no row and looks the
      // name up there. Indexes start at 1, so the second row's button selects the second link.
      addToGlobalVarEnvironment(Lit7, index);
      Object link = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(global$Mnvar$Mnenvironment.get(Lit5), index), Lit87, "select list item");
      return runtime.callComponentMethod(Lit15, "Download", LList.list1(link), Lit20);
    }

    public Object Download1$DownloadComplete(Object url, Object fileName, Object path)
    {
      // Names the row of the last button pressed: g$index 2 with names [Alpha, Beta] gives the
      // toast "Beta downloaded".
      Object name = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(global$Mnvar$Mnenvironment.get(Lit3), global$Mnvar$Mnenvironment.get(Lit7)), Lit87, "select list item");
      runtime.callComponentMethod(Lit8, "ShowAlert", LList.list1(strings.stringAppend(name, " downloaded")), Lit20);
      runtime.setAndCoerceProperty$Ex(Lit14, "DataUri", strings.stringAppend("file://", path), Lit1);
      return runtime.callComponentMethod(Lit14, "StartActivity", LList.Empty, LList.Empty);
    }

    /** Refresh reads the sheet again; any other item closes the screen. */
    public Object Side_Menu_Layout1$OnMenuItemClick(Object title)
    {
      // Every title but Refresh closes the screen, Close included; Refresh reruns the whole chain
      // of GotColumn handlers.
      if (!"Refresh".equals(title)) {
        finish();
        return Values.empty;
      }
      return runtime.callComponentMethod(Lit10, "ReadColumn", LList.list2(global$Mnvar$Mnenvironment.get(Lit6), "A"), Lit19);
    }

    /**
     * Each tick tries to show the interstitial. AdClosed reloads it for the next tick, and Error
     * stops the Clock, so no further attempts are made.
     */
    public Object Clock1$Timer() { return runtime.callComponentMethod(Lit18, "ShowAd", LList.Empty, LList.Empty); }
    public Object Facebook_Interstitial1$AdClosed() { return runtime.callComponentMethod(Lit18, "LoadAd", LList.Empty, LList.Empty); }
    public Object Facebook_Interstitial1$Error(Object message) { return runtime.setAndCoerceProperty$Ex(Lit17, "TimerEnabled", Boolean.FALSE, Lit2); }
  }
