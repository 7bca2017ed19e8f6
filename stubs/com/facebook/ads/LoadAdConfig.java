// Stand-in for the Audience Network SDK, which serves no ads here: what a load is told: the listener that hears how it ends.
package com.facebook.ads;

public class LoadAdConfig {
    public final AdListener listener;

    public LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        public AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
