package e.c.a.j.config

/** 网络相关 **/

object UrlConfig {
    /** Host域名  **/
    const val AD_BASE_URL: String = "http://host-a.example"

    /** Host域名  **/
    const val VO_BASE_URL: String = "http://host-c.example:9090"


    /** Host域名  **/
    const val COIN_BASE_URL: String = "http://host-b.example:8088"
}
