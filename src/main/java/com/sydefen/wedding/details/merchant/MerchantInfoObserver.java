/*
 * Forwards each merchant info update to the list adapter, which stays fixed from construction.
 */
package com.sydefen.wedding.details.merchant;

import androidx.lifecycle.Observer;

import com.sydefen.core.entitiy.MerchantInfoBean;
import com.sydefen.wedding.home.adapter.HsMerchantInfoAdapter;

final class MerchantInfoObserver<T> implements Observer<MerchantInfoBean> {
    final HsMerchantInfoAdapter adapter;

    MerchantInfoObserver(HsMerchantInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(MerchantInfoBean data) {
        // Each change hands the newest bean's info list to the adapter's submitList.
        adapter.submitList(data.getInfo());
    }

}
