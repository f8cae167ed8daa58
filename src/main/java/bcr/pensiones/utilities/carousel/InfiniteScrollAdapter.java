package bcr.pensiones.utilities.carousel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so its items repeat without end: with more than one item the count is
 * Integer.MAX_VALUE, and every adapter position is handed to the wrapped adapter as the real
 * position (position modulo the real count). DiscreteScrollView starts it in the middle of that
 * range, so it can scroll both ways.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrapped;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return isInfinite() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }

    private boolean isInfinite() {
        return wrapped.getItemCount() > 1;
    }

    int getRealPosition(int position) {
        return isInfinite() ? position % wrapped.getItemCount() : position;
    }

    /**
     * The adapter position of real item realPosition nearest to current. With no current position
     * (RecyclerView.NO_POSITION) the middle of the range is used, so the first scroll lands there.
     * For example, with 6 items and current 1073741826 (real 0), real 5 gives 1073741825.
     */
    int getClosestPosition(int realPosition, int current) {
        if (!isInfinite())
            return realPosition;
        int count = wrapped.getItemCount();
        if (current == RecyclerView.NO_POSITION) {
            int middle = Integer.MAX_VALUE / 2;
            current = middle - middle % count;
        }
        int candidate = current - getRealPosition(current) + realPosition;
        if (candidate - current > count / 2)
            candidate -= count;
        else if (current - candidate > count / 2)
            candidate += count;
        return candidate;
    }
}
