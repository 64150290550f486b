package com.tornebex.vcs.live.testing

import com.tornebex.common.app.CommonApp
import com.tornebex.common.vcs.config.Configurator

/**
 * Stands in for MyApp (the manifest's application) while MyApp is not in the build:
 * `@Config(application = TestApp::class)`. Fills the Configurator keys the data layer reads.
 */
class TestApp : CommonApp() {
    override fun initConfig() {
        Configurator.instance.setChannel("huawei").setSignAppKey("k").setSignAppSecret("s").markReady()
    }
}
