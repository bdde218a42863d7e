/*
 * Fetches nearby venues from a places HTTP API around the coordinate given at construction. An
 * empty search uses the explore endpoint, and any other search uses the search endpoint. The URL
 * comes from an extension on that emptiness flag, gson parses the body into one of two response
 * shapes, and any fuel error becomes an ApiThrowable.
 */
package com.ixbeno.network.request.moments

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.rx.rxObject
import com.torririx.base.location.LocationModel
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.just
import com.ixbeno.gson
import com.ixbeno.content.response.Foursquare
import com.ixbeno.content.response.FoursquareExplore
import com.ixbeno.content.response.Venue
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.Net
import com.ixbeno.network.base.IListRequest

import io.reactivex.Observable

import java.net.URLEncoder

class LBSRequest(latitude: Double, longitude: Double, var search: String) : IListRequest<Venue> {

    /**
     * The same emptiness test picks both the endpoint and the parser, so they match only while
     * search is not changed during a request.
     */
    override fun requestList(refresh: Boolean?): Observable<List<Venue>> = search.isEmpty().getUri(search).httpGet().rxObject(object : ResponseDeserializable<List<Venue>> {
        override fun deserialize(content: String): List<Venue>? {
            // Explore nests venues in groups; only the first group's items are used, and first()
            // throws when there are no groups.
            return if (search.isEmpty()) gson.fromJson(content, FoursquareExplore::class.java).response.groups.first().items.map { it.venue } else gson.fromJson(content, Foursquare::class.java).response.venues
        }
    }).toObservable().flatMap {
        // component2 is the error side of fuel's Result; any error is replaced by ApiThrowable
        // with code "0", dropping the cause.
        it.component2()?.run { throw ApiThrowable("0") }
        it.get().just()
    }.catchError(true)

    /**
     * Declared after requestList but read only when getUri runs, by which time construction has
     * finished.
     */
    private val criteria = TipsCriteria(latitude, longitude)

    /**
     * A true receiver means explore. Search "" gives venues/explore with an empty query, while
     * "café" gives venues/search with query=caf%C3%A9.
     */
    private fun Boolean.getUri(query: String): String {
        return "${Net.PLACES_URL}venues/${if (this) "explore" else "search"}?v=20140714" +
                "&ll=${criteria.location.latitude},${criteria.location.longitude}" +
                "&query=${URLEncoder.encode(query, "UTF-8")}" +
                "&limit=${criteria.quantity}" +
                "&offset=${criteria.offset}" +
                "&client_id=YOUR_CLIENT_ID" +
                "&client_secret=YOUR_CLIENT_SECRET"
    }

    /**
     * Inner so it is created from the outer instance; quantity 30 and offset 0 request one first
     * page of up to 30 venues.
     */
    inner class TipsCriteria(latitude: Double, longitude: Double) {
        var query = ""
        var quantity = 30
        var offset = 0
        val location = LocationModel(latitude, longitude)
    }
}
