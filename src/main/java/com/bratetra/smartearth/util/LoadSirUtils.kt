/*
 * Puts LoadSir state pages over a view and switches between them. register wraps the view and
 * returns the LoadService that every show call needs. Because of that, register or bind must run
 * before any show call, and the same service is passed back in. The top-level functions only
 * forward to the object, so they can be called without its name.
 */
package com.bratetra.smartearth.util

import android.view.View
import com.bratetra.smartearth.callback.EmptyCallback
import com.bratetra.smartearth.callback.ErrorCallback
import com.bratetra.smartearth.callback.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * State pages over a view (the callbacks the Application adds to LoadSir): loading, empty and
 * error; a tap on a state page runs the retry given to register.
 */
object LoadSirUtils {

    /**
     * The cast gives callers one service type whatever LoadSir infers.
     */
    @Suppress("UNCHECKED_CAST")
    fun register(view: View, retry: () -> Unit): LoadService<Any> =
        LoadSir.getDefault().register(view) { retry() } as LoadService<Any>

    /**
     * Without a retry, a tap on a state page does nothing.
     */
    fun bind(view: View, retry: () -> Unit = {}): LoadService<Any> = register(view, retry)

    fun showLoading(loadService: LoadService<Any>) = loadService.showCallback(LoadingCallback::class.java)

    fun showEmpty(loadService: LoadService<Any>) = loadService.showCallback(EmptyCallback::class.java)

    fun showError(loadService: LoadService<Any>) = loadService.showCallback(ErrorCallback::class.java)

    /**
     * Other names for the same calls.
     */
    fun showLoadingPage(loadService: LoadService<Any>) = showLoading(loadService)

    fun showErrorPage(loadService: LoadService<Any>) = showError(loadService)
}

/**
 * Extension form, so a view can be registered as view.register { }.
 */
fun View.register(retry: () -> Unit): LoadService<Any> = LoadSirUtils.register(this, retry)

fun showLoading(loadService: LoadService<Any>) = LoadSirUtils.showLoading(loadService)

fun showEmpty(loadService: LoadService<Any>) = LoadSirUtils.showEmpty(loadService)

fun showError(loadService: LoadService<Any>) = LoadSirUtils.showError(loadService)
