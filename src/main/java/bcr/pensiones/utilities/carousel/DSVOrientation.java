package bcr.pensiones.utilities.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Direction in which a DiscreteScrollView lines up its items. A new view is horizontal until
 * setOrientation is called.
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
