package app.media

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.tornebex.vcs.live.service.MediaPlayerBinderService

import com.blankj.utilcode.util.LogUtils

object MediaPlayerConnector {

    private var playerService: MediaPlayerBinderService? = null
    private var isBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val binder = iBinder as MediaPlayerBinderService.PlayerBinder
            playerService = binder.getService()
            isBound = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            playerService = null
        }
    }

    fun bindPlayer(context: Context) {
        if (!isBound) {
            val isBind = context.bindService(
                Intent(context, MediaPlayerBinderService::class.java), serviceConnection,
                Context.BIND_AUTO_CREATE
            )
            LogUtils.dTag("ztg", "isBind = $isBind")
            // Bound from here on, before the connection arrives: an unbind in between releases
            // the binding, and a second bind in between is not made.
            isBound = isBind
        }
    }

    fun getPlayer(): MediaPlayerBinderService? {
        return playerService
    }

    /** Property form of [getPlayer] for the callers that write `MediaPlayerConnector.player`. */
    val player: MediaPlayerBinderService?
        @JvmName("player") get() = playerService

    fun unbindPlayer(context: Context) {
        if (isBound) {
            context.unbindService(serviceConnection)
            isBound = false
        }
    }
}
