/*
 * Maps pager positions to fragments and titles: position 0 gets a new AllContactsFragment with
 * "All Contacts", and any other position gets the deleted-contacts pair. getCount limits the pager
 * to two positions.
 */
package app.contacts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages the recovery screen's two tabs: all contacts, then deleted contacts.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when it has no fragment for it, so each
        // call builds a fresh instance.
        return position == 0 ? new AllContactsFragment() : new DeletedContactsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "All Contacts" : "Deleted Contacts";
    }
}
