package naveen.MehndiHand;

/**
 * Click handler of the nar button: opens the store page of the Narakasur app.
 */
final class NarButtonListener extends SmsClickListener {

	NarButtonListener(MainActivity1 activity) {
		super(activity, "Narakasur");
	}
}
