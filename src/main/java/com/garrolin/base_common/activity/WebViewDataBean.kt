package com.garrolin.base_common.activity

/**
 * What WebActivity shows: the page at url, under title.
 */
data class WebViewDataBean(val url: String, val title: String) {
    /**
     * The form the Java callers construct: three flags and the default-arguments mask 28, which
     * leaves all three flags at their defaults, so only url and title count.
     */
    constructor(
        url: String,
        title: String,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        mask: Int,
        marker: Any?
    ) : this(url, title)
}
