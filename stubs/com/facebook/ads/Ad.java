// Stand-in for the Audience Network SDK, which serves no ads here: an ad.
package com.facebook.ads;

public interface Ad {
}
