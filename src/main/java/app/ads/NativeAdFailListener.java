package app.ads;

import android.widget.Toast;

import big.joker.transfercontact.MainActivity;

import com.google.android.gms.ads.AdListener;

/**
 * onAdFailedToLoad() shows errorCode in a short toast; nothing is retried or cleaned up here.
 */
public class NativeAdFailListener extends AdListener {

    public final MainActivity activity;

    public NativeAdFailListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
