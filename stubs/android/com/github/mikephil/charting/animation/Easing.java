package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's Easing: the easing curves the charts' animations use.
 */
public class Easing {

    public enum EasingOption {
        Linear,
        EaseInOutQuad;

        /** Maps the animation's time fraction (0..1) to its progress (0..1). */
        public float getInterpolation(float t) {
            if (this == EaseInOutQuad) {
                return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
            }
            return t;
        }
    }
}
