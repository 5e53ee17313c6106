// Stand-in for the component runtime's Form: the screen as an Activity whose components stand in a
// vertical layout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import java.util.HashMap;

/**
 * Lays out components vertically, sets itself as the current form, runs $define, then fires
 * Initialize.
 */
public abstract class Form extends Activity implements Component {
  LinearLayout layout;
  public final HashMap<Object, Object> global$Mnvar$Mnenvironment = new HashMap<>();

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    runtime.$Stthis$Mnform$St = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) super.onBackPressed();
  }

  public void $add(View view) { layout.addView(view); }
  public void Title(String title) { setTitle(title); }

  public abstract void $define();
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
  public abstract Object lookupInFormEnvironment(Symbol name);
}
