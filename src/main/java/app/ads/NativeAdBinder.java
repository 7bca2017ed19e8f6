/*
 * Shows each loaded Google native ad in the activity's fl_adplaceholder frame. The ad held in
 * activity.nativeAd is destroyed, the new one is stored there, an admob_native1 view is inflated,
 * and its asset views are registered and filled. The new view then replaces the frame's children.
 * activity.nativeAd is the only state shared with the activity, and this listener both reads and
 * overwrites it.
 */
package app.ads;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import big.joker.transfercontact.MainActivity;
import big.joker.transfercontact.R;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.c.b.a.e.a.w4;

/**
 * Receives unifiedNativeAd through onUnifiedNativeAdLoaded(), replaces activity.nativeAd with it
 * and shows a newly inflated view in fl_adplaceholder.
 */
public class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeAdBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // You must call destroy on old ads when you are done with them,
        // otherwise you will have a memory leak.
        if (activity.nativeAd != null) {
            // Every ad stored in activity.nativeAd must be a w4, because this cast throws
            // ClassCastException for any other type.
            w4 oldAd = (w4) activity.nativeAd;
            try {
                oldAd.a.destroy();
            } catch (RemoteException e) {
                // A failed destroy is only handed to f2, so the new ad is still stored and shown
                // below.
                d.c.b.a.a.w.a_2.f2("", e);
            }
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The view is inflated with no parent, so it is attached only by the addView call at the
        // end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_native1, null);

        // Asset views are registered on adView before setNativeAd is called below, so the ad is
        // bound to views that are already in place.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        TextView headlineView = (TextView) adView.getHeadlineView();
        String headline = null;
        w4 nativeAdImpl = (w4) unifiedNativeAd;
        try {
            // If this call throws, headline stays null and the TextView shows empty text instead
            // of failing.
            headline = nativeAdImpl.a.a();
        } catch (RemoteException e) {
            d.c.b.a.a.w.a_2.f2("", e);
        }
        headlineView.setText(headline);

        if (unifiedNativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the other views keep their
            // positions when an ad has no body.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // The icon uses GONE rather than INVISIBLE, so an ad without an icon leaves no empty gap.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(unifiedNativeAd);

        // Register video callbacks only when the ad carries video content.
        VideoController videoController = unifiedNativeAd.getVideoController();
        boolean hasVideoContent = false;
        // Only this read holds the lock on videoController.lock; registration happens after it is
        // released.
        synchronized (videoController.lock) {
            if (videoController.videoContent != null) {
                hasVideoContent = true;
            }
        }
        if (hasVideoContent) {
            videoController.setVideoLifecycleCallbacks(new NoOpAdCallback(activity));
        }

        // Clearing the frame first keeps exactly one ad view in the placeholder after every load.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
