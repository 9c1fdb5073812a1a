package com.mivorio.dev354518.app405627;

/**
 * Where an ad bar sits. UP and DOWN bars slide away in that direction 20 s after they are shown.
 */
public enum AdPlacement {
    NONE,
    UP,
    DOWN;
}
