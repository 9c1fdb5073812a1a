package com.mivorio.dev354518.app405627;

/**
 * Stand-in for the ad networks' configuration, which can't be had here. Instances come only from
 * the package-private byte constructor, which ignores its argument.
 */
public final class DefaultAdConfig {
    private DefaultAdConfig() {}

    DefaultAdConfig(byte unused) {
        this();
    }
}
