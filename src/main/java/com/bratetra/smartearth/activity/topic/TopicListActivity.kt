/*
 * Shows the topic list in a single TopicListFragment below a back button.
 */
package com.bratetra.smartearth.activity.topic

import android.widget.TextView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.fragment.topic.TopicListFragment

/**
 * 话题广场：全部话题，热门在前。
 */
class TopicListActivity : BaseVMActivity() {

    override fun initView() {
        setContentView(R.layout.activity_topic_square)
        findViewById<TextView>(R.id.tv_top_title).setText(R.string.lay_topic_square)
        findViewById<android.view.View>(R.id.ll_left).setOnClickListener { finish() }
        // A recreated activity gets the fragment back from the fragment manager, so adding it only
        // when none is present avoids stacking a second copy. userVisibleHint is set by hand
        // because no pager sets it for this fragment.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, TopicListFragment(false).apply { userVisibleHint = true })
                .commit()
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
