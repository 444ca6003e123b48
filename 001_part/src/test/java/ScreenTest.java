/*
 * Builds a Screen, lets its timer run, then paints it twice 300 ms apart into off-screen images.
 * It checks that the two frames differ and that every pixel of the later frame is a colour from a
 * fresh Plasma's texPixels.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ScreenTest {
	private static final int W = SimplePlasma.SCREEN_WIDTH;
	private static final int H = SimplePlasma.SCREEN_HEIGHT;

	@Test
	void screenPaintsMovingPlasmaInTextureColours() throws Exception {
		Screen screen = new Screen();
		screen.setSize(W, H);
		// The timer fires about every 16 ms, so each pause lets several updates happen between
		// paints.
		Thread.sleep(300);
		int[] first = paint(screen);
		Thread.sleep(300);
		int[] second = paint(screen);

		assertFalse(Arrays.equals(first, second), "frames stopped changing");
		Set<Integer> textureColours = Arrays.stream(new Plasma().texPixels).boxed().collect(Collectors.toSet());
		assertTrue(Arrays.stream(second).allMatch(textureColours::contains), "a pixel is not a texture colour");
	}

	private static int[] paint(Screen screen) throws Exception {
		BufferedImage shot = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
		Graphics g = shot.createGraphics();
		// A Swing timer fires on the event dispatch thread, so painting there keeps a paint from
		// overlapping an update.
		SwingUtilities.invokeAndWait(() -> screen.paint(g));
		g.dispose();
		return shot.getRGB(0, 0, W, H, null, 0, W);
	}
}
