package com.quanelin.myframe;

/**
 * One card of the card lottery row: the face shown once it is open (a card_* image, or 0 while
 * unknown), and whether it is open or picked.
 */
public class CardModel {
    private int imageResourceId;
    private boolean open;
    private boolean selected;

    public CardModel() {
    }

    public CardModel(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
