package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: whether the chart lists its slices' colours and labels
 * (the stand-in chart draws them in a line below the pie).
 */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
