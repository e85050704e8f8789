package com.bratetra.smartearth.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment of the given list. Pages are told through setUserVisibleHint when they
 * become visible, which BaseVMFragment uses to load its data lazily.
 */
class CustomFragmentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * The given instances are returned as they are, so callers can keep references to them, as
     * MainActivity does with mineFragment.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
