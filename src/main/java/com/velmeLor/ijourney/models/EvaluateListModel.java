package com.velmeLor.ijourney.models;

/**
 * One evaluation option with a name, type and star level, plus a private selected flag toggled
 * through its accessors.
 */
public class EvaluateListModel {

    public String name;
    public String type;
    public String starLevel;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
