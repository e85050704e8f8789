package com.bratetra.smartearth

import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.stubserver.StubServer
import com.orhanobut.hawk.Hawk
import org.junit.rules.ExternalResource

/**
 * Points the app's server setting at the server stand-in, which runs in-process on a free port,
 * one for the whole test run: the app's HTTP clients are singletons built on first use.
 */
class ServerRule : ExternalResource() {
    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
    }

    override fun before() {
        Hawk.put(ChangeUrlSetByEnvironment.KEY_BASE_URL, "http://127.0.0.1:${server.port()}/")
    }
}
