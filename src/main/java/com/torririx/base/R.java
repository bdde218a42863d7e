package com.torririx.base;

public final class R {
    private R() {}

    public static final class color {
        // aapt resource value: 0x7f06022e
        public static int refresh_circle = 0x7f06022e;

        private color() {}
    }

    public static final class id {
        // aapt resource value: 0x7f0a01d7
        public static int content = 0x7f0a01d7;
        // aapt resource value: 0x7f0a03c8
        public static int itemLoadMoreProgress = 0x7f0a03c8;
        // aapt resource value: 0x7f0a03c9
        public static int itemLoadMoreRetry = 0x7f0a03c9;
        // aapt resource value: 0x7f0a072b
        public static int refreshLayout = 0x7f0a072b;
        // aapt resource value: 0x7f0a0871
        public static int toolbar = 0x7f0a0871;
        // aapt resource value: 0x7f0a0873
        public static int toolbarTitle = 0x7f0a0873;
        // aapt resource value: 0x7f0a08dc
        public static int value = 0x7f0a08dc;

        private id() {}
    }

    public static final class layout {
        // aapt resource value: 0x7f0d00b0
        public static int dialog_progress = 0x7f0d00b0;
        // aapt resource value: 0x7f0d0123
        public static int item_load_more = 0x7f0d0123;

        private layout() {}
    }

    public static final class string {
        // aapt resource value: 0x7f1200b7
        public static int cancel = 0x7f1200b7;
        // aapt resource value: 0x7f1202de
        public static int load_failed = 0x7f1202de;
        // aapt resource value: 0x7f1202e0
        public static int loading = 0x7f1202e0;
        // aapt resource value: 0x7f12038c
        public static int ok = 0x7f12038c;

        private string() {}
    }
}
