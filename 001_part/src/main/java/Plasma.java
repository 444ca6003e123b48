import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

class Plasma {
	private static final double K1 = 35D; // 1st Sine Wave divisor
	private static final double K2 = 18D; // 2nd Sine Wave divisor
	private static final double K3 = 50D; // 3rd Sine Wave divisor
	// Note: The values K1, K2, & K3 can be adjusted for changes in the pattern
	// drawn.

	private int kSin1 = 219; // 1st Sine Wave increments
	private int kSin2 = 113; // 2nd Sine Wave increments
	private int kSin3 = 314; // 3rd Sine Wave increments
	// Note: The values kSin1, kSin2, & kSin3 can be adjusted for changes in the
	// pattern drawn.

	private int[] sinLut1 = new int[8192];
	private int[] sinLut2 = new int[8192];
	private int[] sinLut3 = new int[8192];

	private int phaseX;
	private int phaseY;
	private int phaseZ;
	BufferedImage image = new BufferedImage(SimplePlasma.SCREEN_WIDTH,
			SimplePlasma.SCREEN_HEIGHT, BufferedImage.TYPE_INT_ARGB);

	/**
	 * Writes to this array go straight into image's raster, so no copy back is needed after
	 * update.
	 */
	int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer())
			.getData();
	BufferedImage texture = new BufferedImage(256, 256,
			BufferedImage.TYPE_INT_ARGB);

	int[] texPixels = ((DataBufferInt) texture.getRaster().getDataBuffer())
			.getData();

	public Plasma() {
		
		int size = sinLut1.length;

		// create plasma sin lookup table
		for (int i = 0; i < size; i++) {
			sinLut1[i] = (int) ((Math.sin(i / K1) * 127.0) + (Math.cos(i / K1) * 67.0));
			sinLut2[i] = (int) ((Math.sin(i / K2) * 164.0) + (Math.cos(i / K2) * 26.0));
			sinLut3[i] = (int) ((Math.sin(i / K3) * 32.0) + (Math.cos(i / K3) * 280.0));
		}

		// create a texture by sin calc
		double K1 = 2.125; // Speed - multiplier for Color Sine Table.
		double K2 = 1.4166666f; // 1st Increment - multiplier for Color
		// Sine Table.
		double K3 = 0.7083333f; // 2nd Increment - multiplier for Color
		// Sine Table.
		// Warning! Change any value a little & you might screw up the
		// Patterns

		double pSin1_f1 = 0; // Init Color Sine Table #1
		double pSin1_f2 = 0; // Init Color Sine Table #2
		double pSin1_f3 = 0; // Init Color Sine Table #3

		// varying shades of 3 colors for a psychadelic tube slice.
		// Rotationall and Colour will be mapped to a tube.
		int r, g, b;

		// Each row gets one colour, so every pixel in a row is the same and only the row index
		// chooses the colour.
		for (int y = 0; y < 256; y++) {
			// Angles are in degrees; abs keeps each channel in 0..255.
			r = (int) (255 * Math.abs(Math.sin(pSin1_f1 * Math.PI
					/ 180)));
			g = (int) (255 * Math.abs(Math.sin(pSin1_f2 * Math.PI
					/ 180)));
			b = (int) (255 * Math.abs(Math.sin(pSin1_f3 * Math.PI
					/ 180)));

			// phaseZ is borrowed here as a scratch colour, so update starts from this value rather
			// than 0.
			phaseZ = 0xff000000 | (r << 16) | (g << 8) | b;

			for (int x = 0; x < 256; x++) {
				texPixels[y * 256 + x] = phaseZ;
			}
			pSin1_f1 += K1;
			pSin1_f2 += K2;
			pSin1_f3 += K3;
		}
	}

	public void update() {
		// The +2048 in the indices keeps them positive even when phaseZ starts negative, since the
		// remainder is then above -315. The largest index is 639+479+314+2048 = 3480, below 8192.
		phaseX = ++phaseX % (kSin1 + 1);
		phaseY = ++phaseY % (kSin2 + 1);
		phaseZ = ++phaseZ % (kSin3 + 1);
		int offset = 0;

		for (int y = 0; y < SimplePlasma.SCREEN_HEIGHT; y++) {
			for (int x = 0; x < SimplePlasma.SCREEN_WIDTH; x++) {
				// offset pattern
				int tx = sinLut1[x + phaseX + 2048] + sinLut2[y + phaseY + 2048]
						+ sinLut3[x + y + phaseZ + 2048];

				// another pattern
				int ty = sinLut3[x + y + phaseZ + 2048] + sinLut1[tx & 2047] + sinLut1[x + phaseX + 2048] + sinLut1[y + phaseX + 2048] + sinLut2[x
						+ phaseY + 2048];

				// Masking wraps negative or large sums into 0..255 so both coordinates stay inside
				// the 256x256 texture.
				tx &= 0xff;
				ty &= 0xff;
				// Row-major order matches y * SCREEN_WIDTH + x in the image buffer.
				pixels[offset++] = texPixels[ty * 256 + tx];
			}
		}
	}

	public BufferedImage getImage() {
		return image;
	}
}
