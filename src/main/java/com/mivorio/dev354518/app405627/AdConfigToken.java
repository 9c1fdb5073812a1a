/*
 * A stateless token; the byte argument of its constructor is ignored.
 */
package com.mivorio.dev354518.app405627;

public final class AdConfigToken {
    private AdConfigToken() {}

    AdConfigToken(byte unused) {
        this();
    }
}
