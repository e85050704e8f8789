/*
 * Hosts a WebView that loads the earth index page, adding the user token as the query string when
 * there is one. initView turns on JavaScript, zoom, DOM storage and no-cache loading. It installs
 * a client that keeps only http(s) links to the page's own host inside the WebView. It also gives
 * page scripts a JavascriptInterface object under the name messageHandlers. initData and
 * startObserve do nothing.
 */
package com.bratetra.smartearth.fragment

import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.databinding.FragmentPieBinding
import com.bratetra.smartearth.listener.JavascriptInterface
import com.bratetra.smartearth.util.UserUtil

class PIEFragment : BaseVMFragment<FragmentPieBinding>(R.layout.fragment_pie) {


    override fun initView() {
        var webView = binding.webview
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.blockNetworkImage = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val mWebViewClient: WebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)


            }
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false
                // Non-http schemes and other hosts are handed to other apps
                try {
                    if ((!url.startsWith("http://") && !url.startsWith("https://")) || Uri.parse(url).host != "api-dev.example") {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                // Matching URLs are loaded here and true is returned, so navigation stays inside
                // this WebView.
                view!!.loadUrl(url)
                return true
            }
        }
        var token = UserUtil.getUserToken()
        webView.webViewClient = mWebViewClient
        // The token is added unchanged as the whole query string, so a token "abc" gives
        // "...index.html?abc".
        if (token != null) {
            binding.webview.loadUrl("https://api-dev.example/earth/v2/index.html?${token}")
        }else{
            binding.webview.loadUrl("https://api-dev.example/earth/v2/index.html")
        }

        // The interface is added only when the fragment has a context.
        context?.let {
            val ji = JavascriptInterface(it)
            binding.webview.addJavascriptInterface(ji, "messageHandlers")
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

}
