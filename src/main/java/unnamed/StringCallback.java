/*
 * Single-method String consumer; it returns nothing and declares no checked exceptions.
 */
package unnamed;

public interface StringCallback {
	void accept(String s);
}
