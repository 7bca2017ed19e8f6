/*
 * Shows contacts in tabs driven by TabPagerAdapter, with a Google banner above them. onCreate
 * loads the banner into ll_ad_container. It then publishes a new FragmentHost wrapping the support
 * fragment manager in the static FragmentHost.instance and builds the pager adapter from that
 * host's manager. The refresh button re-sets the same adapter. The back button only finishes,
 * while system back calls ExitHelper.exit() first.
 */
package big.joker.transfercontact.recovery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import big.joker.transfercontact.R;

import app.contacts.TabPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class Contacts_Activity extends AppCompatActivity {

    public ImageView backButton, refreshButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public LinearLayout adContainer;

    @Override
    public void onBackPressed() {
        // ExitHelper.exit() runs before finish(), so whatever it does happens while the activity
        // is still alive.
        ExitHelper.exit();
        finish();
    }


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);

        adContainer = findViewById(R.id.ll_ad_container);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.f);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The request starts before the view is attached, and it runs whether or not the container
        // exists.
        adView.loadAd(new AdRequest.Builder().build());
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer.addView(adView);


        backButton = findViewById(R.id.btn_back);
        tabLayout = findViewById(R.id.tab_contacts);
        viewPager = findViewById(R.id.viewpager_contacts);
        refreshButton = findViewById(R.id.btn_refersh_contacts);
        // The static instance is overwritten on each onCreate, so it always wraps the latest
        // activity's fragment manager.
        FragmentHost.instance = new FragmentHost(getSupportFragmentManager());
        pagerAdapter = new TabPagerAdapter(FragmentHost.instance.fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The existing adapter is reassigned rather than replaced, which makes the pager
                // repopulate its pages from the same adapter.
                viewPager.setAdapter(pagerAdapter);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Contacts_Activity.this.finish();
            }
        });
    }
}
