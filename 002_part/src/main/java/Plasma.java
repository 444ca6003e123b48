/*
 * Renders an animated polar plasma by writing ARGB values straight into the image's pixel array.
 * The constructor precomputes each pixel's distance and angle from the screen centre, two sine
 * tables and a 256-colour palette; each update() advances the frame and recolours every pixel from
 * these tables, and getImage() returns the same image.
 */
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

/**
 * Polar plasma effect rendered from precomputed distance, angle and sine tables.
 */
class Plasma {
    /**
     * Both tables are indexed with & 2047; sinLut1 repeats every 128 entries with values of
     * roughly -6 to 70, sinLut2 every 64 entries with roughly 10 to 118.
     */
    private int[] sinLut1 = new int[2048];
    private int[] sinLut2 = new int[2048];
    /**
     * Row-major per-pixel tables, index y*SCREEN_WIDTH+x.
     */
    private int[] atanLut = new int[Constants.SCREEN_WIDTH*Constants.SCREEN_HEIGHT];
    private int[] distLut = new int[Constants.SCREEN_WIDTH*Constants.SCREEN_HEIGHT];
    private int frame = 0;
    BufferedImage image = new BufferedImage(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, BufferedImage.TYPE_INT_ARGB);
    // direct access to the image's pixel data
    int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();

    int[] colors = new int[256];

    public Plasma() {
        double scale = 512 / (2 * Math.PI);
        int idx = 0;
        for (int y = 0; y < Constants.SCREEN_HEIGHT; y++)
            for (int x = 0; x < Constants.SCREEN_WIDTH; x++) {
                double mx = x-Constants.SCREEN_WIDTH/2, my = y-Constants.SCREEN_HEIGHT/2;
                distLut[idx] = (int)Math.sqrt(mx*mx+my*my);
                // A full turn spans 512 units, so angles run about -256 to 256; negative sums
                // index correctly because update() masks with & 2047.
                atanLut[idx] = (int)(Math.atan2(my, mx) * scale);
                idx++;
            }
        double pscale = 1/4.0;
        int size = sinLut1.length;
        for (int i = 0; i < size; i++) {
            sinLut1[i] = (int)(Math.sin(i / (pscale * scale)) * 38 + 32);
            sinLut2[i] = (int)(Math.sin(i / (pscale * scale/2)) * 54 + 64);
        }
        for (int i = 0; i < 256; i++) {
            int r = (int)Math.abs(128 + 127 * Math.sin(i * Math.PI / 72));
            int g = (int)Math.abs(128 + 127 * Math.sin(i * Math.PI / 145));
            int b = (int)Math.abs(128 + 127 * Math.sin(i * Math.PI / 87));
            colors[i] = 0xFF000000 | r << 16 | g << 8 | b;
        }
    }

    public void update() {
        frame++;
        int size = Constants.SCREEN_WIDTH*Constants.SCREEN_HEIGHT;
        for (int i = 0; i < size; i++) {
            int tc = frame + distLut[i] + sinLut2[(distLut[i] + atanLut[i] + frame)&2047];
            // Wraps into a valid pixel index so the next lookup samples another pixel's distance
            // and angle.
            tc = Math.floorMod(tc, size);
            tc = frame + distLut[i] + sinLut1[(distLut[tc] + atanLut[tc] + frame)&2047];
            pixels[i] = colors[tc&255];
        }
    }

    public BufferedImage getImage() {
        return image;
    }
}
