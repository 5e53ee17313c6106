/*
 * Starts a Groups activity under Robolectric and prints what it shows; texts, which the tests
 * reuse, walks the view tree depth-first, so texts come out in layout order.
 */
package io.zaldatec.mustafaasif022.Booksfb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the Groups screen and prints its title and each text on it. */
@RunWith(RobolectricTestRunner.class)
public class GroupsStart {
  @Test
  public void start() {
    Groups groups = Robolectric.buildActivity(Groups.class).setup().get();
    System.out.println("Title: " + groups.getTitle());
    for (TextView text : texts(groups.findViewById(android.R.id.content))) System.out.println(text.getText());
  }

  static List<TextView> texts(View view) {
    List<TextView> found = new ArrayList<>();
    // A Button is a TextView, so button labels are collected along with plain texts.
    if (view instanceof TextView) found.add((TextView) view);
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
    return found;
  }
}
