// Stand-in for the notifier component: its alerts as toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component {
  final Form form;
  int length;

  public Notifier(Form form) { this.form = form; }

  public void NotifierLength(int length) { this.length = length; }
  public void ShowAlert(String notice) { Toast.makeText(form, notice, length).show(); }
}
