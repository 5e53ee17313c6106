/*
 * Runs the Groups screen under Robolectric against CSV sheets written to a temporary folder.
 * Checks the list rows, a download opened by a VIEW intent, the menu, the back key, the ads and
 * timer, and selectors called directly on the screen's frame. start writes the sheet before
 * building the activity because Initialize reads it during creation.
 */
package io.zaldatec.mustafaasif022.Booksfb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import com.google.appinventor.components.runtime.*;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  Groups start(String... rows) throws Exception {
    sheet(rows);
    return Robolectric.buildActivity(Groups.class).setup().get();
  }

  /**
   * Rows go to groups/Sheet1.csv, the spreadsheet id and sheet name the screen uses. Calling this
   * again after start replaces the sheet for a later read.
   */
  void sheet(String... rows) throws Exception {
    File sheet = new File(dir.getRoot(), "groups/Sheet1.csv");
    sheet.getParentFile().mkdirs();
    Files.write(sheet.toPath(), Arrays.asList(rows));
    System.setProperty("spreadsheets", dir.getRoot().getPath());
  }

  static List<TextView> views(Groups groups) { return GroupsStart.texts(groups.findViewById(android.R.id.content)); }

  /**
   * Joins every text in layout order with |: each row as NAME, newline, DETAILS, then its Download
   * button, and finally the menu's Refresh and Close.
   */
  static String screen(Groups groups) {
    StringJoiner texts = new StringJoiner("|");
    for (TextView view : views(groups)) texts.add(view.getText());
    return texts.toString();
  }

  static Object component(Groups groups, String name) { return groups.lookupInFormEnvironment(Symbol.valueOf(name)); }

  static String alertTitle() { return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString(); }

  @Test
  public void listsARowForEachGroupOfTheSheet() throws Exception {
    Groups groups = start("Alpha,First,a", "Beta,Second,b");
    assertEquals("Groups", groups.getTitle());
    assertEquals("Alpha\nFirst|Download|Beta\nSecond|Download|Refresh|Close", screen(groups));
    // An empty folder has no sheet, so the read in Initialize fails and is reported as a Runtime
    // Error, leaving no rows.
    System.setProperty("spreadsheets", dir.newFolder().getPath());
    groups = Robolectric.buildActivity(Groups.class).setup().get();
    assertEquals("Runtime Error", alertTitle());
    assertEquals("Refresh|Close", screen(groups));
  }

  @Test
  public void downloadsARowsBookAndOpensIt() throws Exception {
    // The first row's link has no URL scheme, so its download fails with an error dialog and
    // neither a toast nor an activity follows; the second row's link is a local file URI.
    Groups groups = start("Alpha,First,nolink", "Beta,Second," + Files.writeString(dir.newFile("b.txt").toPath(), "book").toUri());
    // Views 1 and 3 are the two rows' Download buttons.
    views(groups).get(1).performClick();
    assertEquals("Runtime Error", alertTitle());
    assertNull(ShadowToast.getLatestToast());
    assertNull(shadowOf(groups).getNextStartedActivity());
    views(groups).get(3).performClick();
    File got = new File(groups.getFilesDir(), "Books/b.txt");
    assertEquals("book", Files.readString(got.toPath()));
    assertEquals("Beta downloaded", ShadowToast.getTextOfLatestToast());
    Intent view = shadowOf(groups).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("file://" + got, view.getDataString());
  }

  @Test
  public void menuRefreshesTheListOrCloses() throws Exception {
    Groups groups = start("Alpha,First,a");
    sheet("Gamma,Third,c");
    // View 2 is Refresh, after Alpha's text and button; once Gamma's row replaces Alpha's, view 3
    // is Close.
    views(groups).get(2).performClick();
    assertEquals("Gamma\nThird|Download|Refresh|Close", screen(groups));
    views(groups).get(3).performClick();
    assertTrue(groups.isFinishing());
  }

  @Test
  public void backClosesTheScreen() throws Exception {
    Groups groups = start("Alpha,First,a");
    assertTrue(EventDispatcher.dispatchEvent(groups, "BackPressed"));
    assertTrue(groups.isFinishing());
  }

  @Test
  public void clockShowsAndReloadsTheInterstitialUntilNoneIsLoaded() throws Exception {
    Groups groups = start("Alpha,First,a");
    ShadowLooper looper = ShadowLooper.shadowMainLooper();
    // For two minutes the interstitial is shown and reloaded each minute, so the timer stays
    // scheduled.
    looper.idleFor(Duration.ofMinutes(2));
    assertNotEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    FacebookAd ad = (FacebookAd) component(groups, "Facebook_Interstitial1");
    // The empty placement id makes the reload fail with Error, whose handler turns the timer off.
    // Resetting the id afterwards does not reload, so the ad stays unloaded.
    ad.PlacementId("");
    ad.LoadAd();
    ad.PlacementId("p");
    ((Clock) component(groups, "Clock1")).TimerEnabled(true);
    looper.idleFor(Duration.ofMinutes(1));
    assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
  }

  @Test
  public void bannerHidesOnErrorAndReloadsWhenClosed() throws Exception {
    Groups groups = start("Alpha,First,a");
    Component banner = (Component) component(groups, "Facebook_Banner1");
    View view = ((ViewGroup) ((ViewGroup) groups.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    EventDispatcher.dispatchEvent(banner, "Error", "No fill");
    assertEquals(View.GONE, view.getVisibility());
    EventDispatcher.dispatchEvent(banner, "AdClosed");
    assertEquals(View.VISIBLE, view.getVisibility());
  }

  @Test
  public void selectorsReachTheirMembersThroughModuleMethods() throws Throwable {
    Groups groups = start("Alpha,First,a");
    assertEquals("Sheet1", new ModuleMethod(groups.frame, 23, null, 0).apply());
    // Selector 5 returns its second argument, "x", for the unbound name none.
    assertEquals("x", new ModuleMethod(groups.frame, 5, null, 8194).apply(Symbol.valueOf("none"), "x"));
    // Selector 49 runs DownloadComplete; g$index is still 1, so the toast names the first row.
    new ModuleMethod(groups.frame, 49, null, 12291).apply("u", "f", "/p");
    assertEquals("Alpha downloaded", ShadowToast.getTextOfLatestToast());
    // Selector 14 uses the error's type, Bad, as the dialog title.
    new ModuleMethod(groups.frame, 14, null, 4097).apply(new YailRuntimeError("m", "Bad"));
    assertEquals("Bad", alertTitle());
    // No any$Groups$Timer handler is bound, so this generic dispatch does nothing.
    new ModuleMethod(groups.frame, 16, null, 16388).apply(groups, "Timer", true, new Object[0]);
    ModuleMethod dispatch = new ModuleMethod(groups.frame, 15, null, 16388);
    Object clock = component(groups, "Clock1");
    // The clock is not what Groups is bound to, so the event is refused; under its own name,
    // Clock1, the event is handled.
    assertEquals(false, dispatch.apply(clock, "Groups", "BackPressed", new Object[0]));
    assertEquals(true, dispatch.apply(clock, "Clock1", "Timer", new Object[0]));
    // A number where the component name should be fails the selector's argument check with
    // WrongType.
    assertThrows(WrongType.class, () -> dispatch.apply(groups, 1, "BackPressed", new Object[0]));
    assertThrows(WrongType.class, () -> new ModuleMethod(groups.frame, 4, null, 8194).apply("x", 1));
  }
}
