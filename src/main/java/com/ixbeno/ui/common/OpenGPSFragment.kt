/*
 * Shows a prompt to turn on location and handles its button. With GPS on, the button asks for
 * location permissions and starts a location request; otherwise it opens the GPS settings.
 */
package com.ixbeno.ui.common

import android.Manifest.permission
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnovia.addTo
import com.ixbeno.R
import com.ixbeno.databinding.IncludeNoGpsBinding
import com.ixbeno.ui.base.EmptyBaseFragment
import com.ixbeno.utils.ex.goToOpenGPS
import com.ixbeno.utils.ex.isOpenGPS
import com.ixbeno.utils.location.LocationHelper
import com.tbruyelle.rxpermissions2.RxPermissions

class OpenGPSFragment : EmptyBaseFragment() {

    override val layoutId: Int = R.layout.include_no_gps

    companion object {
        fun create() = OpenGPSFragment()
    }

    private lateinit var binding: IncludeNoGpsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IncludeNoGpsBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun View.initBindLayout() {
        // openLocation is nullable in the binding, so when it is absent no listener is set.
        binding.openLocation?.setOnClickListener {
            if (isOpenGPS()) {
                // This RxPermissions request emits true only when all three permissions are
                // granted, and filter drops a refusal. LocationHelper.request runs only if
                // checkLocation also passes, and the subscription is held in disposables.
                RxPermissions(requireActivity())
                        .request(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION, permission.ACCESS_NETWORK_STATE)
                        .filter { it }
                        .doOnNext {
                            if (LocationHelper.checkLocation(requireActivity()))
                                LocationHelper.request()
                        }.subscribe().addTo(disposables)
            } else {
                requireActivity().goToOpenGPS()
            }
        }

    }

}
