/*
 * Shows the user's profile page as a RecyclerView with a type-4 header item and a bottom section
 * of help and settings rows. Taps on the header's name, message, favourites and history views lead
 * to login or to other screens. initView builds the list and wires the clicks, and initData sets
 * viewCreated, which guards both refresh methods. Each onResume rebuilds the header from the login
 * record cached in Hawk, then fetches favourite and travel counts by userId into that header.
 * onPause cancels that fetch.
 */
package com.bratetra.smartearth.fragment.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.mine.MessageActivity
import com.bratetra.smartearth.activity.mine.TravelHistoryCollectActivity
import com.bratetra.smartearth.adapter.mine.MineAdapter
import com.bratetra.smartearth.aop.login.LoginNavigator
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.api.ApiService
import com.bratetra.smartearth.api.RetrofitClient
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.bean.mine.PersonalDetail
import com.bratetra.smartearth.constant.Constant
import com.bratetra.smartearth.databinding.FragmentMineBinding
import com.bratetra.smartearth.utils.ToastUtils2
import com.bratetra.smartearth.utils.UserSession
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineFragment : BaseVMFragment<FragmentMineBinding>(layoutId = R.layout.fragment_mine) {

    /**
     * Read from Hawk in setUIByRegStatus. Only the value 0 makes a tap on the user name start
     * login.
     */
    private var regStatus: Int = 0

    private lateinit var adapter: MineAdapter

    private var viewCreated: Boolean = false

    /**
     * Handle of the running personal-detail request, kept so that a new call or onPause can cancel
     * it.
     */
    private var userInfoJob: Job? = null

    /**
     * Picked by index below: entries 0–3 go to the middle section and 4–8 to the bottom section,
     * so reordering this list changes which label each row shows.
     */
    private var typeNames: List<String> = listOf(
        "我的兴趣点", "我的轨迹",
        "我的报名", "暂未开放",
        "在线帮助", "联系我们",
        "关于我们", "意见反馈",
        "设置"
    )

    override fun initView() {

        val item1 = ArrayList<MineItemBean>()
        item1.add(MineItemBean(1).apply { typeName = typeNames[0] })
        item1.apply {
            // built but not added to the list
            MineItemBean(1).apply { typeName = typeNames[1] }
            add(MineItemBean(1).apply { typeName = typeNames[2] })
            add(MineItemBean(1).apply { typeName = typeNames[3] })
        }

        val item2 = ArrayList<MineItemBean>()
        item2.apply {
            add(MineItemBean(2).apply { typeName = typeNames[4] })
            add(MineItemBean(2).apply { typeName = typeNames[5] })
            add(MineItemBean(2).apply { typeName = typeNames[6] })
            add(MineItemBean(2).apply { typeName = typeNames[7] })
            add(MineItemBean(2).apply { typeName = typeNames[8] })
        }


        // Position 0 must stay the type-4 header item, because setUIByRegStatus and getUserInfo
        // both read and replace adapter.data[0].
        val data = ArrayList<MineItemBean>().apply {
            add(MineItemBean(4).apply { })
            // the middle section is built but not shown
            MineItemBean(1).apply { middle = item1 }
            add((MineItemBean(2).apply { bottom = item2 }))
        }

        adapter = MineAdapter()

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter

        adapter.setNewInstance(data)

        adapter.notifyDataSetChanged()
        // Only these four child views report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.ll_msg, R.id.tv_user_name, R.id.ll_collect, R.id.ll_history)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.tv_user_name -> {
                    if (regStatus == 0) {
                        // Runtime permission requests exist from API 23 on. Below that, login
                        // starts directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermissions()
                        } else {
                            context?.let { it1 -> LoginNavigator.startLogin(it1) }
                        }
                    }
                }

                R.id.ll_msg -> {
                    onMsg()
                }

                R.id.ll_collect -> {
                    onMyFave()
                }

                R.id.ll_history -> {
                    onMyHistory()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkPermissions() {
        // This is null when the fragment has no context, which fails the GRANTED check and falls
        // through to the request branch.
        val checkPermission = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.READ_PHONE_STATE)
        }

        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            context?.let { LoginNavigator.startLogin(it) }
        } else {
            // requestEach emits one result per requested permission, and here there is just one.
            RxPermissions(this)
                .requestEach(Manifest.permission.READ_PHONE_STATE)
                .subscribe {
                    // If READ_PHONE_STATE is refused, the toast tells the user the phone number
                    // cannot be read and must be typed in by hand, and login starts all the same.
                    if (!it.granted) {
                        ToastUtils2.show("拒绝权限将无法获取你的手机号，您需手动填写手机号！")
                        context?.let { LoginNavigator.startLogin(it) }
                    } else {
                        context?.let { LoginNavigator.startLogin(it) }
                    }
                }
        }
    }

    override fun startObserve() {

    }

    override fun initData() {
        viewCreated = true
    }

    @CheckLogin
    private fun onMsg() {
        context?.let {
            MessageActivity.start(it)
        }
    }

    @CheckLogin
    private fun onMyFave() {
        context?.let {
            TravelHistoryCollectActivity.start(it, "我的收藏")
        }

    }

    @CheckLogin
    private fun onMyHistory() {
        context?.let {
            TravelHistoryCollectActivity.start(it, "浏览历史")
        }
    }


    fun getUserInfo() {
        if (!viewCreated) {
            return
        }
        // With no stored user id nothing is fetched, and the header stays as setUIByRegStatus
        // built it.
        val userId = UserSession.getUserId()
        if (userId != null) {
            // The request runs on the IO dispatcher, and the adapter update that follows
            // happens back on the main thread.
            userInfoJob?.cancel()
            userInfoJob = GlobalScope.launch(Dispatchers.Main) {
                val requestBody = CommonRequestBody()
                requestBody.userId = userId
                // Any failure of the call, including the CancellationException raised when the job
                // is cancelled, ends the coroutine without touching the list.
                val response = try {
                    withContext(Dispatchers.IO) {
                        RetrofitClient.getInstance().create(ApiService::class.java)
                            .getPersonalDetail(requestBody)
                    }
                } catch (e: Exception) {
                    return@launch
                }

                // Only code 0 updates the list. Any other code leaves it unchanged.
                if (response.code == 0) {
                    val data = adapter.data
                    // Reuses the header item, so the account, nickname and avatar set by
                    // setUIByRegStatus are kept and only the two counts change.
                    val oldItem = adapter.data[0] as MineItemBean
                    oldItem.faveNum = (response.data as PersonalDetail).faveNum
                    oldItem.travelNum = (response.data as PersonalDetail).travelNum
                    data.removeAt(0)
                    data.add(0, oldItem)
                    adapter.setList(data)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // This replaces the header with a fresh item. The counts that getUserInfo fetches are
        // later written into whatever item sits at position 0 when the response arrives.
        setUIByRegStatus()
        getUserInfo()
    }

    override fun onPause() {
        // Stops a pending response from updating the adapter while paused, and clears the handle
        // so the next resume starts a new request.
        userInfoJob?.cancel()
        userInfoJob = null
        super.onPause()
    }

    fun setUIByRegStatus() {
        if (!viewCreated) {
            return
        }
        // Falls back to 0 when the key is absent.
        regStatus = Hawk.get<Int>(Constant.REG_STATUS, 0)

        val userInfo = Hawk.get<LoginBean?>(Constant.CAHCE_USER_INFO)

        if (userInfo != null) {

            // Writes the cached record back and copies its access token, refresh token and user id
            // into their own keys. A null tokenInfo passes null for both tokens.
            Hawk.put(Constant.CAHCE_USER_INFO, userInfo)
            Hawk.put(Constant.CAHCE_TOKEN, userInfo.tokenInfo?.accessToken)
            Hawk.put(
                Constant.CAHCE_REFRESH_TOKEN,
                userInfo.tokenInfo?.refreshToken
            )
            Hawk.put(Constant.CAHCE_USERid, userInfo.userId)

            val dataItem = MineItemBean(4).apply {
                account = userInfo.account
                nickname = userInfo.nickname
                userId = userInfo.userId
                avatar = userInfo.avatar
            }
            // Replaces the header in place and redraws every row. This new item carries no counts
            // until a getUserInfo response sets them.
            adapter.data[0] = dataItem
            adapter.notifyDataSetChanged()
        } else {
            // With no cached login record, the header becomes an empty type-4 item.
            val dataItem = MineItemBean(4)
            adapter.data[0] = dataItem
            adapter.notifyDataSetChanged()
        }
    }
}
