/*
 * Runnable that calls drawFrame on the given KissEngine each time it runs.
 */
package naveen.MehndiHand;

final class RefreshTask implements Runnable {

  final KissEngine target;

  RefreshTask(KissEngine s) {
    target = s;
  }

  public final void run() {
    target.drawFrame();
  }
}
