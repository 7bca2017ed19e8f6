package app.ads;

import android.widget.Toast;

import big.joker.transfercontact.MainActivity;

import d.c.b.a.a.c_2;

/**
 * t() shows errorCode in a short toast; nothing is retried or cleaned up here.
 */
public class NativeAdFailListener extends c_2 {

    public final MainActivity activity;

    public NativeAdFailListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void t(int errorCode) {
        Toast.makeText(activity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
