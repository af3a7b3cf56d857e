package com.sydefen.wedding.hsdetail

import com.sydefen.hongsiapp.R

/**
 * Only supplies the layout; all behaviour comes from HsBaseCaseFragment.
 */
class HsGoodsDetailsFragment : HsBaseCaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.hs_fragment_goods_details
    }
}
