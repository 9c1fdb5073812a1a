/*
 * Holds one shared AdConfigToken, created on class initialization.
 */
package com.mivorio.dev354518.app405627;

final class AdTokenHolder {
    public static final AdConfigToken instance = new AdConfigToken((byte) 0);
}
