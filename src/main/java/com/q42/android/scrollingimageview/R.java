package com.q42.android.scrollingimageview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int initialState = 2130969173;
        public static int randomness = 2130969549;
        public static int sceneLength = 2130969609;
        public static int speed = 2130969667;
        public static int src = 2130969677;

    }

    public static final class id {
        private id() {}

        public static int started = 2131363783;
        public static int stopped = 2131363805;

    }

    public static final class styleable {
        private styleable() {}

        public static int[] ParallaxView = new int[] {
            2130969173,
            2130969549,
            2130969609,
            2130969667,
            2130969677
        };

        public static int ParallaxView_initialState = 0;
        public static int ParallaxView_randomness = 1;
        public static int ParallaxView_sceneLength = 2;
        public static int ParallaxView_speed = 3;
        public static int ParallaxView_src = 4;

    }

}
