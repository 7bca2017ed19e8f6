/*
 * Video lifecycle callback whose one override, a(), is empty; the activity argument is not stored.
 */
package app.ads;

import big.joker.transfercontact.MainActivity;

import com.google.android.gms.ads.VideoController;

public class NoOpAdCallback extends VideoController.VideoLifecycleCallbacks {

    public NoOpAdCallback(MainActivity activity) {
    }

    @Override
    public void a() {
    }
}
