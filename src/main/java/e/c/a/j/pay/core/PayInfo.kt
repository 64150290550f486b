package e.c.a.j.pay.core

/**
 * 支付参数接口
 */
interface PayInfo {
}
