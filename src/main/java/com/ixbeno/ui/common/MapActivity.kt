/*
 * Shows a Google map in one of two modes chosen by the boolean "data" extra. When it is true, the
 * user pans the map and confirms from the menu; the map centre is then reverse-geocoded and posted
 * as a LocationMessageSelected event. When it is false, the map centres on the coordinates passed
 * in "data1" and "data2" and puts a marker there. The map arrives asynchronously, so onMapReady
 * stores it and repeats the menu setup in case the menu already exists.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.databinding.AcMapBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.LocationMessageSelected
import com.ixbeno.utils.ex.laTitude
import com.ixbeno.utils.ex.lonGitude

import kotlin.math.abs

import org.jetbrains.anko.startActivity

class MapActivity : EmptyActivity(), OnMapReadyCallback {


    override val layoutId: Int = R.layout.ac_map

    /**
     * Read lazily from the intent; a missing extra gives false, which selects display mode.
     */
    private val chooseLocation by lazy { intent.getBooleanExtra("data", false) }

    private val mapFragment by lazy { SupportMapFragment() }
    private var googleMap: GoogleMap? = null
    /**
     * Filled only in display mode; otherwise they stay 0.0 and are not read.
     */
    private var mLatitude: Double = 0.toDouble()
    private var mLongitude: Double = 0.toDouble()
    private var mMenu: Menu? = null

    private lateinit var binding: AcMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        binding = AcMapBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The fragment is added here and the map comes later through onMapReady; until then
        // googleMap is null.
        supportFragmentManager.beginTransaction().add(R.id.container, mapFragment).commit()
        mapFragment.getMapAsync(this)

        supportActionBar?.title = R.string.location.getString()

        val intent = intent
        if (!chooseLocation) {
            mLatitude = intent.getDoubleExtra("data1", 0.0)
            mLongitude = intent.getDoubleExtra("data2", 0.0)
            // The location view is hidden in display mode, and also below when Play services
            // return anything other than SUCCESS.
            binding.acMapLocation.visibility = View.GONE
        }
        // ConnectionResult.SERVICE_MISSING:指google play服务在设备上不存在。
        // ConnectionResult.SUCCESS:指此应用需要的google play服务在设备上可用
        // ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:指设备上的google play服务已过期
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
            binding.acMapLocation.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // This also catches the NullPointerException from googleMap!! before the map is ready
            // and any Geocoder failure. A failure shows a message and keeps the screen open.
            R.id.menu_ac_edit_info_photo_submit -> try {
                //获取地图的中心点坐标
                val latLng = googleMap!!.cameraPosition.target
                //根据经纬度获取地理位置
                val addressList = Geocoder(this).getFromLocation(latLng.latitude, latLng.longitude, 1)
                //再在下面进行判断，如果根据经纬度没有获取到地理位置,则不进行下面执行
                val addr = addressList?.firstOrNull()?.getAddressLine(0)
                // When geocoding finds no address, nothing is posted, but the screen still closes
                // below.
                if (addr != null) {
                    // The ":location" placeholder in the static map link becomes
                    // "latitude,longitude", so 31.2 and 121.5 give "31.2,121.5"; the event itself
                    // takes longitude before latitude.
                    post(
                        LocationMessageSelected(
                            latLng.longitude,
                            latLng.latitude,
                            "http://maps.googleapis.com/maps/api/staticmap?zoom=15&size=600x300&maptype=roadmap&markers=color:red%7Clabel:S%7C:location&key=YOUR_MAPS_API_KEY".replace(
                                ":location",
                                "${latLng.latitude},${latLng.longitude}",
                                false
                            ),
                            addr
                        )
                    )
                }
                finish()
            } catch (e: Exception) {
                Toast.makeText(this, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Every item, the submit one included, is also passed on to the base handler.
        return super.onOptionsItemSelected(item)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.mMenu = menu
        // The submit menu is used only in choose mode; clearing first keeps its items from being
        // inflated twice.
        if (chooseLocation) {
            mMenu!!.clear()
            menuInflater.inflate(R.menu.ac_edit_info_photo, mMenu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // The menu can be created before or after the map is ready, so both places inflate it;
        // clearing first leaves a single copy.
        if (chooseLocation && mMenu != null) {
            mMenu!!.clear()
            menuInflater.inflate(R.menu.ac_edit_info_photo, mMenu)
        }
        binding.acMapLocation.visibility = View.GONE
        if (!chooseLocation) {
            // moveCamera takes effect at once, so the marker below is placed on the passed
            // coordinates at zoom 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mLatitude, mLongitude), 15f))
            googleMap.addMarker(MarkerOptions().position(googleMap.cameraPosition.target))

        } else {
            googleMap.isMyLocationEnabled = true
            binding.acMapLocation.visibility = View.VISIBLE

            // laTitude and lonGitude are strings, and the camera moves only when both are
            // non-empty.
            if (!TextUtils.isEmpty(lonGitude) && !TextUtils.isEmpty(laTitude)) {
                val latitude = laTitude.toDouble()
                val longitude = lonGitude.toDouble()

                // The camera stays put only when both values lie between 0.0 and 0.2. For example,
                // 0.05 and 0.15 each differ from 0.1 by 0.05, so there is no move, while a
                // latitude of 31.2 differs by 31.1 and moves it.
                if (abs(latitude - 0.1) > 0.1 || abs(longitude - 0.1) > 0.1) {

                    googleMap .moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15f))
                }
            }
        }
    }


    companion object {


        fun start(context: Context) {

            context.startActivity<MapActivity>("data" to true)
        }
        /**
         * The arguments come longitude first, but latitude is stored under "data1" and longitude
         * under "data2", which matches how onCreate reads them.
         */
        fun start(context: Context,longitude:Double , latitude:Double) {

            context.startActivity<MapActivity>("data" to false, "data1" to latitude, "data2" to longitude)

        }
    }
}
