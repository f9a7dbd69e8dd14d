/*
 * Runnable that, when run, starts the ani object held by its MainActivity1 instance.
 */
package naveen.MehndiHand;

final class PlayerStarter implements Runnable {

	private final MainActivity1 activity;

	PlayerStarter(MainActivity1 activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.ani.start();
	}
}
