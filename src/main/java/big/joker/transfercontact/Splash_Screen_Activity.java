/*
 * Splash screen that starts loading an AdMob interstitial and then asks for any missing storage
 * and contacts permissions. If nothing is missing, a SplashDelayRunnable is posted to run after
 * three seconds. Otherwise the permission result decides what happens. When all four permissions
 * are granted, openStartActivity runs after three seconds: it opens the start screen, shows the
 * interstitial if it has loaded, and finishes the splash. A refusal shows a toast and closes the
 * activity.
 */
package big.joker.transfercontact;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads.SplashDelayRunnable;
import app.ads.SplashInterstitialListener;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Splash_Screen_Activity extends Activity {
	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splashscreen);
		// Registers a device hash with the Facebook ad settings so that this device receives test
		// ads.
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new SplashInterstitialListener(this));

		ArrayList<String> permissionsNeeded = new ArrayList<String>();
		final List<String> permissionsList = new ArrayList<String>();
		// Each missing permission goes into permissionsList. Its label goes into permissionsNeeded
		// only when the collector returns false, meaning the permission is missing and no
		// rationale is due.
		if (!collectMissingPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
			permissionsNeeded.add("Read Storage");
		if (!collectMissingPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
			permissionsNeeded.add("Write Storage");
		if (!collectMissingPermission(permissionsList, Manifest.permission.READ_CONTACTS))
			permissionsNeeded.add("Read Contact");
		if (!collectMissingPermission(permissionsList, Manifest.permission.WRITE_CONTACTS))
			permissionsNeeded.add("Write Contact");

		if (permissionsList.size() > 0) {
			// 111 is the request code that onRequestPermissionsResult matches. That callback, not
			// this method, continues the flow.
			requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 111);

		} else {

			// Nothing needs to be asked, so the splash waits 3000 ms before the runnable runs.
			new Handler().postDelayed(new SplashDelayRunnable(this), 3000);
		}
	}
	
	/**
	 * Static helper that takes the splash instance, so code holding only that reference can call
	 * it. The interstitial is shown after the start screen is launched, and the splash finishes in
	 * both branches, so Back does not return to it.
	 */
	public static void openStartActivity(Splash_Screen_Activity splash) {
		Intent i = new Intent(splash, Start_Activity_Big_Joker.class);
		splash.startActivity(i);
		if (splash.interstitialAd != null && splash.interstitialAd.isLoaded()) {
			splash.interstitialAd.show();
		} else {
			Log.e("TAG Admob", "The interstitial wasn't loaded yet.");

		}
		splash.finish();
	}
	/**
	 * Returns true when the permission is already granted. Otherwise it adds the permission to
	 * permissionsList and returns shouldShowRequestPermissionRationale, which is false on the
	 * first request. False therefore always means missing, while true can mean granted or missing
	 * with a rationale due.
	 */
	public final boolean collectMissingPermission(List<String> permissionsList, String permission) {
		if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			permissionsList.add(permission);
			return shouldShowRequestPermissionRationale(permission);
		} else {
			return true;
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 111) {
			// Everything starts as granted, because permissions left out of the request were
			// already granted. Only the ones asked for are overwritten with their results. Empty
			// results mean the request was cancelled, which counts as refused.
			HashMap<String, Integer> perms = new HashMap<String, Integer>();
			perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
			perms.put(Manifest.permission.WRITE_CONTACTS, PackageManager.PERMISSION_GRANTED);

			// Pairs each requested permission with the result at the same index, as the platform
			// delivers the two arrays in step.
			for (int i = 0; i < permissions.length; i++)
				perms.put(permissions[i], grantResults[i]);
			// Example: if READ_CONTACTS is denied, its entry becomes PERMISSION_DENIED (-1), the
			// third check fails, and the else branch runs.
			if (grantResults.length > 0 && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
					&& perms.get(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
				// The same 3000 ms delay as the path with no request, before the splash is left.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						openStartActivity(Splash_Screen_Activity.this);
					}
				}, 3000);

			} else {
				Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
				// Closes the splash without opening any further screen.
				finish();
			}
		} else {
			// Results for other request codes go to the default handling.
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

}
