// Stand-in for Glide's StateVerifier (com.bumptech.glide.util.pool, an AAR no registry here serves).
package com.bumptech.glide.util.pool;

public abstract class StateVerifier {

    /** Records whether the pooled object has been given back. */
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
