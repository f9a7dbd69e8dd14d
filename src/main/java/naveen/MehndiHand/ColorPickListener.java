/*
 * Receives a chosen color as a packed int.
 */
package naveen.MehndiHand;

public interface ColorPickListener {

  public abstract void onColorPicked(int i);
}
