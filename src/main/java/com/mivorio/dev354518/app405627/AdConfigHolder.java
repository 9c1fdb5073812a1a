/*
 * Holds one shared DefaultAdConfig, created on class initialization.
 */
package com.mivorio.dev354518.app405627;

final class AdConfigHolder {
    public static final DefaultAdConfig instance = new DefaultAdConfig((byte) 0);
}
