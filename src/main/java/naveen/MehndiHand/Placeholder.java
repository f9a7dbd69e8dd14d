/*
 * Declares no fields or methods, so it holds no state or behaviour.
 */
package naveen.MehndiHand;

public final class Placeholder {
}
