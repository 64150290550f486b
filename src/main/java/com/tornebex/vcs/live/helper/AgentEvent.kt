/*
 * Sends numbered analytics events from one stateless object to two sinks: Umeng's MobclickAgent
 * and DataRepository.reportAction. Each public trackEventNNNNN method pairs a private id constant
 * with a lambda that lists the event's named string parameters, and hands both to sendEvent.
 * sendEvent reads PrefsStore.showSplashPrivacy on every call. Only when that flag is false does it
 * run the lambda, send the id as decimal text to MobclickAgent with or without a parameter map,
 * and then pass the id and the first parameter's value to reportAction with an
 * EventReportFailureCallback built from the same id. sendFailurePoint is the one other path to
 * reportAction, under id 10123, and the four sign-in methods at the end send nothing.
 */
package com.tornebex.vcs.live.helper

import android.os.Bundle
import app.store.PrefsStore
import com.tornebex.common.ext.requestCallback
import com.tornebex.vcs.live.data.repository.DataRepository
import com.umeng.analytics.MobclickAgent
import com.blankj.utilcode.util.Utils

/**
 * Has no mutable fields: the constants are compile-time values and instance returns the object
 * itself. So every call behaves the same apart from the PrefsStore flag read in sendEvent and
 * whatever MobclickAgent and DataRepository do with what they receive.
 */
object AgentEvent {

    /** The object itself, for callers that write AgentEvent.instance.trackX(). */
    val instance: AgentEvent get() = this

    /**
     * Each constant's value is the number in its name, and sendEvent turns it into the event id
     * with toString(), so EVENT_10029 goes out as "10029" to both MobclickAgent and reportAction.
     * Changing a value changes the id both sinks receive while the tracker's name stays the same;
     * as private const vals they are inlined where used.
     */
    private const val EVENT_10029 = 10029
    private const val EVENT_10081 = 10081
    private const val EVENT_30000 = 30000

    private const val EVENT_10030 = 10030
    private const val EVENT_10082 = 10082
    private const val EVENT_30001 = 30001

    private const val EVENT_10031 = 10031
    private const val EVENT_10083 = 10083
    private const val EVENT_30002 = 30002

    private const val EVENT_10032 = 10032
    private const val EVENT_10084 = 10084
    private const val EVENT_30003 = 30003

    private const val EVENT_10033 = 10033
    private const val EVENT_10085 = 10085
    private const val EVENT_30004 = 30004

    private const val EVENT_10034 = 10034
    private const val EVENT_10086 = 10086
    private const val EVENT_30010 = 30010

    private const val EVENT_10035 = 10035
    private const val EVENT_10087 = 10087
    private const val EVENT_30011 = 30011

    private const val EVENT_10036 = 10036
    private const val EVENT_10088 = 10088
    private const val EVENT_30012 = 30012

    private const val EVENT_10037 = 10037
    private const val EVENT_10089 = 10089
    private const val EVENT_30013 = 30013

    private const val EVENT_10038 = 10038
    private const val EVENT_10090 = 10090
    private const val EVENT_30014 = 30014

    private const val EVENT_10039 = 10039
    private const val EVENT_10091 = 10091
    private const val EVENT_30015 = 30015

    private const val EVENT_10040 = 10040
    private const val EVENT_10092 = 10092
    private const val EVENT_30016 = 30016

    private const val EVENT_10041 = 10041
    private const val EVENT_10093 = 10093
    private const val EVENT_30020 = 30020

    private const val EVENT_10042 = 10042
    private const val EVENT_10094 = 10094
    private const val EVENT_30021 = 30021

    private const val EVENT_10043 = 10043
    private const val EVENT_10095 = 10095
    private const val EVENT_30022 = 30022

    private const val EVENT_10044 = 10044
    private const val EVENT_10096 = 10096
    private const val EVENT_30023 = 30023

    private const val EVENT_10045 = 10045
    private const val EVENT_10097 = 10097
    private const val EVENT_30024 = 30024

    private const val EVENT_10046 = 10046
    private const val EVENT_10098 = 10098
    private const val EVENT_30025 = 30025

    private const val EVENT_10047 = 10047
    private const val EVENT_10099 = 10099
    private const val EVENT_50000 = 50000

    private const val EVENT_10048 = 10048
    private const val EVENT_10100 = 10100
    private const val EVENT_50001 = 50001

