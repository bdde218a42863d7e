/*
 * Lists coin-mall items and offers cached picks by goods_type, with fixed defaults when nothing
 * matches. Both network lists and non-empty cache reads get a placeholder item whose first field
 * is "-1" added at the front.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetCoinMallItem
import com.ixbeno.content.response.CoinMallItem
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

class GetCoinMallItemRequest : BaseListRequest<CoinMallItem>(GetCoinMallItem()) {

    companion object {
        val text = CoinMallItem("4", "1", "30", "60", "30 text messages", "", "")
        val video = CoinMallItem("10", "2", "30", "30", "10 minutes of video chat", "", "")
    }

    /**
     * Among cached type "1" items, this picks the one with the smallest goods_num, counting a
     * non-numeric value as 0. With no match, it falls back to text.
     */
    val textMessage get() = readListFromCache().filter { it.goods_type == "1" }.minByOrNull { it.goods_num.toIntOrNull() ?: 0 } ?: text

    val videoMessage get() = readListFromCache().filter { it.goods_type == "2" }.minByOrNull { it.goods_num.toIntOrNull() ?: 0 } ?: video

    /**
     * JvmName gives Java callers textMessageOf and videoMessageOf, which avoids a clash with the
     * getTextMessage and getVideoMessage getters the properties already generate.
     */
    @JvmName("textMessageOf") fun getTextMessage() = textMessage
    @JvmName("videoMessageOf") fun getVideoMessage() = videoMessage

    val superLikes get() = readListFromCache().filter { it.goods_type == "3" }

    override fun requestList(refresh: Boolean?): Observable<List<CoinMallItem>> {
        // Each emitted list has one more item than the server returned.
        return super.requestList(refresh).map { listOf(CoinMallItem("-1", "", "", "", "", "", "")) + it }
    }

    override fun readListFromCache(): List<CoinMallItem> {
        val cache = super.readListFromCache()
        // An empty cache stays empty without the placeholder, so textMessage and videoMessage then
        // fall back to their defaults.
        return if (cache.isNotEmpty()) {
            listOf(CoinMallItem("-1", "", "", "", "", "", "")) + cache
        } else {
            emptyList()
        }
    }
}
