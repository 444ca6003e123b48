/*
 * Opens a fixed-size, non-resizable window holding a Screen component and exits the program when
 * it closes.
 */
import javax.swing.JFrame;

public class SimplePlasma extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Plasma also uses these to size its output image and bound its pixel loops.
	 */
	final static int SCREEN_WIDTH = 640;
	final static int SCREEN_HEIGHT = 480;

	public SimplePlasma() {
		add(new Screen());
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setSize(SCREEN_WIDTH, SCREEN_HEIGHT);
		this.setLocationRelativeTo(null);
		this.setTitle("Plazma by Pixelsmith");
		this.setResizable(false);
		// Shown last, after size and title are set.
		this.setVisible(true);
	}

	public static void main(String[] args) {
		new SimplePlasma();
	}
}
