/*
 * Callback accepting one String value and returning nothing to the caller.
 */
package unnamed;

public interface StringListener {
	void accept(String s);
}
