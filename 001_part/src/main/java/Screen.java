import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The component SimplePlasma adds to its frame: it advances its Plasma on a Swing timer and
 * paints the plasma image at the top-left corner.
 */
class Screen extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Integer division gives 16 ms, so the timer runs at about 62 frames a second rather than
	 * exactly 60.
	 */
	private static final int FRAME_DELAY_MS = 1000 / 60;

	private final Plasma plasma = new Plasma();

	public Screen() {
		new Timer(FRAME_DELAY_MS, e -> {
			plasma.update();
			repaint();
		}).start();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(plasma.getImage(), 0, 0, null);
	}
}
