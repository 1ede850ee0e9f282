package com.al.mdbank;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: the phone Robolectric stands in for is an ordinary, unrooted one (the Linux
 * host's own su would otherwise make RootBeer answer rooted).
 */
@Implements(RootBeer.class)
public class ShadowRootBeer {

    @Implementation
    public boolean isRooted() {
        return false;
    }
}
