/*
 * Turns a count of seconds into a colon-separated clock string with two-digit zero padding, with
 * the hours field optional.
 */
package app.store

object TimeFormatter {
    /**
     * 格式化时间的工具
     *
     * @return 格式化后的数据，时：分：秒
     * @param time 需要格式化的时间，单位：秒
     * @param needHours 是否需要小时，默认需要
     */
    fun formatTime(time: Int, needHours: Boolean = true): String {
        val hours: Int
        var minutes: Int
        var seconds: Int
        // Without hours, all the time goes into minutes, which can pass 59: 3725 with needHours
        // false gives minutes 62 and seconds 5, so "62:05", while 125 with hours gives "00:02:05".
        if (time < 3600 || !needHours) {
            minutes = time / 60
            seconds = time % 60
            if (seconds == 0) {
                seconds = 0
            }
            hours = 0
        } else {
            // For example, 3725 splits into hours 1 and remainder 125, then minutes 2 and seconds
            // 5, giving "01:02:05".
            val remainingSeconds = time % 3600
            hours = time / 3600
            if (remainingSeconds != 0) {
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60
                    val finalsec = remainingSeconds % 60
                    seconds = if (finalsec != 0) {
                        finalsec
                    } else {
                        0
                    }
                } else {
                    minutes = 0
                    seconds = remainingSeconds
                }
            } else {
                minutes = 0
                seconds = 0
            }
        }
        val stringBuilder = StringBuilder()
        if (needHours) {
            // Padding adds a single zero only below 10, so larger hour counts are printed in full,
            // for example 100 hours as "100:".
            if (hours < 10) {
                stringBuilder.append("0$hours:")
            } else {
                stringBuilder.append("$hours:")
            }
        }
        if (minutes < 10) {
            stringBuilder.append("0$minutes:")
        } else {
            stringBuilder.append("$minutes:")
        }
        if (seconds < 10) {
            stringBuilder.append("0$seconds")
        } else {
            stringBuilder.append(seconds.toString())
        }
        return stringBuilder.toString()
    }
}
