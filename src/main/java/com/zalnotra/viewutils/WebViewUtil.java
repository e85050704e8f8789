/*
 * Sets up a WebView for a help page. JavaScript is turned on, the JSWhitePadInterface singleton is
 * exposed under that name, JavaScript alerts are echoed as toasts, and SSL errors bring up a
 * continue/cancel dialog. The page URL is built from the event handler and the URL-encoded user
 * name, phone and email. It is loaded last, after both clients are installed, so the first load
 * already uses them.
 */
package com.zalnotra.viewutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnotra.R;
import com.zalnotra.interfaces.JSWhitePadInterface;
import com.zalnotra.tools.TKToast;

public class WebViewUtil {

    /**
     * eventHandler goes into the URL fragment path as it is, while username, phone and email
     * become encoded query parameters.
     */
    public static void onHelpWebInit(Activity activity, WebView webView, String username, String eventHandler, String email, String phone) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(JSWhitePadInterface.getInstance(), "JSWhitePadInterface");
        webView.setVisibility(View.VISIBLE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // After the toast, the default result is returned, so the WebView still handles
                // the alert as it normally would.
                TKToast.showToast(activity,message);
                return super.onJsAlert(view, url, message, result);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                // The SslErrorHandler stays pending until the user chooses; both buttons and the
                // Back key resolve it.
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                //设置Dialog内容
                builder.setMessage(activity.getResources().getString(R.string.ssl_fail));
                //设置确定按钮
                builder.setPositiveButton(activity.getResources().getString(R.string.ssl_continue),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The JS interface is removed and the page reloaded after proceeding,
                                // so content loaded over the failed connection cannot call it.
                                view.removeJavascriptInterface("JSWhitePadInterface");
                                handler.proceed();
                                view.reload();
                            }
                        });
                //设置取消按钮
                builder.setNegativeButton(activity.getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling aborts the load that hit the SSL error.
                                handler.cancel();
                            }
                        });
                //设置监听
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the release of Back is handled; returning true stops the dialog's
                        // own Back handling, and the dialog is dismissed here instead.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                //设置显示
                builder.create().show();
            }
        });
        // For example, a username of "A B" is sent as "A%20B".
        webView.loadUrl("https://school.talk-cloud.net/office/login.html#/" + eventHandler + "?from=web&name=" + Uri.encode(username) + "&telphone=" + Uri.encode(phone) + "&email=" + Uri.encode(email));
    }
}
