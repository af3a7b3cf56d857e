/*
 * Shows a list of promotional banners, each bound through a data-binding layout, and opens the
 * banner's target when a row is tapped. Lists submitted to the adapter are diffed by banner id and
 * equals through the banner item callback. Each view holder installs one click listener when
 * created, and that listener reads whichever banner is currently bound. Banners flagged as needing
 * login stop at a login prompt for logged-out users. Otherwise the jump type, merchant id, jump
 * parameter and title go to bannerToDetail together with the tapped view's NavController.
 */
package com.sydefen.wedding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.BannerInf;
import com.sydefen.core.util.UserSession;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.databinding.HsHomeActiveItemBinding;
import com.sydefen.wedding.utils.BannerUtilKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HsActiveInfoAdapter extends ListAdapter<BannerInf, RecyclerView.ViewHolder> {

    public HsActiveInfoAdapter() {
        // The callback decides which rows move, change or stay when a new list is submitted.
        super(new DiffUtilRepositoriesModelBannerInfItem());
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        BannerInf item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ((PlantViewHolder) holder).bind(item);
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        HsHomeActiveItemBinding binding = HsHomeActiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "HsHomeActiveItemBinding.….context), parent, false)");
        return new PlantViewHolder(binding);
    }


    public static final class PlantViewHolder extends RecyclerView.ViewHolder {


        private final HsHomeActiveItemBinding binding;

        public PlantViewHolder(@NotNull HsHomeActiveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder and not in bind. The banner is read from the binding at tap
            // time, so a recycled holder opens the item it now shows.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(@NotNull View it) {
                    BannerInf banner = HsActiveInfoAdapter.PlantViewHolder.this.binding.getBanner();
                    if (banner != null) {
                        UserSession userSession = UserSession.Companion.getInstance();
                        // isLogin is null when there is no session instance. The gate below blocks
                        // only on an exact false, so a null session falls through to navigation.
                        final Boolean isLogin = userSession != null ? userSession.getBoolean("isLogin", false) : null;
                        // Banners that require login send logged-out users to the login flow
                        if (Intrinsics.areEqual(banner.is_login(), "1") && Intrinsics.areEqual(isLogin, false)) {
                            ToastHelper.showLoginPrompt();
                            return;
                        }
                        String title = banner.getTitle();
                        // Jump type 1 takes its title from class_title instead of title.
                        if (banner.getJump_type() == 1) {
                            title = banner.getClass_title();
                        }
                        // A null merchant id becomes an empty string, so bannerToDetail always
                        // gets a non-null argument.
                        String merID = banner.getCasus_mer_id() == null ? "" : banner.getCasus_mer_id().toString();
                        String loginState = String.valueOf(banner.is_login());
                        String bannerType = String.valueOf(banner.getJump_type());
                        String id = banner.getJump_parameter().toString();
                        BannerUtilKt.bannerToDetail(loginState, merID, bannerType, id, title, ViewKt.findNavController(it));
                    }
                }
            });
        }

        public final void bind(@NotNull BannerInf item) {
            Intrinsics.checkNotNullParameter(item,"item");
            HsHomeActiveItemBinding itemBinding = this.binding;
            itemBinding.setBanner(item);
            // Applies the new banner right away, so a recycled row does not show the previous
            // banner's values until the next frame.
            itemBinding.executePendingBindings();

        }


    }
}
