/*
 * Base for a gift shown in the grid: subclasses supply the name, image and id, while the selection
 * flag and the overall list index are kept here.
 */
package com.ixsavio.widget.giftview;

public abstract class GiftBaseBean {
    public boolean isSelector;
    /**
     * Overall index across all pages, assigned by GiftListView.setData.
     */
    int itemPosition;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public abstract String giftName();

    public abstract String giftImage();

    public abstract String giftID();


}
