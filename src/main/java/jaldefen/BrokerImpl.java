/*
 * Abstract Broker base whose helper appends a NUL terminator before encoding a string.
 */
package jaldefen;

public abstract class BrokerImpl implements Broker {
  public byte[] toCStr(String s) { return (s + "\0").getBytes(); }
}
