/*
 * Process-wide mutable app state: configuration, the signed-in user, ad and splash flags, and
 * timestamps.
 */
package e.c.a.j.state

import com.blankj.utilcode.util.AppUtils.AppInfo
import com.tornebex.common.vcs.data.bean.AppConfigResponse
import com.tornebex.common.vcs.data.bean.User

/** 应用App状态数据 **/

object AppState {

    val appConfig: AppConfigResponse = AppConfigResponse()

    // 登录账号信息
    var user: User = User()

    /**
     * 是否登录了.
     */
    fun isLoggedIn(): Boolean {
        // Both fields must be non-blank, so a name that is only whitespace counts as logged out.
        return user.name.isNotBlank() && user.openid.isNotBlank()
    }

    // 应用已同步基础数据
    var syncTime: Long = 0

    // 有广告（插屏、激励视频、开屏）正在展示
    var isAdShowing: Boolean = false

    // 开屏广告正在展示
    var isSplashAdShowing: Boolean = false

    // 最近激活时间
    var lastActiveTime: Long = 0

    // 启动页流程已结束
    var isSplashFinished: Boolean = false

    var orderList: MutableList<AppInfo> = mutableListOf()

}
