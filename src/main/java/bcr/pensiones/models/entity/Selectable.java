package bcr.pensiones.models.entity;

import android.widget.ImageView;

import bcr.pensiones.R;

/**
 * List item that can be selected. validator is the value that identifies the item when it is
 * compared with the current selection; it is set when the row is bound.
 */
public abstract class Selectable {
    private String validator;
    private boolean selected;

    public void setValidator(String validator) {
        this.validator = validator;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True when the selection's validator equals this item's; an item not yet bound gives false.
     */
    public boolean compare(Selectable selection) {
        return selection.validator.equals(validator);
    }

    public static void bindBackground(ImageView imageView, Selectable item) {
        imageView.setBackgroundResource(item.isSelected() ? R.mipmap.ic_contract_enable : R.mipmap.ic_contract_disable);
    }
}
