/*
 * Binds blessing messages for a management list. Each row shows the sender's nickname, avatar,
 * message, creation time and a shield control. The operating field picks the shield state: label
 * text and colour, a mask over the avatar and a shield icon. Every text field is set on each bind,
 * with an empty string when the value is empty, so recycled rows do not show stale text.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.BlessingInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.DateUtilKt;
import java.util.Date;
import com.sydefen.wedding.utils.HsCoilUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Hs blessing wedding scene adapter
 *
 */
public final class HsBlessingWeddingSceneAdapter extends BaseQuickAdapter<BlessingInfo, BaseViewHolder> {

    public HsBlessingWeddingSceneAdapter() {
        super(R.layout.hs_item_blessing_management_list);
    }

    /**
     * Loads the avatar as a circle, then shows the mask only when isShowMask is true. setGone(id,
     * true) hides the view.
     */
    private final void loadAvatar(final ImageView avatarView, final String avatar, final boolean isShowMask, final BaseViewHolder holder) {
        HsCoilUtils.Companion.loadCircleImg(avatarView, avatar, false);
        if (isShowMask) {
            holder.setGone(R.id.maskView, false);
        } else {
            holder.setGone(R.id.maskView, true);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull BlessingInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if (TextUtils.isEmpty(item.getNickname())) {
            holder.setText(R.id.itemNickName, "");
        } else {
            holder.setText(R.id.itemNickName, item.getNickname());
        }

        // An empty operating value hides the label and shield icon and shows the avatar without a
        // mask.
        if (TextUtils.isEmpty(item.getOperating())) {
            holder.setGone(R.id.tvItemShieldIt, true);
            this.loadAvatar((ImageView) holder.getView(R.id.ivImageHead), item.getUser_avatarurl(), false, holder);
            holder.setGone(R.id.ivShield, true);
            holder.setTextColorRes(R.id.tvItemShieldIt, R.color.hs_color_9C9C9C);
        } else {
            holder.setGone(R.id.tvItemShieldIt, false);
            // "2" marks a shielded message: a cancel label in the accent colour, a masked avatar
            // and the shield icon shown. "1" shows the plain shield label, an unmasked avatar and
            // no icon. Any other non-empty value makes the label visible but sets neither its text
            // nor the avatar.
            if (Intrinsics.areEqual("2", item.getOperating())) {
                holder.setText(R.id.tvItemShieldIt, this.getContext().getString(R.string.hs_cancel_shield_it));
                holder.setTextColorRes(R.id.tvItemShieldIt, R.color.hs_color_EF2356);
                this.loadAvatar((ImageView) holder.getView(R.id.ivImageHead), item.getUser_avatarurl(), true, holder);
                holder.setGone(R.id.ivShield, false);
            } else if (Intrinsics.areEqual("1", item.getOperating())) {
                holder.setText(R.id.tvItemShieldIt, this.getContext().getString(R.string.hs_hield_it));
                holder.setTextColorRes(R.id.tvItemShieldIt, R.color.hs_color_9C9C9C);
                this.loadAvatar((ImageView) holder.getView(R.id.ivImageHead), item.getUser_avatarurl(), false, holder);
                holder.setGone(R.id.ivShield, true);
            }
        }
        // The labelled block lets a good parse skip the fallback. An empty or unparseable time,
        // caught by the empty catch, ends with empty text.
        createTime:
        {
            if (!TextUtils.isEmpty(item.getCreate_time())) {
                try {
                    // create_time is read as seconds and multiplied by 1000 for Date's
                    // milliseconds, so 90 becomes 90000.
                    holder.setText(R.id.tvCreteTime, DateUtilKt.getStringDate(new Date(Long.parseLong(String.valueOf(item.getCreate_time())) * (long) 1000)));
                    break createTime;
                } catch (Exception e) {
                }
            }

            holder.setText(R.id.tvCreteTime, "");
        }
        if (TextUtils.isEmpty(item.getGreetings())) {
            holder.setText(R.id.tvGreetings, "");
        } else {
            holder.setText(R.id.tvGreetings, item.getGreetings());
        }
    }
}
