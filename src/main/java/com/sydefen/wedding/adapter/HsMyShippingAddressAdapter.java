/*
 * Lists shipping addresses with name, phone and address text and an icon marking the default one.
 * The field holds the same list passed to the base class, so setDefaultAddress edits the very
 * beans the rows are drawn from and then redraws every row.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.AddressListListsBean;
import com.sydefen.hongsiapp.R;

import java.util.List;

public class HsMyShippingAddressAdapter extends BaseQuickAdapter<AddressListListsBean, BaseViewHolder> {

    private List<AddressListListsBean> addresses;

    public HsMyShippingAddressAdapter(List<AddressListListsBean> data) {
        super(R.layout.hs_item_my_shipping_address, data);
        this.addresses = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListListsBean item) {
        String userName = TextUtils.isEmpty(item.getUser_name()) ? "" : item.getUser_name();
        helper.setText(R.id.tvCusttomName, userName);
        String phone = TextUtils.isEmpty(item.getUser_phone()) ? "" : item.getUser_phone();
        helper.setText(R.id.tvPhoneNumber, phone);
        String address = TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress();
        helper.setText(R.id.tvUserAddress, address);

        int img = R.mipmap.hs_icon_default_unselect;
        // Only "1" marks the default; null, empty or any other value shows the unselected icon.
        if (TextUtils.isEmpty(item.getIsdefault())) {
            img = R.mipmap.hs_icon_default_unselect;
        } else {
            if ("1".equals(item.getIsdefault())) {
                img = R.mipmap.hs_icon_default_select;
            } else {
                img = R.mipmap.hs_icon_default_unselect;
            }

        }
        helper.setImageResource(R.id.ivSelect, img);
    }

    /**
     * Clears every "1" and then sets the clicked bean, so exactly one bean ends up default;
     * clickPosition must lie in 0..size-1 or List.get throws.
     */
    public void setDefaultAddress(int clickPosition) {
        for (AddressListListsBean bean : addresses) {
            if ("1".equals(bean.getIsdefault())) {
                bean.setIsdefault("0");
            }
        }
        addresses.get(clickPosition).setIsdefault("1");
        notifyDataSetChanged();
    }
}
