/*
 * Hosts the portal web page in a WebView and bridges its scripts to JsMessageHandler. initView
 * configures the settings and installs a client that keeps http and https portal links inside the
 * WebView and hands other links to outside apps. It then loads the page, adding the session query
 * string when one exists, and registers the JavaScript interface.
 */
package com.bratetra.smartearth.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.databinding.FragmentPieBinding
import lib.common.app.session.UserSession
import lib.common.app.web.JsMessageHandler

class PIEFragment : BaseVMFragment<FragmentPieBinding>(R.layout.fragment_pie) {
    override fun initData() {

    }

    @SuppressLint("JavascriptInterface")
    override fun initView() {
        var mWebSettings = binding.webview.settings
        mWebSettings.javaScriptEnabled = true; //支持运行javascript
        mWebSettings.useWideViewPort = true;//将图片调整到适合webview的大小
        mWebSettings.setSupportZoom(true);// 支持缩放
        mWebSettings.builtInZoomControls = true;// 设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.blockNetworkImage = false;
        mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;//支持内容重新布局
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.domStorageEnabled = true// 开启 DOM storage API 功能
        mWebSettings.databaseEnabled = true//开启 database storage API 功能
        // With no cache, each load fetches the page from the network.
        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE;
        val webViewClient = object :WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL returns false, which leaves the load to the WebView itself.
                if (url==null) return false
                try {
                    // links outside the portal are handed to other apps
                    val uri = Uri.parse(url)
                    // For example, a mailto link or an https link to another host is sent out as
                    // an ACTION_VIEW intent.
                    if ((uri.scheme != "http" && uri.scheme != "https") || uri.host != "portal.example"){
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                }catch (e:Exception){
                    // If parsing or starting the activity throws, returning true drops the load.
                    return true
                }
                // Portal links are loaded in this same WebView.
                view!!.loadUrl(url)
                return true
            }
        }
        var query=UserSession.getQuery()
        binding.webview.webViewClient = webViewClient
        // A non-null query from UserSession is appended after the "?" of the page URL.
        if (query!=null){
            binding.webview.loadUrl("https://portal.example/earth/v2/index.html?$query")
        }else{
            binding.webview.loadUrl("https://portal.example/earth/v2/index.html")
        }

        // The interface is registered under the name messageHandlers only when the fragment has a
        // context.
        context?.let { binding.webview.addJavascriptInterface(JsMessageHandler(it), "messageHandlers"); }

    }

    override fun startObserve() {

    }
}