    private const val EVENT_10049 = 10049
    private const val EVENT_10101 = 10101
    private const val EVENT_50002 = 50002

    private const val EVENT_10050 = 10050
    private const val EVENT_10102 = 10102
    private const val EVENT_50003 = 50003

    private const val EVENT_10051 = 10051
    private const val EVENT_10103 = 10103
    private const val EVENT_50004 = 50004

    private const val EVENT_10052 = 10052
    private const val EVENT_10104 = 10104
    private const val EVENT_50005 = 50005

    private const val EVENT_10053 = 10053
    private const val EVENT_10105 = 10105
    private const val EVENT_50006 = 50006

    private const val EVENT_10054 = 10054
    private const val EVENT_10106 = 10106
    private const val EVENT_50007 = 50007

    private const val EVENT_10000 = 10000
    private const val EVENT_10055 = 10055
    private const val EVENT_10107 = 10107
    private const val EVENT_50008 = 50008

    private const val EVENT_10001 = 10001
    private const val EVENT_10056 = 10056
    private const val EVENT_10108 = 10108
    private const val EVENT_50009 = 50009

    private const val EVENT_10002 = 10002
    private const val EVENT_10057 = 10057
    private const val EVENT_10109 = 10109
    private const val EVENT_50010 = 50010

    private const val EVENT_10003 = 10003
    private const val EVENT_10058 = 10058
    private const val EVENT_10110 = 10110
    private const val EVENT_50011 = 50011

    /**
     * The run of 10000-range ids skips 10004 and 10005 here, and 10018 further down, so no tracker
     * in this object can send those ids.
     */
    private const val EVENT_10006 = 10006
    private const val EVENT_10059 = 10059
    private const val EVENT_10111 = 10111
    private const val EVENT_50012 = 50012

    private const val EVENT_10007 = 10007
    private const val EVENT_10060 = 10060
    private const val EVENT_10112 = 10112
    private const val EVENT_50013 = 50013

    private const val EVENT_10008 = 10008
    private const val EVENT_10061 = 10061
    private const val EVENT_10113 = 10113
    private const val EVENT_50014 = 50014

    private const val EVENT_10009 = 10009
    private const val EVENT_10062 = 10062
    private const val EVENT_10114 = 10114
    private const val EVENT_50015 = 50015

    private const val EVENT_10010 = 10010
    private const val EVENT_10063 = 10063
    private const val EVENT_10115 = 10115
    private const val EVENT_50016 = 50016

    private const val EVENT_10011 = 10011
    private const val EVENT_10064 = 10064
    private const val EVENT_10116 = 10116
    private const val EVENT_50017 = 50017

    private const val EVENT_10012 = 10012
    private const val EVENT_10065 = 10065
    private const val EVENT_10117 = 10117
    private const val EVENT_50018 = 50018

    private const val EVENT_10013 = 10013
    private const val EVENT_10066 = 10066
    private const val EVENT_10118 = 10118
    private const val EVENT_50019 = 50019

    private const val EVENT_10014 = 10014
    private const val EVENT_10067 = 10067
    private const val EVENT_10119 = 10119
    private const val EVENT_50020 = 50020

    private const val EVENT_10015 = 10015
    private const val EVENT_10068 = 10068
    private const val EVENT_10120 = 10120
    private const val EVENT_50021 = 50021

    private const val EVENT_10016 = 10016
    private const val EVENT_10069 = 10069
    private const val EVENT_10121 = 10121
    private const val EVENT_50022 = 50022

    private const val EVENT_10017 = 10017
    private const val EVENT_10070 = 10070
    private const val EVENT_10122 = 10122
    private const val EVENT_50023 = 50023

    private const val EVENT_10019 = 10019
    private const val EVENT_10071 = 10071
    private const val EVENT_10123 = 10123
    private const val EVENT_50024 = 50024

    private const val EVENT_10020 = 10020
    private const val EVENT_10072 = 10072
    private const val EVENT_10124 = 10124
    private const val EVENT_50025 = 50025

    private const val EVENT_10021 = 10021
    private const val EVENT_10073 = 10073
    private const val EVENT_10125 = 10125
    private const val EVENT_50026 = 50026

    private const val EVENT_10022 = 10022
    private const val EVENT_10074 = 10074
    private const val EVENT_10126 = 10126
    private const val EVENT_50027 = 50027

