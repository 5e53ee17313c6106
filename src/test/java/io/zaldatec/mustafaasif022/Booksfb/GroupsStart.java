package io.zaldatec.mustafaasif022.Booksfb;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the Groups screen and prints its title, each text on it and an alert if one shows. */
@RunWith(RobolectricTestRunner.class)
public class GroupsStart {
  @Test
  public void start() {
    Groups groups = Robolectric.buildActivity(Groups.class).setup().get();
    System.out.println("Title: " + groups.getTitle());
    for (TextView text : texts(groups.findViewById(android.R.id.content))) System.out.println(text.getText());
    if (ShadowAlertDialog.getLatestAlertDialog() != null) System.out.println("Alert: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }

  static List<TextView> texts(View view) {
    List<TextView> found = new ArrayList<>();
    if (view instanceof TextView) found.add((TextView) view);
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
    return found;
  }
}
