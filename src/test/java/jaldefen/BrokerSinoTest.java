/*
 * Runs checks against BrokerSino without a test framework, counts passes and failures in static
 * fields, and exits with status 1 if any check failed.
 */
package jaldefen;

import java.io.File;
import java.util.Arrays;

public class BrokerSinoTest {
  static int p, f;
  static BrokerSino b = new BrokerSino();

  static void check(boolean ok) {
    // The failure label is the check's ordinal, which is the passes so far plus the failures
    // including this one.
    if (ok) p++; else System.out.println("FAIL " + (p + ++f));
  }

  static String err(String acc) {
    try { b.login(acc); } catch (RuntimeException e) { return e.getMessage(); }
    return "";
  }

  public static void main(String[] a) throws Exception {
    check(err("x,target/no,pw").endsWith("does not exist"));
    byte[] id = b.toCStr(new String(b.order(b.toCStr("2330"), 1, 500, 'B')));
    check(b._cancel(id) == 0 && b._cancel(id) == 1);
    new File("target/Sinopac.pfx").createNewFile();
    check(err(",target,pw").equals("login fail"));
    // The reference comparison holds only when err returned its own empty literal, meaning login
    // threw nothing.
    check(err("x,target,pw") == "");
    check("TXF".equals(b.toRSym("TXF")) && "TXF".equals(b.toSym("TXF")) && b.toRSym("") == null);
    b.order(b.toCStr("2330"), 2, 100, 'S');
    // Pauses before reading positions, which the checks below expect to include the sell order
    // above.
    Thread.sleep(2000);
    check(Arrays.equals(b.get_positions('S'), "2330,2\n".getBytes()) && b.get_positions('B') == null && b.get_right() == 1000200);
    System.out.println(p + " passed, " + f + " failed");
    System.exit(f > 0 ? 1 : 0);
  }
}
