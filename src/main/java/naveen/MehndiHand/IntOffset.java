/*
 * Mutable holder for a pair of int values.
 */
package naveen.MehndiHand;

final class IntOffset {

    int first;
    int second;

}
