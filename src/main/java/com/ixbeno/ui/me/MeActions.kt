package com.ixbeno.ui.me

import com.ixbeno.ui.feature.FeatureActivity
import com.ixbeno.ui.popularity.PopularityActivity
import com.ixbeno.ui.setting.SettingActivity
import org.jetbrains.anko.startActivity

// Click handlers of the profile tab's gear, feature and popularity cards.
internal fun openSettingAction(fragment: MeFragment): () -> Unit = { fragment.requireContext().startActivity<SettingActivity>() }

internal fun featureAction(fragment: MeFragment): () -> Unit = { fragment.requireContext().startActivity<FeatureActivity>() }

internal fun popularityAction(fragment: MeFragment): () -> Unit = { fragment.requireContext().startActivity<PopularityActivity>() }

/**
 * The baby's popularity card leads to the same popularity screen.
 */
internal fun babyPopularityAction(fragment: MeFragment): () -> Unit = popularityAction(fragment)
