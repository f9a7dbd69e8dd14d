/*
 * Mutable holder for three float values with package access.
 */
package naveen.MehndiHand;

final class FloatTriple {

    float first;
    float second;
    float third;

}
