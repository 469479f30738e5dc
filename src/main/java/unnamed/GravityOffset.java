/*
 * Immutable value pairing a gravity int with float X and Y offsets; it has no logic.
 */
package unnamed;

public class GravityOffset {

    public final int gravity;
    public final float offsetX;
    public final float offsetY;

    public GravityOffset(int gravity, float offsetX, float offsetY) {
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
