/*
 * Callback with one abstract method taking a String, so a lambda can implement it.
 */
package unnamed;

public interface StringAction {
	public abstract void accept(String string);
}