    private const val EVENT_10023 = 10023
    private const val EVENT_10075 = 10075
    private const val EVENT_10127 = 10127
    private const val EVENT_50028 = 50028

    private const val EVENT_10024 = 10024
    private const val EVENT_10076 = 10076
    private const val EVENT_10128 = 10128
    private const val EVENT_50029 = 50029

    private const val EVENT_10025 = 10025
    private const val EVENT_10077 = 10077
    private const val EVENT_10129 = 10129
    private const val EVENT_50030 = 50030

    private const val EVENT_10026 = 10026
    private const val EVENT_10078 = 10078
    private const val EVENT_10130 = 10130
    private const val EVENT_50031 = 50031

    private const val EVENT_10027 = 10027
    private const val EVENT_10079 = 10079
    private const val EVENT_10131 = 10131
    private const val EVENT_50032 = 50032

    private const val EVENT_10028 = 10028
    private const val EVENT_10080 = 10080
    private const val EVENT_10132 = 10132
    private const val EVENT_50033 = 50033

    /**
     * Builds and sends one event. After the flag check it calls paramArray exactly once and copies
     * its pairs into a string map. It then sends the id to MobclickAgent with the map or without
     * it, and last calls reportAction with the id, the first pair's value and a callback tied to
     * this id. Every public tracker except the four no-op sign-in methods goes through here;
     * sendFailurePoint does not.
     */
    private fun sendEvent(event: Int, paramArray: () -> Array<Pair<String, String>>) {

        // While PrefsStore.showSplashPrivacy is true, nothing is sent to either sink and no
        // failure point is reported. This check must stay ahead of the paramArray() call and both
        // reports. Moving it later would send events or build parameters in the state this flag
        // blocks.
        if (PrefsStore.showSplashPrivacy) {
            return
        }

        // The lambda runs only past the flag check, so the arrays and the Int-to-String
        // conversions in the trackers cost nothing while the flag blocks sending; the tracker's
        // own arguments are still evaluated by the caller. This single result feeds both the map
        // and ck below.
        val pairs = paramArray()
        val bundle = Bundle()
        // mutableMapOf gives an insertion-ordered map, so keys keep the order the tracker lists
        // them. A repeated key would keep only its last value here, e.g. ("a","1"),("a","2") gives
        // {a=2}, while ck below would still take "1"; no tracker in this object repeats a key.
        val map = mutableMapOf<String, String>()

        // Each pair is stored under its first element as key; both sides are already Strings
        // because the trackers convert Int arguments with toString() before building the array.
        pairs.forEach { value ->
            bundle.putString(value.first, value.second)
            map.put(value.first, value.second)
        }

        // The overload is chosen by whether any pair came back: trackEvent10027() gives an empty
        // array and calls onEvent(app, "10027"), while trackEvent10083("hi") calls onEvent(app,
        // "10083", {text=hi}). A pair whose value is an empty string still counts, so it takes the
        // map overload.
        if (map.isEmpty()) {
            MobclickAgent.onEvent(Utils.getApp(), event.toString())
        } else {
            MobclickAgent.onEvent(Utils.getApp(), event.toString(), map)
        }
        // ck, called the server value in the notes below, is the value of the first pair whatever
        // its key, or an empty string when there are no pairs. For trackEvent10101("6.00", 3), ck
        // is "6.00" and rechargeOpenType reaches only MobclickAgent. So the order of pairs inside
        // each tracker decides which single value reportAction gets, and reordering them changes
        // it.
        val ck = if (pairs.isNotEmpty()) pairs[0].second else ""
        // 上报服务端
        // EventReportFailureCallback reports the failure point only when the server report failed.
        DataRepository.instance.reportAction(event.toString(), ck, requestCallback(false, EventReportFailureCallback(event)))
    }

    /**
     * Reports that the server report for eventId did not go through. It uses id 10123 with a text
     * that ends in the failed id; for eventId 10101 the text is "上报服务端失败点位：10101". It is called
     * only from the block handed to requestCallback in sendEvent, so it runs only after the
     * PrefsStore check has passed. No block is passed to requestCallback here, so this
     * report cannot call back into sendFailurePoint and start a chain of failure reports. Nothing
     * is sent to MobclickAgent for it.
     */
    internal fun sendFailurePoint(eventId: Int) {
        // 上报服务端
        DataRepository.instance.reportAction(
            EVENT_10123.toString(),
            "上报服务端失败点位：$eventId",
            requestCallback(false)
        )
    }

