/*
 * Runs a one-tap phone-number login through the AuthnHelper SDK and then signs the user in with
 * the app's backend. initSSOSdk must run first: it creates the shared helper and installs the
 * single TokenListener. It also themes the SDK's auth page with a custom layout and bottom list,
 * and records the operator. getPhoneNo then starts a phone-info request, and a success on that
 * request makes the listener chain into loginAuth, whose token lands in accessToken. When the user
 * taps the page's login button, that token is posted to the backend. On success the user is
 * cached, JPush is bound and MainActivity opens.
 */
package com.bratetra.smartearth.activity.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.DeviceUtils
import com.cmic.sso.sdk.AuthThemeConfig
import com.cmic.sso.sdk.auth.AuthnHelper
import com.cmic.sso.sdk.auth.LoginClickListener
import com.cmic.sso.sdk.auth.LoginPageInListener
import com.cmic.sso.sdk.auth.TokenListener
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.adapter.login.ThirdLoginListAdapter
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.DeviceExtendReq
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.login.OneKeyLoginRequestBody
import com.bratetra.smartearth.bean.login.ThirdLoginBean
import com.bratetra.smartearth.global.Constant
import com.bratetra.smartearth.global.ThirdIdAndKey
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import com.bratetra.smartearth.util.getLayoutInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no instance state; everything lives in the companion, so all callers in the process share
 * one helper, listener and token.
 */
class OneKeyLoginUtil {

