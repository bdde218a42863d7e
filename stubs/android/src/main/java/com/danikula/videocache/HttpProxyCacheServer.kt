// Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves: it keeps no
// cache, so getProxyUrl hands back the URL itself, which the player streams directly.
package com.danikula.videocache

import android.content.Context

class HttpProxyCacheServer private constructor() {

    fun getProxyUrl(url: String): String = url

    /** The cache size is taken for the callers' sake; this stand-in caches nothing. */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun maxCacheSize(maxSize: Long) = apply { require(maxSize > 0) { "Max size must be positive." } }
        fun build() = HttpProxyCacheServer()
    }
}
