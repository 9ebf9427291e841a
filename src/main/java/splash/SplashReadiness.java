package splash;

/**
 * SplashScreenHelper polls this before each frame until it returns false.
 */
public interface SplashReadiness {
    /** Returns true while the splash screen should stay visible. */
    boolean shouldKeepOnScreen();
}
