package com.bratetra.smartearth.listener

import android.content.Context

/**
 * The bridge PIEFragment hands to its WebView under the name "messageHandlers", for the page's
 * script to reach the app.
 */
class JavascriptInterface(val context: Context)
