/*
 * Wraps a broker session implemented in the native library BrokerSino, turning Java strings into C
 * strings with toCStr and native byte results back into Strings; login validates the certificate,
 * logs in natively, then starts a BrokerSinoRun thread that calls native run every second.
 */
package jaldefen;

import java.io.File;

public class BrokerSino extends BrokerImpl implements Broker, Runnable {

  static {
    System.loadLibrary("BrokerSino");
  }

  private native int login(byte[] acc);

  public native void run();

  public void login(String acc_pass) {
    // acc_pass needs at least two comma-separated fields; "acct,/certs" checks /certs/Sinopac.pfx,
    // yet the whole string goes to native login.
    String[] ss = acc_pass.split(",");
    // the second field names the directory holding the certificate
    File cert = new File(new File(ss[1]), "Sinopac.pfx");
    if (!cert.exists())
        throw new RuntimeException(cert.getPath() + " does not exist");
    // The polling thread starts only after the native login returns 0.
    if (login(toCStr(acc_pass)) != 0)
            throw new RuntimeException("login fail");
    BrokerSinoRun run = new BrokerSinoRun();
    run.broker = this;
    run.start();
  }

  public native byte[] to_rsym(byte[] sym);

  public String toRSym(String sym) {
    byte[] rsym = to_rsym(toCStr(sym));
    // A null native result is passed on as null; otherwise the bytes decode in the platform
    // default charset.
    if (rsym == null)
      return null;
    return new String(rsym);
  }

  public native byte[] to_sym(byte[] rsym);

  public String toSym(String rsym) {
    byte[] sym = to_sym(toCStr(rsym));
    if (sym == null)
      return null;
    return new String(sym);
  }

  public native double get_right();

  public native byte[] get_positions(char side);

  public native int _cancel(byte[] order_id);

  public native byte[] order(byte[] sym, int qty, double price, int side);
}