    /**
     * Parameterless trackers pass emptyArray(), which leads sendEvent to the map-less onEvent
     * overload and an empty server value. Each tracker returns whatever sendEvent returns, which
     * is Unit.
     */
    fun trackEvent10027() = sendEvent(EVENT_10027) { emptyArray() }
    fun trackEvent10079() = sendEvent(EVENT_10079) { emptyArray() }
    fun trackEvent30001() = sendEvent(EVENT_30001) { emptyArray() }

    fun trackEvent10028() = sendEvent(EVENT_10028) { emptyArray() }
    fun trackEvent10080() = sendEvent(EVENT_10080) { emptyArray() }
    fun trackEvent30002() = sendEvent(EVENT_30002) { emptyArray() }

    fun trackEvent10029() = sendEvent(EVENT_10029) { emptyArray() }
    fun trackEvent10081() = sendEvent(EVENT_10081) { emptyArray() }
    fun trackEvent30003() = sendEvent(EVENT_30003) { emptyArray() }

    fun trackEvent10030() = sendEvent(EVENT_10030) { emptyArray() }
    fun trackEvent10082() = sendEvent(EVENT_10082) { emptyArray() }
    fun trackEvent30004() = sendEvent(EVENT_30004) { emptyArray() }

    fun trackEvent10031() = sendEvent(EVENT_10031) { emptyArray() }
    /**
     * text is the only pair, so trackEvent10083(text) sends {text=text} to MobclickAgent and text
     * itself as the server value.
     */
    fun trackEvent10083(text: String) = sendEvent(EVENT_10083) { arrayOf("text" to text) }
    fun trackEvent30010() = sendEvent(EVENT_30010) { emptyArray() }

    fun trackEvent10032() = sendEvent(EVENT_10032) { emptyArray() }
    fun trackEvent10084() = sendEvent(EVENT_10084) { emptyArray() }
    fun trackEvent30011() = sendEvent(EVENT_30011) { emptyArray() }

    fun trackEvent10033() = sendEvent(EVENT_10033) { emptyArray() }
    fun trackEvent10085() = sendEvent(EVENT_10085) { emptyArray() }
    fun trackEvent30012() = sendEvent(EVENT_30012) { emptyArray() }

    fun trackEvent10034() = sendEvent(EVENT_10034) { emptyArray() }
    fun trackEvent10086() = sendEvent(EVENT_10086) { emptyArray() }
    fun trackEvent30013() = sendEvent(EVENT_30013) { emptyArray() }

    fun trackEvent10035() = sendEvent(EVENT_10035) { emptyArray() }
    fun trackEvent10087() = sendEvent(EVENT_10087) { emptyArray() }
    fun trackEvent30014() = sendEvent(EVENT_30014) { emptyArray() }

    fun trackEvent10036() = sendEvent(EVENT_10036) { emptyArray() }
    fun trackEvent10088() = sendEvent(EVENT_10088) { emptyArray() }
    fun trackEvent30015() = sendEvent(EVENT_30015) { emptyArray() }

    fun trackEvent10037() = sendEvent(EVENT_10037) { emptyArray() }
    fun trackEvent10089() = sendEvent(EVENT_10089) { emptyArray() }
    fun trackEvent30016() = sendEvent(EVENT_30016) { emptyArray() }

    fun trackEvent10038() = sendEvent(EVENT_10038) { emptyArray() }
    fun trackEvent10090() = sendEvent(EVENT_10090) { emptyArray() }
    fun trackEvent30020() = sendEvent(EVENT_30020) { emptyArray() }

    fun trackEvent10039() = sendEvent(EVENT_10039) { emptyArray() }
    fun trackEvent10091() = sendEvent(EVENT_10091) { emptyArray() }
    fun trackEvent30021() = sendEvent(EVENT_30021) { emptyArray() }

    fun trackEvent10040() = sendEvent(EVENT_10040) { emptyArray() }
    fun trackEvent10092() = sendEvent(EVENT_10092) { emptyArray() }
    fun trackEvent30022() = sendEvent(EVENT_30022) { emptyArray() }

    fun trackEvent10041() = sendEvent(EVENT_10041) { emptyArray() }
    fun trackEvent10093() = sendEvent(EVENT_10093) { emptyArray() }
    fun trackEvent30023() = sendEvent(EVENT_30023) { emptyArray() }

