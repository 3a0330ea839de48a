// Stand-in for Google Mobile Ads' AdRequest (not served on the reachable registries): a request
// with no options.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
