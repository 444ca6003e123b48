class Constants {
    // Time step for fixed update rate (60 per second)
    public static final double FIXED_TIME_STEP = 1.0 / 60.0;

    // provide screen variables here
    public static final int SCREEN_WIDTH = 640;
    /**
     * Window size in pixels; Plasma sizes its image and tables from these.
     */
    public static final int SCREEN_HEIGHT = 480;
}
