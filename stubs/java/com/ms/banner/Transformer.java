package com.ms.banner;

/**
 * Replacement for the banner library (com.ms.banner, not served): how pages look while they move.
 * Default slides them as they are; Scale shrinks the pages beside the centred one.
 */
public enum Transformer {
    Default,
    Scale
}
