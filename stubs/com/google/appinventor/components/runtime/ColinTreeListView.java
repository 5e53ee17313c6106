// Stand-in for the list view extension: a row per element, its text and details and a button.
package com.google.appinventor.components.runtime;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import gnu.lists.LList;

public class ColinTreeListView implements Component {
  final LinearLayout rows;
  String extraButtonText = "";

  public ColinTreeListView(Form form) {
    rows = new LinearLayout(form);
    rows.setOrientation(LinearLayout.VERTICAL);
    form.$add(rows);
  }

  public void ExtraButtonText(String text) { extraButtonText = text; }

  /** Shows a row per element [text, details, image]; a row's button fires ExtraButtonClick(row from 1). */
  public void Elements(LList elements) {
    rows.removeAllViews();
    for (int i = 0; i < elements.size(); i++) {
      LList element = (LList) elements.get(i);
      LinearLayout row = new LinearLayout(rows.getContext());
      TextView text = new TextView(rows.getContext());
      text.setText(element.get(0) + "\n" + element.get(1));
      Button button = new Button(rows.getContext());
      button.setText(extraButtonText);
      int index = i + 1;
      button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ExtraButtonClick", index));
      row.addView(text);
      row.addView(button);
      rows.addView(row);
    }
  }
}
