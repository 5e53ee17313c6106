// Stand-in for the activity starter component: starts an activity for an action and a data URI.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
  final Form form;
  String action = "", dataUri = "";

  public ActivityStarter(Form form) { this.form = form; }

  public void Action(String action) { this.action = action; }
  public void DataUri(String dataUri) { this.dataUri = dataUri; }
  public void StartActivity() { form.startActivity(new Intent(action, Uri.parse(dataUri))); }
}
