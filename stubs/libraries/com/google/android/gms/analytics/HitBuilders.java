// Stand-in for Google Analytics' HitBuilders (not served on the reachable registries): a screen
// view hit is a map that names its type.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("type", "screenview");
            return hit;
        }
    }
}
