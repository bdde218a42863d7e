/*
 * Lazily builds one HttpProxyCacheServer for the app and reuses it, so getProxy and proxy return
 * the same instance.
 */
package com.ixbeno.utils

import com.danikula.videocache.HttpProxyCacheServer
import com.ixbeno.utils.ex.getApp

object VideoCache {

    private var proxy_: HttpProxyCacheServer? = null

    fun getProxy() = proxy_ ?: newProxy()

    val proxy @JvmName("proxy") get() = getProxy()

    private fun newProxy(): HttpProxyCacheServer {
        // The cache limit is 20 * 1024 * 1024 * 15 = 314,572,800 bytes (300 MiB); the 15L makes
        // the final product a Long.
        val server = HttpProxyCacheServer.Builder(getApp())
            .maxCacheSize(20 * 1024 * 1024 * 15L)
            .build()
        proxy_ = server
        return server
    }

}
