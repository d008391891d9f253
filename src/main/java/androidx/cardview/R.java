package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int cardview_dark_background = 2131099694;

        public static int cardview_light_background = 2131099695;

        public static int cardview_shadow_end_color = 2131099696;

        public static int cardview_shadow_start_color = 2131099697;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int cardview_compat_inset_shadow = 2131165266;

        public static int cardview_default_elevation = 2131165267;

        public static int cardview_default_radius = 2131165268;
    }

    public static final class style {
        private style() {
        }

        public static int Base_CardView = 2132017170;

        public static int CardView = 2132017444;

        public static int CardView_Dark = 2132017445;

        public static int CardView_Light = 2132017446;
    }

    public static final class attr {
        private attr() {
        }

        public static int cardBackgroundColor = 2130968735;

        public static int cardCornerRadius = 2130968736;

        public static int cardElevation = 2130968737;

        public static int cardMaxElevation = 2130968739;

        public static int cardPreventCornerOverlap = 2130968740;

        public static int cardUseCompatPadding = 2130968741;

        public static int cardViewStyle = 2130968742;

        public static int contentPadding = 2130968902;

        public static int contentPaddingBottom = 2130968903;

        public static int contentPaddingLeft = 2130968905;

        public static int contentPaddingRight = 2130968906;

        public static int contentPaddingTop = 2130968908;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};

        public static int CardView_android_minHeight = 1;

        public static int CardView_android_minWidth = 0;

        public static int CardView_cardBackgroundColor = 2;

        public static int CardView_cardCornerRadius = 3;

        public static int CardView_cardElevation = 4;

        /**
         * <p>This symbol is the offset where the {@link R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static int CardView_cardMaxElevation = 5;

        /**
         * <p>This symbol is the offset where the {@link R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static int CardView_cardPreventCornerOverlap = 6;

        /**
         * <p>This symbol is the offset where the {@link R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static int CardView_cardUseCompatPadding = 7;

        public static int CardView_contentPadding = 8;

        public static int CardView_contentPaddingBottom = 9;

        public static int CardView_contentPaddingLeft = 10;

        public static int CardView_contentPaddingRight = 11;

        public static int CardView_contentPaddingTop = 12;
    }
}
