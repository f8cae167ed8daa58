package bcr.pensiones.utilities.carousel.transform;

import android.view.View;

/**
 * Scales each carousel item by its distance from the centre: full size in the centre, shrinking
 * to MIN_SCALE one item away or more. The scale pivots on the item's centre.
 */
public class ScaleTransformer {

    private static final float MAX_SCALE = 1f;
    private static final float MIN_SCALE = 0.8f;

    /**
     * @param item the child view
     * @param position distance of the item's centre from the view's centre, in item sizes; 0 is
     *                 centred, -1 and 1 are one item before or after
     */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * closeness;
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        public ScaleTransformer build() {
            return new ScaleTransformer();
        }
    }
}
