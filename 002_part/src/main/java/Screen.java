import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Owns the program's window and drives the fixed time step frame loop of the polar Plasma.
 */
class Screen extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * FIXED_TIME_STEP is in seconds.
     */
    private static final long NANOS_PER_STEP = (long) (Constants.FIXED_TIME_STEP * 1_000_000_000L);

    private final Plasma plasma = new Plasma();

    public Screen() {
        setPreferredSize(new Dimension(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT));
        JFrame frame = new JFrame("Polar Plasma");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        frame.add(this);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * Updates the plasma once for each time step that has passed, draws it, then sleeps until
     * the next step is due. Runs until the program ends.
     */
    public void playGame() {
        long previous = System.nanoTime();
        long lag = 0;
        while (true) {
            long now = System.nanoTime();
            lag += now - previous;
            previous = now;
            // Runs one update per whole step owed, so a slow frame is caught up with several
            // updates and the speed stays tied to real time.
            while (lag >= NANOS_PER_STEP) {
                plasma.update();
                lag -= NANOS_PER_STEP;
            }
            draw();
            try {
                // After the loop lag is below one step, so the sleep is never negative; division
                // truncates to whole milliseconds.
                Thread.sleep((NANOS_PER_STEP - lag) / 1_000_000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void draw() {
        Graphics g = getGraphics();
        g.drawImage(plasma.getImage(), 0, 0, null);
        g.dispose();
        Toolkit.getDefaultToolkit().sync();
    }
}
