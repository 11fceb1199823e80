/*
 * Builds a URL query string of utm_ parameters from up to four optional values, joined by "&",
 * with each value URL-encoded as UTF-8; for example, a source of "a b" alone gives utm_source=a+b.
 */
package com.gardenor.util.application

import java.net.URLEncoder

data class CampaignParameters(private val source: String? = null,
                              private val medium: String? = null,
                              private val content: String? = null,
                              private val campaign: String? = null) {
    // Only the parameters that were given end up in the query string
    val params = sequenceOf(
            "utm_source" to source,
            "utm_medium" to medium,
            "utm_content" to content,
            "utm_campaign" to campaign)
            .filter { it.second != null }
            .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, Charsets.UTF_8.name())}" }
}
