/*
 * A static slot holding one wrapper around a fragment manager. The slot stays null until a screen
 * assigns it, and the wrapped manager cannot be swapped afterwards.
 */
package big.joker.transfercontact.recovery;

import androidx.fragment.app.FragmentManager;

/**
 * Holds the fragment manager that Contacts_Activity builds its pager on; the screen sets instance
 * to its own support fragment manager before the pager is built.
 */
public class FragmentHost {
    public static FragmentHost instance;
    public final FragmentManager fragmentManager;

    public FragmentHost(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
