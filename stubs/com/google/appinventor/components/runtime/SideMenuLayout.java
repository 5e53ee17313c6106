// Stand-in for the side menu extension: a button per menu item.
package com.google.appinventor.components.runtime;

import android.widget.Button;

public class SideMenuLayout implements Component {
  final Form form;

  public SideMenuLayout(Form form) { this.form = form; }

  /** A button per comma-separated item; its click fires OnMenuItemClick(title). */
  public void MenuItems(String items) {
    for (String title : items.split(",")) {
      Button button = new Button(form);
      button.setText(title);
      button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "OnMenuItemClick", title));
      form.$add(button);
    }
  }
}