    fun trackEvent10042() = sendEvent(EVENT_10042) { emptyArray() }
    fun trackEvent10094() = sendEvent(EVENT_10094) { emptyArray() }
    fun trackEvent30024() = sendEvent(EVENT_30024) { emptyArray() }

    fun trackEvent10043() = sendEvent(EVENT_10043) { emptyArray() }
    fun trackEvent10095() = sendEvent(EVENT_10095) { emptyArray() }
    fun trackEvent30025() = sendEvent(EVENT_30025) { emptyArray() }

    fun trackEvent10044() = sendEvent(EVENT_10044) { emptyArray() }
    fun trackEvent10096() = sendEvent(EVENT_10096) { emptyArray() }
    fun trackEvent50000() = sendEvent(EVENT_50000) { emptyArray() }

    fun trackEvent10045(text: String) = sendEvent(EVENT_10045) { arrayOf("text" to text) }
    fun trackEvent10097() = sendEvent(EVENT_10097) { emptyArray() }
    fun trackEvent50001() = sendEvent(EVENT_50001) { emptyArray() }

    fun trackEvent10046() = sendEvent(EVENT_10046) { emptyArray() }
    fun trackEvent10098() = sendEvent(EVENT_10098) { emptyArray() }
    fun trackEvent50002() = sendEvent(EVENT_50002) { emptyArray() }

    fun trackEvent10047() = sendEvent(EVENT_10047) { emptyArray() }
    fun trackEvent10099() = sendEvent(EVENT_10099) { emptyArray() }
    fun trackEvent50003() = sendEvent(EVENT_50003) { emptyArray() }

    fun trackEvent10048() = sendEvent(EVENT_10048) { emptyArray() }
    fun trackEvent10100() = sendEvent(EVENT_10100) { emptyArray() }
    /**
     * msg is the only pair, so for trackEvent50004("timeout") the server value is "timeout" and
     * MobclickAgent gets {msg=timeout}.
     */
    fun trackEvent50004(msg: String) = sendEvent(EVENT_50004) { arrayOf("msg" to msg) }

    fun trackEvent10049() = sendEvent(EVENT_10049) { emptyArray() }
    /**
     * Two pairs: price comes first and becomes the server value. rechargeOpenType is turned into
     * its decimal text, e.g. 2 becomes "2", and appears only in the MobclickAgent map.
     */
    fun trackEvent10101(price: String, rechargeOpenType: Int) =
        sendEvent(EVENT_10101) { arrayOf("price" to price, "rechargeOpenType" to rechargeOpenType.toString()) }

    fun trackEvent50005() = sendEvent(EVENT_50005) { emptyArray() }

    fun trackEvent10050() = sendEvent(EVENT_10050) { emptyArray() }
    /**
     * price alone, so the server value is the price string exactly as passed; nothing here formats
     * or checks it.
     */
    fun trackEvent10102(price: String) =
        sendEvent(EVENT_10102) { arrayOf("price" to price) }

    fun trackEvent50006() = sendEvent(EVENT_50006) { emptyArray() }

    fun trackEvent10051() = sendEvent(EVENT_10051) { emptyArray() }
    /**
     * With rechargeOpenType as the only pair, the server value is that number as text; -1 would be
     * sent as "-1", since nothing here checks its range.
     */
    fun trackEvent10103(rechargeOpenType: Int) = sendEvent(EVENT_10103) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent50007(msg: String) = sendEvent(EVENT_50007) { arrayOf("msg" to msg) }

    fun trackEvent10052() = sendEvent(EVENT_10052) { emptyArray() }
    fun trackEvent10104() = sendEvent(EVENT_10104) { emptyArray() }
    fun trackEvent50008(price: String) = sendEvent(EVENT_50008) { arrayOf("price" to price) }

    fun trackEvent10053() = sendEvent(EVENT_10053) { emptyArray() }
    /**
     * The 10108 to 10113 trackers each send a single location pair, so the location string is both
     * the map value and the server value.
     */
    fun trackEvent10108(location: String) = sendEvent(EVENT_10108) { arrayOf("location" to location) }
    /**
     * payPlatform is listed first, so it is the server value and price goes only to MobclickAgent;
     * swapping the two arrayOf entries would send the price to reportAction instead.
     */
    fun trackEvent50009(
        payPlatform: String,
        price: String
    ) = sendEvent(EVENT_50009) {
        arrayOf(
            "payPlatform" to payPlatform,
            "price" to price
        )
    }

