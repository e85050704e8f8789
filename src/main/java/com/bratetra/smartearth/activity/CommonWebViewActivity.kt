/*
 * Shows a web page in a WebView under a title bar whose text is the "type" extra; other screens
 * open it through launch with an id, a url and that title. initView sets the back action and
 * title, then initWebView configures the settings, the progress bar and link handling before it
 * loads the page. The address is either a fixed content page or the passed url, with the id and,
 * when present, the user id appended as query parameters. The token is added only for the fixed
 * page, or for a passed url that isApiUrl accepts.
 */
package com.bratetra.smartearth.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.databinding.ActivityCommonWebviewBinding
import com.bratetra.smartearth.util.UserUtil

class CommonWebViewActivity : BaseVMActivity() {

    private val viewBinding: ActivityCommonWebviewBinding by binding<ActivityCommonWebviewBinding>(R.layout.activity_common_webview)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 将当前控制statusBar的图标颜色设置为深色
        BarUtils.setStatusBarLightMode(this, true)
        // 是否将 StatusBar 的背景设为透明色
        BarUtils.transparentStatusBar(this)
    }

    companion object {
        /**
         * Packs the arguments into the "id", "url" and "type" extras that initView and initWebView
         * read back. An empty url makes the screen build the fixed content page address from the
         * id instead.
         */
        fun launch(context: Context, id: Long, url: String, type: String) {
            val callIntent = Intent(context, CommonWebViewActivity::class.java)
            callIntent.putExtra("id", id)
            callIntent.putExtra("url", url)
            callIntent.putExtra("type", type)
            context.startActivity(callIntent)
        }
    }


    override fun initView() {
        viewBinding.titleBar.llLeft.setOnClickListener { onBackPressed() }
        viewBinding.titleBar.tvTitle.text = intent.getStringExtra("type")
        initWebView()
    }

    private fun initWebView() {
        val webSettings = viewBinding.webview.settings
        //是否支持JavaScript
        webSettings.javaScriptEnabled = true
        //使用WideViewport方式
        webSettings.useWideViewPort = true
        //设置支持缩放
        webSettings.setSupportZoom(true)
        //设置内置的缩放控件
        webSettings.builtInZoomControls = true
        //设置网页加载的图片资源
        webSettings.blockNetworkImage = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        //自适应屏幕
        webSettings.loadWithOverviewMode = true
        //使用LocalStorage则必须打开
        webSettings.domStorageEnabled = true
        //使用localStorage则必须打开
        webSettings.databaseEnabled = true
        //设置WebView支持缩放(只是一部分),有一些页面还是和WebSettings.LOAD_NORMAL一样大小,网上有很多直接去设置
        // webSettings.setSupportZoom(true);但缩放这会导致整体页面的宽度自适应手机屏幕宽度,所以设置为100%
        webSettings.textZoom = 100
        viewBinding.webview.webChromeClient = object : WebChromeClient() {
            //用于进度条
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is shown on every progress callback and hidden and reset only at 100, so
                // a page that loads from 30 to 100 keeps the bar visible until the final call.
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    viewBinding.progressBar.visibility = View.GONE
                    viewBinding.progressBar.progress = 0
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        val client = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) { // 页面加载完成
                super.onPageFinished(view, url)
            }

            // Every non-null url returns true, so the WebView never handles a link on its own.
            // http and https links are loaded again in this same view, and any other scheme is
            // handed to the system as a VIEW intent.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                if (url == null) {
                    return false
                } else {
                    try {
                        // A tel link, for example, takes this path. If no app can open it,
                        // startActivity throws, and the catch still returns true, so the link is
                        // dropped rather than loaded into the page.
                        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                            val intent =
                                Intent("android.intent.action.VIEW", Uri.parse(url))
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return true
                    }
                    view!!.loadUrl(url)
                    return true
                }
            }
        }

        viewBinding.webview.webViewClient = client

        // A null url and an empty url both take this branch, and a missing id extra reads as 0.
        // For example, id 5 with a signed-in user who has a token loads the content page with
        // userId, id=5 and token.
        if (intent.getStringExtra("url").isNullOrEmpty()) {
            val id = intent.getLongExtra("id", 0)
            val userId = UserUtil.getUserId()
            val userToken = UserUtil.getUserToken()
            if (userId != null) {
                if (userToken != null) {
                    viewBinding.webview.loadUrl("https://api-dev.example/statics/content/index.html?userId=$userId&id=${id}&token=$userToken")
                } else {
                    viewBinding.webview.loadUrl("https://api-dev.example/statics/content/index.html?userId=$userId&id=${id}")
                }
            } else {
                if (userToken != null) {
                    viewBinding.webview.loadUrl("https://api-dev.example/statics/content/index.html?id=${id}&token=$userToken")
                } else {
                    viewBinding.webview.loadUrl("https://api-dev.example/statics/content/index.html?id=${id}")
                }
            }

        } else {
            // The passed url is used as the base and the id extra as the id value; "&" is used
            // instead of "?" when the url already has a query string.
            intent.getStringExtra("url")?.let {
                val id = intent.getLongExtra("id", 0)
                val sep = if (it.contains('?')) "&" else "?"
                val userId = UserUtil.getUserId()
                val userToken = UserUtil.getUserToken()
                if (userId != null) {
                    // The token is appended only when isApiUrl accepts the url, so an off-site
                    // address such as the site link in HelpActivity gets userId and id but never
                    // the token.
                    if (userToken != null && isApiUrl(it)) {
                        viewBinding.webview.loadUrl("$it${sep}userId=$userId&id=${id}&token=$userToken")
                    } else {
                        viewBinding.webview.loadUrl("$it${sep}userId=$userId&id=${id}")
                    }
                } else {
                    if (userToken != null && isApiUrl(it)) {
                        viewBinding.webview.loadUrl("$it${sep}id=${id}&token=$userToken")
                    } else {
                        viewBinding.webview.loadUrl("$it${sep}id=${id}")
                    }
                }
            }
        }
    }

    /**
     * Scheme and host are compared without regard to case, so an upper-case https address on the
     * API host passes, while an http address or any other host fails. A url with no scheme gives a
     * null scheme and returns false.
     */
    private fun isApiUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return "https".equals(uri.scheme, ignoreCase = true) &&
                "api-dev.example".equals(uri.host, ignoreCase = true)
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
