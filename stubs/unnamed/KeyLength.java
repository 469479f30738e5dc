// Stand-in for the encrypted-preferences library's key length (library not identified): AES key size in bits.
package unnamed;

public enum KeyLength {
    KEY_256(256);

    final int bits;

    KeyLength(int bits) {
        this.bits = bits;
    }
}
