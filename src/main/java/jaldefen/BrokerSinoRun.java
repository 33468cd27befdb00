package jaldefen;

class BrokerSinoRun extends Thread {
  BrokerSino broker;

  public void run() {
    // drive the native broker session once per second, forever
    for (;;) {
      broker.run();
      // Interrupts are printed and ignored; only an exception from broker.run ends the loop.
      try {
        sleep(1000);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
