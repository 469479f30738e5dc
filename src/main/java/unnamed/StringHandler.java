/*
 * One-method interface receiving a String; a lambda or method reference fits.
 */
package unnamed;

public interface StringHandler {
    void accept(String s);
}