    fun trackEvent10054() = sendEvent(EVENT_10054) { emptyArray() }
    fun trackEvent10109(location: String) = sendEvent(EVENT_10109) { arrayOf("location" to location) }
    fun trackEvent50010() = sendEvent(EVENT_50010) { emptyArray() }

    fun trackEvent10000() = sendEvent(EVENT_10000) { emptyArray() }
    fun trackEvent10055() = sendEvent(EVENT_10055) { emptyArray() }
    fun trackEvent10110(location: String) = sendEvent(EVENT_10110) { arrayOf("location" to location) }
    fun trackEvent50011(rechargeOpenType: Int) = sendEvent(EVENT_50011) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }

    fun trackEvent10001() = sendEvent(EVENT_10001) { emptyArray() }
    fun trackEvent10056() = sendEvent(EVENT_10056) { emptyArray() }
    fun trackEvent10111(location: String) = sendEvent(EVENT_10111) { arrayOf("location" to location) }
    fun trackEvent50012() = sendEvent(EVENT_50012) { emptyArray() }

    fun trackEvent10002() = sendEvent(EVENT_10002) { emptyArray() }
    fun trackEvent10057() = sendEvent(EVENT_10057) { emptyArray() }
    fun trackEvent10112(location: String) = sendEvent(EVENT_10112) { arrayOf("location" to location) }
    /**
     * location precedes price, so for ("home", "6.00") the server value is "home" and
     * MobclickAgent gets {location=home, price=6.00}; trackEvent50014 below has the same shape.
     */
    fun trackEvent50013(
        location: String,
        price: String
    ) = sendEvent(EVENT_50013) {
        arrayOf(
            "location" to location,
            "price" to price
        )
    }

    fun trackEvent10003() = sendEvent(EVENT_10003) { emptyArray() }
    fun trackEvent10058() = sendEvent(EVENT_10058) { emptyArray() }
    fun trackEvent10113(location: String) = sendEvent(EVENT_10113) { arrayOf("location" to location) }
    fun trackEvent50014(
        location: String,
        price: String
    ) = sendEvent(EVENT_50014) {
        arrayOf(
            "location" to location,
            "price" to price
        )
    }

    /**
     * action is the only pair, so the action string is the server value; trackEvent10007 below
     * does the same under its own id.
     */
    fun trackEvent10006(action: String) =
        sendEvent(EVENT_10006) { arrayOf("action" to action) }

    fun trackEvent10059() = sendEvent(EVENT_10059) { emptyArray() }
    fun trackEvent10114() = sendEvent(EVENT_10114) { emptyArray() }
    fun trackEvent50015(action: String) =
        sendEvent(EVENT_50015) { arrayOf("action" to action) }

    fun trackEvent10007(action: String) =
        sendEvent(EVENT_10007) { arrayOf("action" to action) }

    fun trackEvent10060() = sendEvent(EVENT_10060) { emptyArray() }
    fun trackEvent10115() = sendEvent(EVENT_10115) { emptyArray() }
    fun trackEvent50016(rechargeOpenType: Int) = sendEvent(EVENT_50016) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }

    fun trackEvent10008() = sendEvent(EVENT_10008) { emptyArray() }
    fun trackEvent10061() = sendEvent(EVENT_10061) { emptyArray() }
    fun trackEvent10116() = sendEvent(EVENT_10116) { emptyArray() }
    fun trackEvent50017() = sendEvent(EVENT_50017) { emptyArray() }

    fun trackEvent10009() = sendEvent(EVENT_10009) { emptyArray() }
    fun trackEvent10062() = sendEvent(EVENT_10062) { emptyArray() }
    fun trackEvent10117() = sendEvent(EVENT_10117) { emptyArray() }
    /**
     * Like trackEvent50015, 50021, 50024, 50032 and 50033, this sends the action string as both
     * the map value and the server value.
     */
    fun trackEvent50018(action: String) = sendEvent(EVENT_50018) { arrayOf("action" to action) }

    fun trackEvent10010() = sendEvent(EVENT_10010) { emptyArray() }
    fun trackEvent10063() = sendEvent(EVENT_10063) { emptyArray() }
    /**
     * voicer is the only pair and so is also the server value.
     */
    fun trackEvent10118(voicer: String) = sendEvent(EVENT_10118) { arrayOf("voicer" to voicer) }
    fun trackEvent50019() = sendEvent(EVENT_50019) { emptyArray() }

    fun trackEvent10011() = sendEvent(EVENT_10011) { emptyArray() }
    fun trackEvent10064() = sendEvent(EVENT_10064) { emptyArray() }
    fun trackEvent10119() = sendEvent(EVENT_10119) { emptyArray() }
    fun trackEvent50020() = sendEvent(EVENT_50020) { emptyArray() }

    fun trackEvent10012() = sendEvent(EVENT_10012) { emptyArray() }
    /**
     * The rechargeOpenType-only trackers (10065, 10066, 10068, 10069, 10071, 10072, 10074, 10075,
     * 10103, 10121, 50011, 50016) send the number as text, both in the map and as the server
     * value.
     */
    fun trackEvent10065(rechargeOpenType: Int) = sendEvent(EVENT_10065) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent10120() = sendEvent(EVENT_10120) { emptyArray() }
    fun trackEvent50021(action: String) = sendEvent(EVENT_50021) { arrayOf("action" to action) }

    fun trackEvent10013() = sendEvent(EVENT_10013) { emptyArray() }
    fun trackEvent10066(rechargeOpenType: Int) = sendEvent(EVENT_10066) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent10121(rechargeOpenType: Int) = sendEvent(EVENT_10121) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent50022() = sendEvent(EVENT_50022) { emptyArray() }

    fun trackEvent10014() = sendEvent(EVENT_10014) { emptyArray() }
    /**
     * msg comes before rechargeOpenType, so the server value is msg and the numeric type reaches
     * only MobclickAgent; trackEvent10070, 10073 and 10076 build the same two pairs in the same
     * order.
     */
    fun trackEvent10067(
        msg: String,
        rechargeOpenType: Int
    ) = sendEvent(EVENT_10067) {
        arrayOf(
            "msg" to msg,
            "rechargeOpenType" to rechargeOpenType.toString()
        )
    }

    fun trackEvent10122() = sendEvent(EVENT_10122) { emptyArray() }
    /**
     * index is converted with toString(), so 0 is sent as "0" both as the server value and in the
     * map.
     */
    fun trackEvent50023(index: Int) = sendEvent(EVENT_50023) { arrayOf("index" to index.toString()) }

    fun trackEvent10015() = sendEvent(EVENT_10015) { emptyArray() }
    fun trackEvent10068(rechargeOpenType: Int) = sendEvent(EVENT_10068) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent50024(action: String) =
        sendEvent(EVENT_50024) { arrayOf("action" to action) }

    fun trackEvent10016() = sendEvent(EVENT_10016) { emptyArray() }
    fun trackEvent10069(rechargeOpenType: Int) = sendEvent(EVENT_10069) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent10124() = sendEvent(EVENT_10124) { emptyArray() }
    /** Every caller passes (action, platform), e.g. ("首次", payWay); action is first, so the server receives it. */
    fun trackEvent50025(
        action: String,
        platform: String
    ) = sendEvent(EVENT_50025) {
        arrayOf(
            "action" to action,
            "platform" to platform
        )
    }

    fun trackEvent10017() = sendEvent(EVENT_10017) { emptyArray() }
    fun trackEvent10070(
        msg: String,
        rechargeOpenType: Int
    ) = sendEvent(EVENT_10070) {
        arrayOf(
            "msg" to msg,
            "rechargeOpenType" to rechargeOpenType.toString()
        )
    }

    fun trackEvent10125() = sendEvent(EVENT_10125) { emptyArray() }
    /**
     * platform comes first here, so the server value is the platform and msg reaches only
     * MobclickAgent.
     */
    fun trackEvent50026(
        platform: String,
        msg: String
    ) = sendEvent(EVENT_50026) {
        arrayOf(
            "platform" to platform,
            "msg" to msg
        )
    }

    fun trackEvent10019() = sendEvent(EVENT_10019) { emptyArray() }
    fun trackEvent10071(rechargeOpenType: Int) = sendEvent(EVENT_10071) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent10126() = sendEvent(EVENT_10126) { emptyArray() }
    fun trackEvent50027() = sendEvent(EVENT_50027) { emptyArray() }

    /**
     * text is the only pair, so, as in trackEvent10045 and 10083, the text string also becomes the
     * server value.
     */
    fun trackEvent10020(text: String) =
        sendEvent(EVENT_10020) { arrayOf("text" to text) }

    fun trackEvent10072(rechargeOpenType: Int) = sendEvent(EVENT_10072) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent10127() = sendEvent(EVENT_10127) { emptyArray() }
    fun trackEvent50028() = sendEvent(EVENT_50028) { emptyArray() }

    fun trackEvent10021() = sendEvent(EVENT_10021) { emptyArray() }
    fun trackEvent10073(
        msg: String,
        rechargeOpenType: Int
    ) = sendEvent(EVENT_10073) {
        arrayOf(
            "msg" to msg,
            "rechargeOpenType" to rechargeOpenType.toString()
        )
    }

    fun trackEvent10128() = sendEvent(EVENT_10128) { emptyArray() }
    fun trackEvent50029() = sendEvent(EVENT_50029) { emptyArray() }

    /**
     * trackEvent10022, 10024 and 10025 each send one location pair, so the location is both the
     * map value and the server value.
     */
    fun trackEvent10022(location: String) = sendEvent(EVENT_10022) { arrayOf("location" to location) }
    fun trackEvent10074(rechargeOpenType: Int) = sendEvent(EVENT_10074) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent10129() = sendEvent(EVENT_10129) { emptyArray() }
    /**
     * platform is the only pair, so it is also the server value.
     */
    fun trackEvent50030(platform: String) =
        sendEvent(EVENT_50030) { arrayOf("platform" to platform) }

    fun trackEvent10023() = sendEvent(EVENT_10023) { emptyArray() }
    fun trackEvent10075(rechargeOpenType: Int) = sendEvent(EVENT_10075) { arrayOf("rechargeOpenType" to rechargeOpenType.toString()) }
    fun trackEvent10130() = sendEvent(EVENT_10130) { emptyArray() }
    fun trackEvent50031() = sendEvent(EVENT_50031) { emptyArray() }

    fun trackEvent10024(location: String) =
        sendEvent(EVENT_10024) { arrayOf("location" to location) }

    fun trackEvent10076(
        msg: String,
        rechargeOpenType: Int
    ) = sendEvent(EVENT_10076) {
        arrayOf(
            "msg" to msg,
            "rechargeOpenType" to rechargeOpenType.toString()
        )
    }

    fun trackEvent10131() = sendEvent(EVENT_10131) { emptyArray() }
    fun trackEvent50032(action: String) =
        sendEvent(EVENT_50032) { arrayOf("action" to action) }

    fun trackEvent10025(location: String) =
        sendEvent(EVENT_10025) { arrayOf("location" to location) }

    /**
     * Three pairs with location first: for ("a", "6.00", 1) the server value is "a" and
     * MobclickAgent gets {location=a, price=6.00, rechargeOpenType=1}. trackEvent10078 below
     * builds the same pairs under a different id.
     */
    fun trackEvent10077(
        location: String,
        price: String,
        rechargeOpenType: Int
    ) = sendEvent(EVENT_10077) {
        arrayOf(
            "location" to location,
            "price" to price,
            "rechargeOpenType" to rechargeOpenType.toString()
        )
    }

    fun trackEvent10132() = sendEvent(EVENT_10132) { emptyArray() }
    fun trackEvent50033(action: String) = sendEvent(EVENT_50033) { arrayOf("action" to action) }

    fun trackEvent10026() = sendEvent(EVENT_10026) { emptyArray() }
    fun trackEvent10078(
        location: String,
        price: String,
        rechargeOpenType: Int
    ) = sendEvent(EVENT_10078) {
        arrayOf(
            "location" to location,
            "price" to price,
            "rechargeOpenType" to rechargeOpenType.toString()
        )
    }

    /**
     * Sends id 30000 with no parameters, so MobclickAgent gets the bare id and the server value is
     * empty.
     */
    fun trackEvent30000() = sendEvent(EVENT_30000) { emptyArray() }

    /**
     * Sign-in results of LoginFragment and WeChatBindFragment. The app's event catalogue (ids 10000-10127,
     * 500xx) has no id for them, so nothing is reported.
     */
    fun loginAuthFail() = Unit

    /**
     * Like loginAuthFail, this and the two methods below return Unit at once. They never read
     * PrefsStore or reach sendEvent, so neither sink receives anything whatever the flag's state.
     */
    fun loginAuthSuccess() = Unit

    fun weChatAuthFailed() = Unit

    fun weChatAuthSucceeded() = Unit
}
