package com.mivorio.dev354518.app405627;

/**
 * Possible playback states.
 */
enum PlaybackState {
    /**
     * Stopped is declared first, so its ordinal is 0.
     */
    Stopped,
    Preparing,
    Playing,
    Paused;
}
