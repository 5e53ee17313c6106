// Stand-in for Kawa's string library: only string-append.
package kawa.lib;

public class strings {
  public static String stringAppend(Object... args) {
    StringBuilder s = new StringBuilder();
    for (Object a : args) s.append(a);
    return s.toString();
  }
}
