/*
 * Top-level device and app helpers. Locale, telephony, location and permission queries read system
 * services through the application returned by getApp, and the navigation helpers open
 * verification screens or the store listing. uniqueId stores its identifier in Prefs, so later
 * calls return the stored value instead of reading or generating a new one.
 */
package com.ixbeno.utils.ex

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration

import androidx.core.app.ActivityCompat

import com.torririx.base.BaseApplication
import com.torririx.base.util.Prefs
import com.ixbeno.SudyApplication
import com.ixbeno.UserService
import com.ixbeno.agree
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.utils.location.LocationHelper

import java.util.Locale
import java.util.TimeZone
import java.util.UUID

fun getApp() = BaseApplication.context as SudyApplication

/**
 * Only the language part of the locale is used, so region is dropped: Chinese gives "zh-Hans" and
 * English gives "en".
 */
fun getLanguages(): String {
    val locale = Locale.getDefault()
    val language: String = locale.language
    if (language=="zh"){
        return "${language}-Hans"
    }

    return language
}


/**
 * Returns false, so checkPermission below always asks ActivityCompat for the real grant state.
 */
fun isMarshmallow(): Boolean {
   return false
}


/**
 * True only when the device has neither a permanent menu key nor a hardware back key; the lazy
 * value is computed once, on first access.
 */
val hasNavigationBar: Boolean by lazy {
    !ViewConfiguration.get(getApp()).hasPermanentMenuKey() and !KeyCharacterMap.deviceHasKey(
        KeyEvent.KEYCODE_BACK
    )
}

/**
 * The manufacturer is compared ignoring case and evaluated once.
 */
val isHuawei:Boolean by lazy {
    "huawei".equals(Build.MANUFACTURER,true)
}


fun Context.checkPermission(str: String): Boolean {
    return if (isMarshmallow()) true else ActivityCompat.checkSelfPermission(
        this,
        str
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * This getter has no backing field, so the provider state is read again on every access.
 */
val isOpenGPS : Boolean
    get()  {
        val locationManager =
            getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 检测是否开启,true开启,false 关闭
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}


val laTitude: String
    get() =LocationHelper.latitude

val lonGitude: String
    get() =LocationHelper.longitude

/**
 * networkOperator holds the MCC followed by the MNC; an operator of "12345" gives MCC "123" here
 * and MNC "45" below, and an empty operator gives "".
 */
val mcc: String
    get() {
        val tm = getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = tm.networkOperator
        if (operator.length > 0) {
            return operator.substring(0, 3)
        }
        return ""
    }

val mnc: String
    get() {
        val tm = getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = tm.networkOperator
        if (operator.length > 0) {
            return operator.substring(3)
        }
        return ""
    }

fun Context.goToVerify(){
      // if this is daddy we verified income
      // if baby we verified her beauty
      if (UserService.isDaddy()){
          // daddy
          MeFragment.goToIncomeVerify(this)
      }else{
          // baby
          MeFragment.goToBeautyVerify(this)
      }
}

/**
 * simCarrierIdName is read only on API 28 and above; older devices and any exception both yield an
 * empty string.
 */
val carrierName: String
    get() {
        var carrierName: String = ""
        try {
            val telephonyManager = getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            when {
                android.os.Build.VERSION.SDK_INT >= 28 -> {
                    carrierName = telephonyManager.simCarrierIdName.toString()
                }
            }
        } catch (e: Exception) {
            return ""
        }
        return carrierName
    }
/**
 * Returns the ISO country code of the current registered network.
 * @return
 */
fun getIsoCountryCode(): String {
    val telephonyManager = getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.networkCountryIso
}


fun getTimeZone():String{
    // This is the short, non-daylight display name of the default zone.
    val timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    return timeZone
}

/**
 * Rating opens this app's own store listing.
 */
fun Context.goToRate() {
    viewApp(packageName)
}

fun Context.viewApp(appPackageName: String) {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$appPackageName")
    )
    // getPackageInfo throws NameNotFoundException when the store package is absent; the intent
    // then has no package, so any handler of market links may open it.
    try {
        packageManager.getPackageInfo("com.android.vending", 1)

        intent.setPackage("com.android.vending")
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // If no activity handles the market link, the exception is swallowed and nothing opens.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}


/**
 * Lookup order: first a cached "androidId"; if agree is set, ANDROID_ID is read and cached;
 * otherwise a random UUID is stored under "Unique ID". Once agree turns true, the next call
 * replaces the UUID with ANDROID_ID.
 */
fun uniqueId():String{
    var string = Prefs.getString("androidId", "")
    if (string.isNotEmpty()) return string
    if (agree) {
        string = Settings.System.getString(getApp().contentResolver, Settings.Secure.ANDROID_ID)
        Prefs.edit().putString("androidId", string).apply()
    } else {
        string = Prefs.getString("Unique ID", "")
        if (string.isEmpty()) {
            string = UUID.randomUUID().toString()
            Prefs.edit().putString("Unique ID", string).apply()
        }
    }
    return string
}
