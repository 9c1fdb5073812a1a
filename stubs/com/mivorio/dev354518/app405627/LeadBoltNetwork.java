package com.mivorio.dev354518.app405627;

/**
 * Stand-in for an ad network that can't be had here; it behaves as the banner stand-in.
 */
final class LeadBoltNetwork extends AdNetworkBase {
}
