/*
 * Gives the grid pager its background hooks: the image hook does nothing, and a non-null layout
 * gets the hs_bg_white_radius drawable as its background.
 */
package com.sydefen.wedding.homepage

import android.widget.ImageView
import android.widget.RelativeLayout
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.view.meituanviewpager2.GridViewPager

internal class BackgroundImageLoader : GridViewPager.BackgroundImageLoaderInterface {
    override fun setBackgroundImg(backgroundImg: ImageView?) {
    }

    override fun setBackGroundRelativeLayout(bgRelativeLayout: RelativeLayout?) {
        bgRelativeLayout?.setBackgroundResource(R.drawable.hs_bg_white_radius)
    }
}
