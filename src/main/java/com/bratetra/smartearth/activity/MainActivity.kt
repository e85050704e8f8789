/*
 * Hosts the main pages in a view pager driven by a bottom navigation whose item ids are page
 * indices, plus a left drawer whose header shows the logged-in user. onCreate builds the pager and
 * the menu from the pages list, then wires the drawer rows. showUser refreshes the header on every
 * resume and on each new intent, so a launch with loginChanged that reuses the existing instance
 * still updates it. openDrawer lets other code open the drawer.
 */
package com.bratetra.smartearth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.mine.SettingActivity
import com.bratetra.smartearth.adapter.CustomFragmentPagerAdapter
import com.bratetra.smartearth.databinding.ActivityMain2Binding
import com.bratetra.smartearth.fragment.FindFragment
import com.bratetra.smartearth.fragment.HomeFragment
import com.bratetra.smartearth.fragment.MineFragment
import com.bratetra.smartearth.fragment.earth.EarthFragment
import com.bratetra.smartearth.fragment.new_find.FindNewFragment
import com.bratetra.smartearth.fragment.new_find.HotFragment
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.UserUtil

/**
 * The app's main screen: a pager of the main pages selected by the bottom navigation, and a
 * drawer with the user's header and the help, setting and mine rows.
 */
class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * @param loginChanged true after login, logout or a password reset: the screen on top of
         * the stack is cleared and the drawer header shows the new user state.
         */
        fun launch(context: Context, loginChanged: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            if (loginChanged) {
                // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing MainActivity
                // and hands the intent to onNewIntent instead of creating a second instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // A start from a non-activity context, such as the application, needs NEW_TASK or
            // startActivity throws.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityMain2Binding

    /**
     * The main pages with their bottom-navigation titles (at most five); the Mine page has none:
     * the drawer's mine row opens it.
     */
    private val mineFragment = MineFragment()
    /**
     * Each menu item's id is its index in this list, so reordering entries moves both the pager
     * position and the tab; the null-titled Mine entry gets no menu item but keeps its index for
     * the pager.
     */
    private val pages = listOf<Pair<Int?, Fragment>>(
        R.string.main_tab_home to HomeFragment(),
        R.string.main_tab_earth to EarthFragment(),
        R.string.main_tab_hot to HotFragment(),
        R.string.main_tab_video to FindNewFragment(),
        R.string.main_tab_find to FindFragment(),
        null to mineFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initPages()
        initDrawer()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showUser()
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun initPages() {
        binding.viewPager.adapter = CustomFragmentPagerAdapter(supportFragmentManager, pages.map { it.second })
        // All pages stay alive, so switching tabs never destroys a page's view; with six pages the
        // limit is 6, and coerceAtLeast keeps it at 1 or more for an empty list.
        binding.viewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)
        val menu = binding.bottomNavigationView.menu
        // Item id and order are the page index: Home is 0 and Find is 4, while Mine at index 5 is
        // skipped because its title is null.
        pages.forEachIndexed { index, page -> page.first?.let { menu.add(0, index, index, it) } }
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            binding.viewPager.setCurrentItem(item.itemId, false)
            true
        }
    }

    private fun initDrawer() {
        binding.llClose.setOnClickListener { binding.drawerLayout.closeDrawer(Gravity.LEFT) }
        binding.llHelp.setOnClickListener { startActivity(Intent(this, HelpActivity::class.java)) }
        binding.llSetting.setOnClickListener { SettingActivity.launch(this) }
        binding.rlMine.setOnClickListener {
            // Mine's position is looked up by identity, which is 5 with the current list, so the
            // row follows the entry if the list is reordered.
            binding.viewPager.setCurrentItem(pages.indexOfFirst { it.second === mineFragment }, false)
            binding.drawerLayout.closeDrawer(Gravity.LEFT)
        }
    }

    private fun showUser() {
        val user = UserUtil.getLoginInfo()
        // A logged-out state (null user) shows the not-logged-in text, and so does a user with a
        // null nickname.
        binding.tvName.text = user?.nickname ?: getString(R.string.main_not_logged_in)
        val avatar = user?.avatar
        // A missing or empty avatar URL falls back to the placeholder image; otherwise the URL
        // goes to GlideUtil.showCirclePic.
        if (avatar.isNullOrEmpty()) {
            binding.ivAvatar.setImageResource(R.mipmap.placeholder)
        } else {
            GlideUtil.showCirclePic(this, avatar, binding.ivAvatar, 30, false)
        }
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(Gravity.LEFT)
    }
}
