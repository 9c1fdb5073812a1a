/*
 * An empty final class with no members and no behavior.
 */
package com.mivorio.dev354518.app405627;

public final class AdsPlaceholder {
}
