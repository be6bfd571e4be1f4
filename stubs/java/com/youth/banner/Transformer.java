package com.youth.banner;

/**
 * Stand-in for Banner 1.4 (not served here): the page-turn effects; this banner just swaps pages.
 */
public class Transformer {
    /**
     * An int here; in Banner, Transformer.Default is a page transformer class.
     */
    public static final int Default = 0;
}
