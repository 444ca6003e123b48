/**
 * Entry point that creates a Screen and starts it with playGame().
 */
public class PolarPlasma {
    public static void main(String[] args)
    {
        Screen screen = new Screen();
        screen.playGame();
    }
}
