package com.tornebex.vcs.live.testing

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tiamosu.fly.http.FlyHttp
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/** Shared test helper: the stub server in-process on a free loopback port, with the app pointed at it. */
object TestServer {

    /** Starts the server (once per JVM; later calls only reset its state) and sets `vcs.server`. Call in @Before. */
    fun start(): Int {
        val port = if (StubServer.port == 0) StubServer.start() else StubServer.port.also { StubServer.reset() }
        System.setProperty(FlyHttp.SERVER_PROPERTY, "127.0.0.1:$port")
        return port
    }

    /** Runs [block] (which starts the server) with the server answering from a copy of stubs/server/data.json that [edit] changed. */
    fun <T> withData(edit: (JsonObject) -> Unit, block: () -> T): T {
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.also(edit)
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        System.setProperty("vcs.server.data", file.path)
        try {
            return block()
        } finally {
            System.clearProperty("vcs.server.data")
        }
    }

    /** Stops the server: requests then fail to connect (the app's "server down"). */
    fun stop() = StubServer.stop()
}

/** Idles the main looper until every request's callback has run and none started since (FlyHttp.activeRequestCount() == 0). */
fun idleUntilIdle(timeoutMs: Long = 10_000) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + timeoutMs
    looper.idle()
    while (FlyHttp.activeRequestCount() > 0) {
        check(System.currentTimeMillis() < end) { "${FlyHttp.activeRequestCount()} request(s) open after $timeoutMs ms" }
        Thread.sleep(5)
        looper.idle()
    }
}
