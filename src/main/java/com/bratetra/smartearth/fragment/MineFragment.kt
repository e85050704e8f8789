/*
 * Shows the user's "mine" screen as a RecyclerView whose first row is a header built from the
 * login info kept in Hawk, followed by a block of menu entries. initView must run first: it
 * creates the adapter and puts the header at position 0, which onResume and setUIByRegStatus then
 * overwrite in place. On each resume the header is rebuilt from storage, and if a user id exists a
 * personal-detail request fills in the favourite and travel counts. Taps on header views open
 * message, favourite or history screens, or start phone-number login while regStatus is 0.
 */
package com.bratetra.smartearth.fragment

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.activity.login.LoginMainActivity
import com.bratetra.smartearth.activity.login.OneKeyLoginUtil
import com.bratetra.smartearth.activity.mine.MessageActivity
import com.bratetra.smartearth.activity.mine.TravelHistoryCollectActivity
import com.bratetra.smartearth.adapter.mine.MineAdapter
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.databinding.FragmentMineBinding
import com.bratetra.smartearth.global.Constant
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MineFragment : BaseVMFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    /**
     * Menu titles that initView reads by index; entries 4 to 8 become the five rows of the type-2
     * block.
     */
    private var typeNames = listOf(
        "我的兴趣点","我的轨迹","我的报名","暂未开放","在线帮助","联系我们","关于智慧地球","意见反馈","设置"
    )
    lateinit var adapter:MineAdapter
    /**
     * Copied from Hawk in setUIByRegStatus with a default of 0; only the value 0 lets a tap on the
     * user name start login.
     */
    private var regStatus = 0


    @CheckLogin
    private fun onMsg(){
        context?.let {
            MessageActivity.launch(it)
        }
    }
    @CheckLogin
    private fun onMyFave(){
        context?.let {
            TravelHistoryCollectActivity.launch(it,"我的收藏")
        }
    }
    @CheckLogin
    private fun onMyHistory(){
        context?.let {
            TravelHistoryCollectActivity.launch(it,"浏览历史")
        }
    }

    /**
     * The header is reset from storage before the request, so the counts written later land on the
     * fresh header item.
     */
    override fun onResume() {
        super.onResume()
        setUIByRegStatus()
        val userId = UserUtil.getUserId()
        userId?.let {
            // Runs on the main dispatcher so the adapter can be touched directly after the
            // suspending call returns.
            GlobalScope.launch(Dispatchers.Main) {
                val commonRequestBody = CommonRequestBody()
                commonRequestBody.userId = it
                val service = RetrofitClient.instance.getService(ApiService::class.java)
                // Any network or parsing exception is logged and ends the coroutine, leaving the
                // header without counts.
                val result = try { service.personalDetail(commonRequestBody) } catch (e: Exception) { Log.e("pieplus_mine", e.toString()); return@launch }
                if(result.code == 0){
                    // Assumes position 0 holds the header that initView and setUIByRegStatus put
                    // there.
                    val data = adapter.data
                    val userInfo = adapter.data[0] as MineItemBean
                    userInfo.faveNum = result.data!!.faveNum
                    userInfo.travelNum = result.data!!.travelNum
                    // Removing and re-inserting the same item at index 0 keeps the list order, and
                    // setList then redraws the rows from it.
                    data.removeAt(0)
                    data.add(0,userInfo)
                    adapter.setList(data)
                }
            }
        }
    }

    /**
     * Rebuilds the header from whatever login info Hawk holds; with none, a blank type-4 header
     * replaces position 0, so a logged-out user sees an empty header.
     */
    fun setUIByRegStatus() {
        regStatus = Hawk.get(Constant.REG_STATUS, 0)
        val loginBean = Hawk.get<LoginBean>(Constant.LOGIN_INFO)
        loginBean?.let {
            // The login info and its access token, refresh token and user id are written back
            // under their own keys, so readers of those keys see the same values as the stored
            // bean.
            Hawk.put(Constant.LOGIN_INFO,it)
            Hawk.put(Constant.KEY_TOKEN,it.tokenInfo?.accessToken)
            Hawk.put(Constant.REFRESH_TOKEN,it.tokenInfo?.refreshToken)
            Hawk.put(Constant.USER_ID,it.userId)
            Log.e("pieplus_regStatus_mine", regStatus.toString())
            val mineItemBean = MineItemBean(4)
            mineItemBean.account = it.account
            mineItemBean.nickname = it.nickname
            mineItemBean.userId  = it.userId
            mineItemBean.avatar = it.avatar
            adapter.data[0] = mineItemBean
            adapter.notifyDataSetChanged()
        }?:let {
            val mineItemBean = MineItemBean(4)
            adapter.data[0] = mineItemBean
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The adapter's list gets two rows: the type-4 header at index 0 and a type-2 row holding the
     * five bottom entries.
     */
    override fun initView() {
        val item1 = MineItemBean(1).apply {
            typeName = typeNames[0]
        }
        val item2 = MineItemBean(1).apply {
            typeName = typeNames[1]
        }
        val item3 = MineItemBean(1).apply {
            typeName = typeNames[2]
        }
        val item4 = MineItemBean(1).apply {
            typeName = typeNames[3]
        }
        val list = arrayListOf(item1,item3,item4)

        val item5 = MineItemBean(2).apply {
            typeName = typeNames[4]
        }
        val item6 = MineItemBean(2).apply {
            typeName = typeNames[5]
        }
        val item7 = MineItemBean(2).apply {
            typeName = typeNames[6]
        }
        val item8 = MineItemBean(2).apply {
            typeName = typeNames[7]
        }
        val item9 = MineItemBean(2).apply {
            typeName = typeNames[8]
        }
        val list2 = arrayListOf(item5,item6,item7,item8,item9)

        val bean = MineItemBean(4)
        val mineItemBean1 = MineItemBean(1).apply { middle = list }
        val mineItemBean2 = MineItemBean(2).apply { bottom = list2 }
        val data = arrayListOf(bean,mineItemBean2)
        adapter = MineAdapter()

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        adapter.setNewInstance(data)
        adapter.notifyDataSetChanged()
        // Child clicks are only delivered for the views registered here.
        adapter.addChildClickViewIds(R.id.ll_msg,R.id.tv_user_name,R.id.ll_collect,R.id.ll_history)
        adapter.setOnItemChildClickListener { adapterBase, view, i ->
            when (view.id) {
                R.id.ll_msg -> onMsg()
                R.id.ll_collect -> {
                    onMyFave()
                }
                R.id.ll_history -> {
                    onMyHistory()
                }
                R.id.tv_user_name -> {
                    // Only while regStatus is 0 does a name tap start login; any other value
                    // leaves the tap without effect.
                    if (regStatus == 0) {
                        // Runtime permission requests exist only from API 23, so older devices go
                        // straight to reading the phone number.
                        if (Build.VERSION.SDK_INT >= 23) {
                            checkPermissions()
                        }else{
                            context?.let {
                                OneKeyLoginUtil.getPhoneNo(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * READ_PHONE_STATE is requested only when not yet granted; a denial shows a toast and opens the
     * login screen to type the number in, and a grant goes on to get the phone number.
     */
    private fun checkPermissions() {
        // When context is null the let yields null, which is not PERMISSION_GRANTED, so the
        // request path is taken.
        if (context?.let { ActivityCompat.checkSelfPermission(it,
                        android.Manifest.permission.READ_PHONE_STATE) } != PackageManager.PERMISSION_GRANTED) {
            // requestEach emits one Permission per requested name, so accept runs once here for
            // READ_PHONE_STATE.
            RxPermissions(this).requestEach(android.Manifest.permission.READ_PHONE_STATE)
                .subscribe(object :Consumer<Permission>{
                    override fun accept(permission: Permission) {
                        Log.e("pieplus","权限名称:" + permission.name + ",申请结果:" + permission.granted)
                        if(!permission.granted){
                            MyToastUtil.showShort("拒绝权限将无法获取你的手机号，您需手动填写手机号！")
                            // Opens the login screen so the user can enter a number by hand.
                            context?.let { LoginMainActivity.launch(it) }
                        }else{
                            context?.let {
                                OneKeyLoginUtil.getPhoneNo(it)
                            }
                        }
                    }
                })
        } else {
            context?.let { OneKeyLoginUtil.getPhoneNo(it) }
        }

    }

    /**
     * No observers are set up; this screen's data comes only from initView and onResume.
     */
    override fun startObserve() {

    }

    /**
     * Nothing is loaded here; the header counts are fetched in onResume instead.
     */
    override fun initData() {

    }
}
