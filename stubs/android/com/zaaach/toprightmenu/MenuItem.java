package com.zaaach.toprightmenu;

/**
 * Stand-in for zaaach's TopRightMenu MenuItem: one entry of the menu, a text with an optional icon.
 */
public class MenuItem {

    private int icon;
    private String text;

    public MenuItem(String text) {
        this.text = text;
    }

    public MenuItem(int iconId, String text) {
        this.icon = iconId;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
