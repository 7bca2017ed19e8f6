package app.ads;

import big.joker.transfercontact.MainActivity;

import d.c.b.a.a.r;

/**
 * The activity argument is not kept and a() is empty, so registering this has no visible effect.
 */
public class NoOpAdCallback extends r.a_2 {

    public NoOpAdCallback(MainActivity activity) {
    }

    @Override
    public void a() {
    }
}
