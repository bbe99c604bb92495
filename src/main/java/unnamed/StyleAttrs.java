/*
 * Holds the ToggleButton styleable attribute ids used to obtain a TypedArray, plus each
 * attribute's index into that array.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;

public final class StyleAttrs {

    public static final class ToggleButtonStyleable {
        public static final int[] ToggleButton = {
                R.attr.tbAnimate, R.attr.tbAsDefaultOn, R.attr.tbBorderWidth, R.attr.tbOffBorderColor,
                R.attr.tbOffColor, R.attr.tbOnColor, R.attr.tbSpotColor};
        /**
         * Each index must equal its attribute's position in the ToggleButton array, since
         * TypedArray values come back in that order.
         */
        public static final int ToggleButton_tbAnimate = 0;
        public static final int ToggleButton_tbAsDefaultOn = 1;
        public static final int ToggleButton_tbBorderWidth = 2;
        public static final int ToggleButton_tbOffBorderColor = 3;
        public static final int ToggleButton_tbOffColor = 4;
        public static final int ToggleButton_tbOnColor = 5;
        public static final int ToggleButton_tbSpotColor = 6;
    }
}
