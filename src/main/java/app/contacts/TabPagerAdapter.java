package app.contacts;

import b.k.a.j;
import b.k.a.q;

/**
 * Passes the given manager straight to the superclass and adds nothing of its own.
 */
public class TabPagerAdapter extends q {
    public TabPagerAdapter(j manager) {
        super(manager);
    }
}
