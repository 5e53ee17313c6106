// Stand-in for Kawa's LList: a list of values.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

public class LList extends ArrayList<Object> {
  /**
   * Unlike Kawa's empty list, this Empty is mutable.
   */
  public static final LList Empty = new LList();

  public static LList list1(Object a) { return of(a); }
  public static LList list2(Object a, Object b) { return of(a, b); }
  public static LList list3(Object a, Object b, Object c) { return of(a, b, c); }

  public static LList of(Object... values) {
    LList list = new LList();
    list.addAll(Arrays.asList(values));
    return list;
  }
}
