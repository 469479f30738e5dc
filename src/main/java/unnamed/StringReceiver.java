/*
 * Functional-style interface whose only method consumes a single String argument.
 */
package unnamed;

public interface StringReceiver {
    public void accept(String s);
}
