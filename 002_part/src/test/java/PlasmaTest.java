/*
 * Two tests drive Plasma directly, with no window. One updates twice and checks that the image
 * changes and that every pixel is in the colors palette. The other uses reflection to set the
 * frame counter to W*H and to Integer.MAX_VALUE, then checks that update still does not throw.
 */
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class PlasmaTest {
    private static final int W = Constants.SCREEN_WIDTH;
    private static final int H = Constants.SCREEN_HEIGHT;

    @Test
    void updateMovesThePlasmaInPaletteColours() {
        Plasma plasma = new Plasma();
        plasma.update();
        // getRGB with scan width W reads the whole image row by row into one W*H array.
        int[] first = plasma.getImage().getRGB(0, 0, W, H, null, 0, W);
        plasma.update();
        int[] second = plasma.getImage().getRGB(0, 0, W, H, null, 0, W);

        assertFalse(Arrays.equals(first, second), "image stopped changing");
        Set<Integer> palette = Arrays.stream(plasma.colors).boxed().collect(Collectors.toSet());
        assertTrue(Arrays.stream(second).allMatch(palette::contains), "a pixel is not a palette colour");
    }

    @Test
    void updateKeepsWorkingOnceTheFrameCountPassesThePixelCount() throws Exception {
        // At 60 updates a second the frame count passes W*H after about 85 minutes and wraps
        // past Integer.MAX_VALUE after about 414 days.
        Plasma plasma = new Plasma();
        // getDeclaredField finds the field whatever its access, and setAccessible lets setInt
        // write it even if it is private.
        Field frame = Plasma.class.getDeclaredField("frame");
        frame.setAccessible(true);
        // W*H is where the frame count first equals the pixel count, and Integer.MAX_VALUE is the
        // largest value an int can hold.
        for (int start : new int[] {W * H, Integer.MAX_VALUE}) {
            frame.setInt(plasma, start);
            assertDoesNotThrow(plasma::update, "frame " + start);
        }
    }
}
