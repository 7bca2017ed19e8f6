/*
 * Home screen with three buttons that open the backup, saved-backup and recovery screens, with two
 * interstitial ads and a native ad around them. onCreate builds and requests the native ad,
 * creates the contactsBackup folder on external storage and lists its entry names into fileNames.
 * onResume lists the folder again and replaces both interstitials with newly loaded ones. The
 * backup and saved buttons try the AdMob interstitial after starting their screen, and the
 * recovery button tries the Facebook one. onDestroy releases the native ad, when nativeAd has been
 * set, and the Facebook interstitial.
 */
package big.joker.transfercontact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.ads.InterstitialLogListener;
import app.ads.NativeAdBinder;
import app.ads.NativeAdFailListener;
import app.ads.NoOpInterstitialListener;

import androidx.appcompat.app.AppCompatActivity;

import big.joker.transfercontact.backup.ContactBackup_Activity;
import big.joker.transfercontact.recovery.Contacts_Activity;
import big.joker.transfercontact.saved.SavedBackup_Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import d.c.b.a.e.a.eb;
import d.c.b.a.e.a.fk2;
import d.c.b.a.e.a.g5;
import d.c.b.a.e.a.mj2;
import d.c.b.a.e.a.o2;
import d.c.b.a.e.a.uj2;
import d.c.b.a.e.a.w4;
import d.c.b.a.e.a.wi2;
import d.c.b.a.e.a.xj2;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class MainActivity extends AppCompatActivity {
	public ImageView backupButton, savedButton, recoveryButton;
	/**
	 * Static, so it holds the folder of the instance created last and can be read without a
	 * MainActivity reference.
	 */
	public static File contactsBackupDir;
	/**
	 * Names of the entries in the backup folder. It is replaced with a new list before each
	 * listing, because loadBackupFiles only appends.
	 */
	public ArrayList<String> fileNames;
	public com.google.android.gms.ads.InterstitialAd interstitialAd;
	public UnifiedNativeAd nativeAd;
	public InterstitialAd facebookInterstitial;
	/**
	 * Result of the last listFiles() call. It can be null when listing fails, and it keeps its old
	 * value when the folder does not exist.
	 */
	public File[] backupFiles;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		//admob native
		d.c.b.a.a.w.a_2.i(this, "context cannot be null");
		mj2 clientFactory = xj2.j.b;
		eb adapterCreator = new eb();
		fk2 adLoaderBuilder = new uj2(clientFactory, this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", adapterCreator).b(this, false);
		NativeAdBinder nativeAdBinder = new NativeAdBinder(this);
		// Each registration step has its own try block, so a RemoteException in one step is logged
		// and the following steps still run.
		try {
			adLoaderBuilder.s1(new g5(nativeAdBinder));
		} catch (RemoteException e) {
			d.c.b.a.a.w.a_2.j2("Failed to add google native ad listener", e);
		}
		VideoOptions videoOptions = new VideoOptions(new VideoOptions.Builder(), null);
		NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
		nativeAdOptionsBuilder.videoOptions = videoOptions;
		NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
		try {
			adLoaderBuilder.E2(new o2(nativeAdOptions));
		} catch (RemoteException e) {
			d.c.b.a.a.w.a_2.j2("Failed to specify native ad options", e);
		}
		NativeAdFailListener adFailListener = new NativeAdFailListener(this);
		try {
			adLoaderBuilder.p1(new wi2(adFailListener));
		} catch (RemoteException e) {
			d.c.b.a.a.w.a_2.j2("Failed to set AdListener.", e);
		}
		AdLoader loader = null;
		try {
			loader = new AdLoader(this, adLoaderBuilder.v2());
		} catch (RemoteException e) {
			d.c.b.a.a.w.a_2.f2("Failed to build AdLoader.", e);
		}
		// A loader that could not be built loads no ad.
		if (loader != null) {
			loader.loadAd(new AdRequest.Builder().build());
		}

		backupButton = findViewById(R.id.lin_cont_backup);
		savedButton = findViewById(R.id.lin_saved_cont);
		recoveryButton = findViewById(R.id.lin_cont_recovery);

		// mkdir creates only the last path element. loadBackupFiles builds the same path again
		// instead of reading this field.
		contactsBackupDir = new File(Environment.getExternalStorageDirectory() + "/contactsBackup");
		if (!contactsBackupDir.exists()) {
			contactsBackupDir.mkdir();
		}
		fileNames = new ArrayList<String>();
		loadBackupFiles();

		backupButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), ContactBackup_Activity.class);
				// If the target activity is already in the task, the activities above it are
				// cleared and that instance is brought forward instead of a new copy being
				// stacked.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// Called after the next screen is started. When the ad has not loaded yet, only a
				// log line is written.
				showInterstitial();
			}
		});

		savedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), SavedBackup_Activity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				showInterstitial();
			}
		});
		recoveryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), Contacts_Activity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// The three checks skip a Facebook interstitial that was never created, is still
				// loading, or has been invalidated.
				if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
					facebookInterstitial.show();
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		if (nativeAd != null) {
			// A RemoteException from the destroy call is only logged, so the Facebook teardown and
			// super.onDestroy() still run.
			w4 unifiedNativeAd = (w4) nativeAd;
			try {
				unifiedNativeAd.a.destroy();
			} catch (RemoteException e) {
				d.c.b.a.a.w.a_2.f2("", e);
			}
		}
		if (facebookInterstitial != null) {
			facebookInterstitial.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A fresh list is needed because loadBackupFiles appends. Reusing the old list would
		// repeat every name on each resume.
		fileNames = new ArrayList<String>();
		loadBackupFiles();

		// Each resume builds a new AdMob interstitial and drops the reference to the previous one.
		// The listener is attached after loadAd has been called.
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");  //admob
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new InterstitialLogListener(this));
		//fb intertitial; the one of the last resume is released first
		if (facebookInterstitial != null) {
			facebookInterstitial.destroy();
		}
		facebookInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
		InterstitialAdListener interstitialAdListener = new NoOpInterstitialListener(this);

		// load the ad
		facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

	}

	/**
	 * Appends the name of every entry in the contactsBackup folder to fileNames, subfolders
	 * included. If the folder is missing, listing returns null, or the folder is empty, fileNames
	 * stays unchanged. Example: a folder holding a.vcf and b.vcf adds "a.vcf" and "b.vcf" in the
	 * order listFiles returns them, and that order is not guaranteed to be sorted.
	 */
	public void loadBackupFiles(){

		String filepath = Environment.getExternalStorageDirectory() + "/contactsBackup";
		Log.d("Files", "Path: " + filepath);
		File f = new File(filepath);
		if (f.exists()) {
			backupFiles = f.listFiles();
			if (backupFiles == null || backupFiles.length == 0) {
				return;
			}
			Log.d("Files", "Size: "+ backupFiles.length);
			for (int i = 0; i < backupFiles.length; i++)
			{
				Log.d("Files", "FileName:" + backupFiles[i].getName());
				fileNames.add(backupFiles[i].getName());
			}
		}
	}
	/**
	 * Calls show() only when isLoaded() returns true; otherwise it just logs.
	 */
	public void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Log.e("TAG Admob", "The interstitial wasn't loaded yet.");

		}
	}
}
