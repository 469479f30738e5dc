package com.taltarix.halal;

/**
 * Holder of the styleable arrays the custom views read, pointing at the generated R.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Styleable {

        /** [0] aspectRatio */
        public static final int[] RatioView = R.styleable.RatioView;

        /** [0] checked, [1] offColor, [2] onColor */
        public static final int[] app = R.styleable.SwitchView;

        private Styleable() {
        }
    }
}
