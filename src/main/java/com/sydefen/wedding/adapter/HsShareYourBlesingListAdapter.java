/*
 * Binds each PhotoLikesTaskStatusListData row into the blessing-share list item. The type string
 * passed to the constructor sets one style for every row. "0" gives a white background with the
 * llNextEditText block shown, and any other value gives a grey background with that block hidden.
 * Couple names and phone numbers are joined with " & " when both are present. Counters and dates
 * fall back to empty text, and the timer falls back to "00:00:00".
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListData;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;

public class HsShareYourBlesingListAdapter extends BaseQuickAdapter<PhotoLikesTaskStatusListData, BaseViewHolder> {
    /**
     * Only compared with "0" in convert. The constructor overwrites the initial "", so the type
     * passed in must be non-null or equals throws on the first bind.
     */
    private String viewType = "";


    public HsShareYourBlesingListAdapter(String type) {
        super(R.layout.hs_item_share_your_list_blessing);
        viewType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoLikesTaskStatusListData data) {
        FrameLayout llContent = helper.getView(R.id.llContent);
        if (viewType.equals("0")) {
            llContent.setBackgroundColor(UIString.getColor(R.color.white));
            helper.setGone(R.id.llNextEditText, false);
        } else {
            llContent.setBackgroundColor(UIString.getColor( R.color.hs_color_E9E9E9));
            helper.setGone(R.id.llNextEditText, true);
        }

        // Hidden when both names are empty. Otherwise it shows whichever name is non-empty, or
        // both joined. For example, groom "A" and bride "B" gives "A & B", while an empty groom
        // and bride "B" gives just "B".
        if (TextUtils.isEmpty(data.getBridegroom_name())&&TextUtils.isEmpty(data.getBride_name())){
            helper.setGone(R.id.tvBridegroomAndBride,true);
        }else {
            helper.setGone(R.id.tvBridegroomAndBride,false);
            helper.setText(R.id.tvBridegroomAndBride,
                    TextUtils.isEmpty(data.getBridegroom_name())? data.getBride_name():(
                     TextUtils.isEmpty(data.getBride_name())? data.getBridegroom_name():
                             (data.getBridegroom_name()+" & "+ data.getBride_name())
                     ));
        }

        // Phone numbers follow the same rule as names: hidden when both are empty, one alone shown
        // as is, or both joined with " & ".
        if (TextUtils.isEmpty(data.getBridegroom_phone())&&TextUtils.isEmpty(data.getBride_phone())){
            helper.setGone(R.id.tvBridegroomAndBridePhoneNumber,true);
        }else {
            helper.setGone(R.id.tvBridegroomAndBridePhoneNumber,false);
            helper.setText(R.id.tvBridegroomAndBridePhoneNumber,
                    TextUtils.isEmpty(data.getBridegroom_phone())? data.getBride_phone():(
                            TextUtils.isEmpty(data.getBride_phone())? data.getBridegroom_phone():
                                    (data.getBridegroom_phone()+" & "+ data.getBride_phone())
                    ));
        }

        // Null or empty values are written as "" rather than skipped, so a recycled item view
        // never keeps the previous row's text.
        helper.setText(R.id.tvblessingPeopleNumber,TextUtils.isEmpty(data.getUser_num())?"":data.getUser_num());
        helper.setText(R.id.tvBessingNumber,TextUtils.isEmpty(data.getGreetings_num())?"":data.getGreetings_num());
        helper.setText(R.id.tvBlessing_term_of_validity,TextUtils.isEmpty(data.getUser_num_time())?"":data.getUser_num_time());
        helper.setText(R.id.tvBlessingCreteTime,TextUtils.isEmpty(data.getCreate_times())?"":data.getCreate_times());
        // The timer text is the only field with a non-empty fallback, so an item with no time
        // still shows a zeroed clock.
        helper.setText(R.id.tvTime, TextUtils.isEmpty(data.getTimeDisplay()) ? "00:00:00" : data.getTimeDisplay());
    }
}
