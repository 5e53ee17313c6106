// Stand-in for Kawa's CallContext: the procedure and arguments that a match stores.
package gnu.mapping;

public class CallContext {
  public Object proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
