/*
 * Renders a `CustomNativeAd` into one layout that is inflated once and then reused. `createView`
 * hands out that cached view, detached from any old parent. `renderAdView` then fills it. An
 * express ad's media view is placed directly into `r`. Any other ad gets a freshly inflated custom
 * layout filled with media, icon, texts and logo, plus a registered close view and a reset
 * click-view set. Background colour and close view must be set through the setters before
 * rendering. `destroyAd` releases the most recently rendered ad.
 */
package com.tornebex.topon.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import app.ui.viewgroup.addViewIfAbsent
import app.ui.viewgroup.removeAllChildren
import app.ui.viewgroup.removeFromParent
import app.widget.binding.bindView
import app.widget.binding.inflateBinding
import com.tiamosu.fly.ext.click
import com.tornebex.common.ext.loadImage
import com.tornebex.topon.R
import com.tornebex.topon.databinding.TpDefaultNativeAdBinding
import com.tornebex.topon.databinding.TpDefaultNativeAdCustomBinding
import com.anythink.nativead.unitgroup.api.CustomNativeAd

class DefaultNativeAdRender : NativeAdRender() {

    /**
     * Last ad given to `renderAdView`, kept only so `destroyAd` can release it.
     */
    private var nativeAd: CustomNativeAd? = null
    private var adView: View? = null
    private var closeView: View? = null
    private var backgroundColor: Int? = null

    override fun createView(context: Context, networkType: Int): View {
        // 一般情况下,创建一次初始化一次即可
        adView ?: let {
            // Inflated on the first call only; later calls return the same instance, so content
            // from earlier renders is still inside it.
            adView = View.inflate(context, R.layout.tp_default_native_ad, null)
        }

        // 如需更新数据,请求之前需要把父类移除
        adView.removeFromParent()

        // It was detached just above because adding a View that still has a parent throws
        // `IllegalStateException`.
        return adView!!
    }

    fun destroyAd() {
        // Nulling after destroy makes a repeated call a no-op.
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun renderAdView(view: View, nativeAd: CustomNativeAd) {
        this.nativeAd = nativeAd

        // 1.注册ExtraInfo,关闭不上报
        closeView?.let {
            // Runs only when `setCloseView` supplied a non-null view; in the custom branch this
            // `ExtraInfo` is later replaced by one that uses `s`.
            nativeAd.setExtraInfo(
                CustomNativeAd.ExtraInfo.Builder()
                    .setCloseView(it)
                    .build()
            )
        }

        // 2.渲染数据
        view.bindView<TpDefaultNativeAdBinding>()?.apply bindView@{
            // Applied only after `setAdBackgroundColor` was called; otherwise `q` keeps whatever
            // colour it already had.
            backgroundColor?.let { q.setBackgroundColor(it) }

            // Requested at `r`'s current width, which is 0 if `r` has not been laid out yet.
            val adMediaView = nativeAd.getAdMediaView(r, r.width)
            val isNativeExpress = nativeAd.isNativeExpress()

            // 1.横幅广告(不支持自定义渲染，只支持使用广告商平台荣誉的渲染素材)
            // 2.原生(支持自定义渲染)
            s.visibility = if (isNativeExpress) View.GONE else View.VISIBLE

            // -1 is `MATCH_PARENT`, for both width and height.
            val params = ViewGroup.LayoutParams(-1, -1)
            if (isNativeExpress) {
                // The layout is reused, so content from the previous ad is removed before the new
                // one is added.
                r.removeAllChildren()
                r.addViewIfAbsent(adMediaView, params)
            } else {
                // 自定义视图
                inflateBinding<TpDefaultNativeAdCustomBinding>(R.layout.tp_default_native_ad_custom)?.apply customBinding@{
                    this@bindView.r.removeAllChildren()
                    this@bindView.r.addViewIfAbsent(root, params)

                    this.r.removeAllChildren()
                    if (adMediaView != null) {
                        this.r.addViewIfAbsent(adMediaView, params)
                    } else {
                        // Used when the network gives no media view: a plain image view loads
                        // `mainImageUrl` center-cropped, and stays empty if that URL is null.
                        this.r.addViewIfAbsent(AppCompatImageView(view.context).apply {
                            nativeAd.mainImageUrl?.let {
                                loadImage(it) {
                                    imageConfig { centerCrop() }
                                }
                            }
                        }, params)
                    }

                    this.q.removeAllChildren()
                    val iconView = nativeAd.adIconView
                    if (iconView != null) {
                        this.q.addViewIfAbsent(iconView, params)
                    } else {
                        // Same fallback as for media: a center-cropped `iconImageUrl` is used when
                        // no icon view is provided.
                        this.q.addViewIfAbsent(AppCompatImageView(view.context).apply {
                            nativeAd.iconImageUrl?.let {
                                loadImage(it) {
                                    imageConfig { centerCrop() }
                                }
                            }
                        }, params)
                    }

                    this.v.text = nativeAd.title
                    this.u.text = nativeAd.descriptionText
                    this.t.text = nativeAd.callToActionText

                    nativeAd.adLogo?.let {
                        this.s.loadImage(it)
                    }

                    // The listener is intentionally empty; closing is handled through the
                    // `ExtraInfo` registered just below, which overrides the one from step 1.
                    this@bindView.s.click {
                        // 关闭按钮点击不做处理
                    }

                    // 注册 ExtraInfo
                    nativeAd.setExtraInfo(
                        CustomNativeAd.ExtraInfo.Builder()
                            .setCloseView(this@bindView.s)
                            .build()
                    )

                    // 重置点击视图集合
                    clickViews().apply {
                        // Cleared first so views from a previous render of the reused layout do
                        // not remain registered for clicks.
                        clear()
                        add(this@bindView.q)
                        add(this@customBinding.q)
                        add(this@customBinding.v)
                        add(this@customBinding.u)
                        add(this@customBinding.t)
                        add(this@customBinding.s)
                    }
                }
            }
        }
    }

    // 其他配置最好在创建渲染自定义View的时候设置好

    fun setAdBackgroundColor(@ColorInt backgroundColor: Int) {
        // Read only inside `renderAdView`, so it affects the next render, not one already shown.
        this.backgroundColor = backgroundColor
    }

    fun setCloseView(closeView: View?) {
        // Also read only at render time; passing null skips the close-view registration in step 1.
        this.closeView = closeView
    }
}
