/*
 * Runnable that keeps a splash activity; run() passes it to the static openStartActivity, so the
 * caller decides when that happens.
 */
package app.ads;

import big.joker.transfercontact.Splash_Screen_Activity;

public class SplashDelayRunnable implements Runnable {
    public final Splash_Screen_Activity activity;

    public SplashDelayRunnable(Splash_Screen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Splash_Screen_Activity.openStartActivity(activity);
    }
}