    companion object {
        /**
         * Null until initSSOSdk runs, so every authnHelper?. call elsewhere silently does nothing
         * before that.
         */
        var authnHelper: AuthnHelper? = null
        /**
         * One listener serves both SDK requests and tells them apart only by the request code
         * passed back.
         */
        internal var oneKeyListener: TokenListener? = null
        /**
         * Both codes are vars; they must stay distinct and unchanged while a request is pending,
         * or the listener routes the callback to the wrong branch.
         */
        internal var CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE = 1111
        internal var CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 3333
        /**
         * Written only by the listener when loginAuth succeeds and read by the login-button
         * handler; if the tap comes first, the request carries a null accessCode.
         */
        internal var accessToken:String?=null
        private var themeConfigBuilder:AuthThemeConfig.Builder?=null
        /**
         * Assigned only in initBottomRV, which runs only when the auth layout inflated.
         */
        private lateinit var bottomAdapter:ThirdLoginListAdapter
        /**
         * Order matters: the click handler in initBottomRV acts on position 2, which is the third
         * name here.
         */
        private var thirdNames = listOf("微信","QQ","手机登录")

        /**
         * Keeps this default unless getNetAndOperator reads operator type 1, 2 or 3.
         */
        var operatorStr:String?="未知"

        /**
         * Wires the listener before building the theme so the helper is ready before getPhoneNo is
         * called; getNetAndOperator runs last and can throw out of this method.
         */
        @SuppressLint("DefaultLocale")
        @JvmStatic
        fun initSSOSdk(context: Context){
            //==================授权页自定义布局==================
            val flInflate = getLayoutInflater(context)?.inflate(R.layout.auth_layout, null, false)
            //授权页左上角返回按钮事件
            flInflate?.findViewById<LinearLayout>(R.id.ll_left)?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    context?.let {
                        quitAuth(it)
                    }

                }
            })
            //初始化SDK
            authnHelper = AuthnHelper.getInstance(context)
            //==================回调监听==================
            oneKeyListener = object : TokenListener {
                @SuppressLint("DefaultLocale")
                override fun onGetTokenComplete(requestCode: Int, jsonObj: JSONObject?) {
                    if (jsonObj != null) {
                        //获取信息值
                        var desc: String=""
                        if (jsonObj.has("desc")) {
                            desc = jsonObj.getString("desc")
                        } else if (jsonObj.has("resultString")) {
                            desc = jsonObj.getString("resultString")
                        } else if (jsonObj.has("resultDesc")) {
                            desc = jsonObj.getString("resultDesc")
                        }
                        // A response without resultCode is ignored entirely.
                        if (jsonObj.has("resultCode")) {
                            // optInt yields 0 for a missing or non-numeric value, which falls into
                            // the failure branch below.
                            val resultCode = jsonObj.optInt("resultCode")
                            Log.e("pieplus_resultCode==",resultCode.toString())
                            //成功返回码
                            if (resultCode == 103000) {
                                //取号成功回调
                                if (requestCode == CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE) {
                                    //授权操作
                                    authnHelper?.loginAuth(
                                        ThirdIdAndKey.ONE_LOGIN_APP_ID,
                                        ThirdIdAndKey.ONE_LOGIN_APP_KEY,
                                        oneKeyListener,
                                        CMCC_SDK_REQUEST_LOGIN_AUTH_CODE
                                    )
                                    //授权成功，保存token
                                } else if (requestCode == CMCC_SDK_REQUEST_LOGIN_AUTH_CODE) {
                                    // Only the loginAuth success stores a token; the phone-info
                                    // success instead re-enters this same listener via loginAuth
                                    // with the auth code.
                                    try {
                                        if (jsonObj.has("token")) {
                                            accessToken = jsonObj.optString("token")
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            } else if (resultCode != 200020) {
                                // Any code other than 103000 or 200020, from either request,
                                // toasts desc and opens LoginMainActivity; 200020 is dropped
                                // silently.
                                MyToastUtil.showShort(desc)
                                context?.let { it1 -> LoginMainActivity.launch(it1) }
                            }
                        }
                    }
                }
            }
            //页面加载监听
            authnHelper?.setPageInListener(object : LoginPageInListener {
                // Only logs, and only when the string code equals 200087; other codes are ignored.
                override fun onLoginPageInComplete(resultCode: String, jsonObj: JSONObject?) {
                    if (resultCode == "200087") {
                        Log.d("initSDK", "page in---------------")
                    }
                }
            })

            // Built once at the call to setAuthThemeConfig below; later edits to this builder have
            // no effect unless it is built and set again.
            themeConfigBuilder = AuthThemeConfig.Builder()

                //==================授权页状态栏背景颜色设置==================
                .setStatusBar(Color.parseColor("#FFFFFFFF"), true)
                //=====================标题栏设置=====================
                .setAuthContentView(flInflate)
                .setClauseLayoutResID(R.layout.title_bar, "ll_left")
                //=====================以下是授权页通用界面配置=====================
                //==========中文手机号配置==========
                .setNumberSize(24, true)//中文手机号大小设置
                .setNumberColor(Color.parseColor("#FF000000"))//中文手机号颜色设置
                .setNumFieldOffsetY(178)
                //==========登录按钮配置==========
                .setLogBtnTextColor(Color.parseColor("#FFFFFFFF"))//登录按钮字体颜色
                .setLogBtnImgPath("bg_auth_login")//登录按钮背景
                .setLogBtnOffsetY(270)
                .setLogBtn(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    40
                )
                .setLogBtnMargin(32, 32)
                .setLogBtnClickListener(object :LoginClickListener{
                    // Nothing is done when the tap starts; all work happens on completion.
                    override fun onLoginClickStart(context: Context?, jsonObj: JSONObject?) {
                    }

                    // Runs in a GlobalScope coroutine on the main dispatcher, so it is not tied to
                    // any screen's lifecycle.
                    override fun onLoginClickComplete(context: Context?, jsonObj: JSONObject?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                val requestBody = OneKeyLoginRequestBody()
                                requestBody.accessCode = accessToken
                                val deviceExtendReq = DeviceExtendReq()
                                deviceExtendReq.brand = DeviceUtils.getManufacturer()
                                deviceExtendReq.deviceId = DeviceUtils.getUniqueDeviceId()
                                deviceExtendReq.model = DeviceUtils.getModel()
                                deviceExtendReq.deviceType = "android"
                                deviceExtendReq.osName = "android"
                                requestBody.deviceExtendReq  = deviceExtendReq

                                val oneKeyLogin = RetrofitClient.getInstance().getService(ApiService::class.java).oneKeyLogin(requestBody)
                                // A non-zero backend code toasts the message and stops, leaving
                                // the auth page open and nothing cached.
                                if (oneKeyLogin.code != 0) {
                                    MyToastUtil.showShort(oneKeyLogin.message)
                                    return@launch
                                }
                                // A data payload of another type throws here and lands in the
                                // catch below, so no user is cached.
                                val userInfo = oneKeyLogin.data as LoginBean
                                UserUtil.cacheUser(userInfo)
                                // The SDK's context may be null; then alias, binding and
                                // MainActivity are skipped, yet the user is still cached and
                                // REG_STATUS set.
                                context?.let {
                                    // bindJpush reads the user back from UserUtil, so it must
                                    // follow cacheUser above.
                                    JPushInterface.setAlias(it,1000,userInfo.userId)
                                    bindJpush(it)
                                    MainActivity.launch(it,true) }
                                Hawk.put(Constant.REG_STATUS,1)
                                // Closes the auth page only after MainActivity was launched.
                                authnHelper?.quitAuthActivity()
                                MyToastUtil.showShort("登录成功")
                            } catch (e: Exception) {
                                // Any failure, including network errors, is only printed; the user
                                // sees no toast.
                                e.printStackTrace()
                            }
                        }
                    }

                })
                //==========勾选框配置==========
                .setCheckBoxImgPath("check_yes", "check_no", 16, 16)//自定义复选框图片
                .setCheckTipText("请同意相关条款协议哦")
                //==========协议栏配置==========
                .setPrivacyState(false)//隐私条款默认是否选中，true--默认选中，false--默认不选中
                .setPrivacyAlignment(
                    "登录即同意用户协议与隐私条款以及" + "\$\$" + "运营商条款" + "\$\$",
                    "用户协议",//协议1内容
                    "https://docs.example/statics/server/user.html", //协议1链接
                    "隐私条款",  //协议2内容
                    "https://docs.example/statics/server/privacy.html",  //协议2链接
                    "",//协议3内容
                    "",//协议3链接
                    "",//协议4内容
                    ""//协议4链接
                ).setPrivacyText(12, Color.parseColor("#FF929292"), Color.parseColor("#FF006EE0"), false, false)
                .setPrivacyMargin(32, 32)//设置协议距父布局的位置
                .setPrivacyOffsetY(330)//协议栏Y轴偏移
                .setCheckBoxLocation(0)
                .setAppLanguageType(0)
            // Builds the fully chained theme; this must come after every builder call above.
            authnHelper?.setAuthThemeConfig(themeConfigBuilder?.build())
            // The bottom list is set up only if the custom layout inflated.
            flInflate?.let {
                initBottomRV(it,context)
            }
            getNetAndOperator(context)
        }

        /**
         * Does nothing when no login is cached. Otherwise it posts the JPush registration id with
         * the cached user id and token on a background coroutine.
         */
        internal fun bindJpush(context: Context?) {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.jpushRegistrationId = JPushInterface.getRegistrationID(context)
            Log.e("jpush_reg_id==",commonRequestBody.jpushRegistrationId.toString())
            val userInfo = UserUtil.getLoginInfo()
            userInfo?.let {
                commonRequestBody.setUserId(it.userId)
                commonRequestBody.setUserToken(it.tokenInfo?.accessToken)
                GlobalScope.launch {
                    try {
                        val bindResult = RetrofitClient.getInstance().getService(ApiService::class.java)
                            .jpushBindDevice(commonRequestBody)
                        // Only a non-zero result code is reported; success is silent.
                        if (bindResult.code != 0) {
                            MyToastUtil.showShort(bindResult.message)
                        }

                    } catch (e: Exception) {
                        // Exceptions are printed and not rethrown.
                        e.printStackTrace()
                    }
                }
            }
        }
        /**
         * Fills the auth page's RecyclerView with the three names in thirdNames.
         */
        private fun initBottomRV(flInflate:View,context: Context?){

            bottomAdapter = ThirdLoginListAdapter()
            val rv = flInflate.findViewById<RecyclerView>(R.id.rv)
            // Three columns, so the three entries fill one row.
            rv?.layoutManager = GridLayoutManager(context,3)

            rv?.adapter = bottomAdapter
            // Only position 2 reacts, opening LoginMainActivity; taps on positions 0 and 1 do
            // nothing.
            bottomAdapter.setOnItemClickListener { _, _, position ->
                when(position){
                    2 -> context?.let { it1 -> LoginMainActivity.launch(it1) }
                }
            }
            val thirdList = arrayListOf<ThirdLoginBean>()
            val wxLoginBean = ThirdLoginBean()
            wxLoginBean.setName(thirdNames[0])
            val qqBean = ThirdLoginBean()
            qqBean.setName(thirdNames[1])
            val phoneBean = ThirdLoginBean()
            phoneBean.setName(thirdNames[2])
            thirdList.add(wxLoginBean)
            thirdList.add(qqBean)
            thirdList.add(phoneBean)
            bottomAdapter.setList(thirdList)
            bottomAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun getPhoneNo(context: Context) {
            authnHelper?.getPhoneInfo(
                ThirdIdAndKey.ONE_LOGIN_APP_ID, ThirdIdAndKey.ONE_LOGIN_APP_KEY,
                oneKeyListener, CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE
            )
        }

        /**
         * The context argument is unused; this closes the SDK's auth page if one is open.
         */
        fun quitAuth(context: Context){
            authnHelper?.quitAuthActivity()
        }
        /**
         * 获取网络类型和运营商
         */
        private fun getNetAndOperator(context: Context?) {
            // A null helper or null network result throws here, outside the try, so it propagates
            // out of initSSOSdk.
            val obj = authnHelper?.getNetworkType(context) ?: throw NullPointerException()
            try {
                // A missing key throws JSONException and is caught. A non-numeric value makes
                // parseInt throw NumberFormatException, which this catch does not handle.
                val operatorType = obj.getString("operatorType")
                // For example "2" sets operatorStr to "YD"; any other number leaves its previous
                // value in place.
                when (Integer.parseInt(operatorType)) {
                    1 -> operatorStr = "YD"
                    2 -> operatorStr = "YD"
                    3 -> operatorStr = "YD"
                }
                operatorStr?.let { Log.e("pieplus_运营商==", it) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }


    }
}
