package e.c.a.j.state

import com.blankj.utilcode.util.AppUtils.AppInfo
import com.tornebex.common.vcs.data.bean.AppConfigResponse
import com.tornebex.common.vcs.data.bean.User

/** 应用App状态数据 **/

object AppState {

    /**
     * Created once with this object; the reference itself cannot be reassigned.
     */
    val appConfig: AppConfigResponse = AppConfigResponse()

    // 登录账号信息
    var user: User = User()

    /**
     * 是否登录了.
     */
    fun isLoggedIn(): Boolean {
        // Both fields are required; whitespace-only values count as not logged in.
        return user.name.isNotBlank() && user.openid.isNotBlank()
    }

    // 应用已同步基础数据
    var syncTime: Long = 0

    // 用户已勾选同意《用户协议》
    var isAgreementAccepted: Boolean = false

    // 应用已经完成了基础数据初始化
    var initialized: Boolean = false

    // 最近激活时间
    var lastActiveTime: Long = 0

    var isDebugMode: Boolean = false

    var orderList: MutableList<AppInfo> = mutableListOf()

}
