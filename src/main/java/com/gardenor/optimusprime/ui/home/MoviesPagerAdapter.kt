/*
 * Supplies a two-page pager whose page indices are MoviesType ordinals, building both movie-list
 * fragments at construction and handing each the same textSearch LiveData.
 */
package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData

import com.gardenor.optimusprime.R

class MoviesPagerAdapter constructor(private val activity: FragmentActivity,
                                     val openOnIceTab: Boolean = false, val textSearch: MutableLiveData<String>,
                                     fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Built once, so getItem hands back this same instance on every call; only this page receives
     * openOnIceTab.
     */
    var nowPlayingFragment: NowPlayingFragment = NowPlayingFragment.instance(openOnIceTab, textSearch)
    var comingSoonFragment: ComingSoonFragment = ComingSoonFragment.instance(textSearch)



    override fun getItem(position: Int): Fragment {
        return when (position) {
            MoviesType.NOW_PLAYING.ordinal -> nowPlayingFragment
            MoviesType.COMING_SOON.ordinal -> comingSoonFragment
            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        // A new enum constant raises this count but also needs branches in getItem and
        // getPageTitle.
        return MoviesType.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            MoviesType.NOW_PLAYING.ordinal -> activity.getString(R.string.action_now_playing)
            MoviesType.COMING_SOON.ordinal -> activity.getString(R.string.action_coming_soon)
            else -> ""
        }
    }

    /**
     * Declaration order sets tab order: NOW_PLAYING is position 0, COMING_SOON position 1.
     */
    enum class MoviesType {
        NOW_PLAYING, COMING_SOON
    }

}
