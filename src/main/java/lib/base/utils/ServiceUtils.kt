package lib.base.utils

import android.content.Context
import android.media.AudioManager
import com.blankj.utilcode.util.Utils

/** System services of the app context. */
object ServiceUtils {

    fun getAudioManager(): AudioManager? =
        Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
}
