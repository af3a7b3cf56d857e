/*
 * Shows one wedding invitation, picked by the "invitation_id" argument, and lets the user share it
 * to WeChat, replace its cover photo or leave for other screens. The view model loads the
 * invitation, and its selectResult drives both the on-screen card and every share action. The
 * share buttons only act once selectResult holds a value. A new photo, whether it comes back from
 * the gallery picker or arrives on the "photopath_select" bus, goes through updateInvitationImage
 * and is uploaded only when it is tagged with this fragment's name.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.invitationshare

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.CropImageEventBean
import com.sydefen.core.navigation.navigateSafely
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.account.electronicinvitation.myinvitation.MyInvitationViewmodel
import com.sydefen.wedding.databinding.HsFragementInvitationShareBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.glide.GlideEngines
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.view.weChatShareWebUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment; its layout binding is reached through binding, and initViews is where
 * the screen starts its work.
 */
@AndroidEntryPoint
class HsInvitationShareFragment :
    Hilt_HsInvitationShareFragment<HsFragementInvitationShareBinding>(R.layout.hs_fragement_invitation_share) {

    companion object

    /**
     * Scoped to this fragment, so the invitation data and uploads live only as long as this
     * screen.
     */
    private val viewModel: MyInvitationViewmodel by viewModels()
    /**
     * Time in milliseconds of the last handled "photopath_select" event. It starts at 0 on each
     * new fragment instance, so the first event is always handled.
     */
    private var lastCropTime = 0L

    /**
     * Loading starts before the observers are set up; the card is filled only when selectResult is
     * observed to change.
     */
    override fun initViews() {
        loadInvitation()
        setupClickListeners()
        observeData()
    }

    /**
     * All five views share one listener through clickNoRepeatAll and branch on the view id.
     */
    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        clickNoRepeatAll(
            binding.tvJoinMyInvitation,
            binding.tvGoHome,
            binding.llChangePhoto,
            binding.llFriendCommentShare,
            binding.llFriendShare
        ) {
            when (it.id) {
                R.id.llChangePhoto -> {
                    // Ignored until the invitation has loaded, so a photo is never uploaded before
                    // the screen has its data.
                    if (viewModel.selectResult.value != null) {
                        // The two arguments go straight to withAspectRatio, so 182 by 182 gives a
                        // square crop frame.
                        launchPicker(
                            182,
                            182
                        )
                        // Logs the current width and height of the image view, for comparing with
                        // the crop ratio.
                        Logger.d("图片宽高比" + binding.ivWeddingImage.width +"宽度"+ binding.ivWeddingImage.height)
                    }
                }
                // Builds the share link, checks that WeChat is installed, records the share if
                // needed, then shares with an empty description and a final argument of 1.
                R.id.llFriendCommentShare -> {
                    if (viewModel.selectResult.value != null) {
                        // Safe only because the null check just above reads the same value.
                        val selectResponse = viewModel.selectResult.value!!

                        // 构造微信分享链接地址
                        val share_url =
                            if ("3" == selectResponse.template_type.getStringNotNull("")) {
                                // Template type "3" opens the video detail page and any other type
                                // opens the edit page. Both links carry the current user id, the
                                // invitation_id and owner_userid arguments (empty when missing),
                                // and status=1.
                                AppUrls.getCardHost() + "pages/videoDetail/videoDetail.html?id=" + HsLoginUtilsKt.getHsAppUserId() + "&invitation_id=" + arguments?.getString(
                                    "invitation_id"
                                ).getStringNotNull("") + "&status=1&suser_id=" + arguments?.getString(
                                    "owner_userid"
                                ).getStringNotNull("") + "&skip_resource=android"
                            } else {
                                AppUrls.getCardHost() + "pages/InvitationEdit/InvitationEdit.html?id=" + HsLoginUtilsKt.getHsAppUserId() + "&invitation_id=" + arguments?.getString(
                                    "invitation_id"
                                ).getStringNotNull("") + "&status=1&suser_id=" + arguments?.getString(
                                    "owner_userid"
                                ).getStringNotNull("") + "&skip_resource=android"
                            }
                        Logger.d("======22222222222微信分享链接:$share_url")
                        val mWXApi: IWXAPI =
                            WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
                        // Returning here skips both the share record and the share, so nothing is
                        // counted when WeChat is missing.
                        if (!mWXApi.isWXAppInstalled) {
                            ToastHelper.show(UIString.getString(R.string.hs_need_install_wx))
                            return@clickNoRepeatAll
                        }
                        // Tells the server about the share only when is_share is not already "1".
                        // Sharing goes on either way.
                        if ("1" != selectResponse.is_share.getStringNotNull("")) {
                            viewModel.shareUserInvitation(
                                arguments?.getString(
                                    "invitation_id"
                                ).getStringNotNull("")
                            )
                        }
                        // Names longer than five characters are cut to five, e.g. a
                        // seven-character name keeps its first five, which keeps the title short.
                        val groom =
                            if (selectResponse.groom.getStringNotNull("").length > 5) selectResponse.groom.getStringNotNull("")
                                .substring(0, 5) else selectResponse.groom.getStringNotNull("")
                        val bride =
                            if (selectResponse.bride.getStringNotNull("").length > 5) selectResponse.bride.getStringNotNull("")
                                .substring(0, 5) else selectResponse.bride.getStringNotNull("")
                        // Unlike the other share button, this call passes an empty description and
                        // an extra final argument of 1.
                        weChatShareWebUrl(
                            requireContext(),
                            share_url,
                            groom + "&" + bride + "的婚礼邀请函",
                            "",
                            selectResponse.share_image.getStringNotNull(""),
                            1
                        )
                    }
                }
                // Same link, install check and share record as the button above, but the
                // invitation's marriage_msg becomes the description and the last argument is left
                // at its default.
                R.id.llFriendShare -> {
                    if (viewModel.selectResult.value != null) {
                        val selectResponse = viewModel.selectResult.value!!

                        // 构造微信分享链接地址
                        val share_url =
                            if ("3" == selectResponse.template_type.getStringNotNull("")) {
                                AppUrls.getCardHost() + "pages/videoDetail/videoDetail.html?id=" + HsLoginUtilsKt.getHsAppUserId() + "&invitation_id=" + arguments?.getString(
                                    "invitation_id"
                                ).getStringNotNull("") + "&status=1&suser_id=" + arguments?.getString(
                                    "owner_userid"
                                ).getStringNotNull("") + "&skip_resource=android"
                            } else {
                                AppUrls.getCardHost() + "pages/InvitationEdit/InvitationEdit.html?id=" + HsLoginUtilsKt.getHsAppUserId() + "&invitation_id=" + arguments?.getString(
                                    "invitation_id"
                                ).getStringNotNull("") + "&status=1&suser_id=" + arguments?.getString(
                                    "owner_userid"
                                ).getStringNotNull("") + "&skip_resource=android"
                            }
                        Logger.d("======111111111微信分享链接:$share_url")
                        val mWXApi: IWXAPI =
                            WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
                        if (!mWXApi.isWXAppInstalled) {
                            ToastHelper.show(UIString.getString(R.string.hs_need_install_wx))
                            return@clickNoRepeatAll
                        }
                        if ("1" != selectResponse.is_share.getStringNotNull("")) {
                            viewModel.shareUserInvitation(
                                arguments?.getString(
                                    "invitation_id"
                                ).getStringNotNull("")
                            )
                        }
                        val groom =
                            if (selectResponse.groom.getStringNotNull("").length > 5) selectResponse.groom.getStringNotNull("")
                                .substring(0, 5) else selectResponse.groom.getStringNotNull("")
                        val bride =
                            if (selectResponse.bride.getStringNotNull("").length > 5) selectResponse.bride.getStringNotNull("")
                                .substring(0, 5) else selectResponse.bride.getStringNotNull("")
                        weChatShareWebUrl(
                            requireContext(),
                            share_url,
                            groom + "&" + bride + "的婚礼邀请函", selectResponse.marriage_msg.getStringNotNull(""),
                            selectResponse.share_image.getStringNotNull("")
                        )
                    }
                }
                // After navigating, "gohomeone" is posted on the switchPageKey channel for its
                // listeners, once the screen gone back to has its view (and its listener) again.
                R.id.tvGoHome -> {
                    findNavController().navigateSafely(R.id.action_hsInvitationShareFragment_to_hsMainFragment)
                    LiveEventBus.get<String>(EventKeys.ChannelKeys.switchPageKey()).postDelay("gohomeone", 100)
                }
                // Same pattern as going home: navigate first, then post "goinvitationtwo" on the
                // switchPageKey channel after 100 ms.
                R.id.tvJoinMyInvitation -> {
                    findNavController().navigateSafely(R.id.action_hsInvitationShareFragment_to_hsWeddingElectronicInvitationFragment)
                    LiveEventBus.get<String>(EventKeys.ChannelKeys.switchPageKey()).postDelay("goinvitationtwo", 100)

                }
            }
        }
    }

    /**
     * A missing argument becomes an empty id rather than null. The result is delivered through
     * selectResult.
     */
    private fun loadInvitation() {
        viewModel.loadInvitation(
            arguments?.getString(
                "invitation_id"
            )
                .getStringNotNull("")
        )

    }

    /**
     * Fills the card from each new invitation value and handles photos that other screens send
     * back on the bus.
     */
    @SuppressLint("SetTextI18n")
    private fun observeData() {
        // Uses the same five-character name cut as the share title, so the on-screen title matches
        // the shared one.
        viewModel.selectResult.observe(viewLifecycleOwner) { selectResponse ->
            val groom =
                if (selectResponse.groom.getStringNotNull("").length > 5) selectResponse.groom.getStringNotNull("")
                    .substring(0, 5) else selectResponse.groom.getStringNotNull("")
            val bride =
                if (selectResponse.bride.getStringNotNull("").length > 5) selectResponse.bride.getStringNotNull("")
                    .substring(0, 5) else selectResponse.bride.getStringNotNull("")
            binding.tvTitleWeeding.text = groom + "&" + bride + "的婚礼邀请函"
            binding.tvWhenWhereJoin.text = selectResponse.marriage_msg.getStringNotNull("")
            // Loads the share image with a corner radius of 6.
            GlideUtils.loadImgWithRadius(
                activity,
                binding.ivWeddingImage,
                selectResponse.share_image.getStringNotNull(""),
                6
            )
        }
        // Tied to the view lifecycle, so events stop when the view is destroyed. The 2000 ms gap
        // is measured against lastCropTime. With events at 1000, 2500 and 3100 ms, the first is
        // handled, the second is dropped (1500 is not above 2000), and the third is handled (2100
        // is above 2000). Photos that come straight from launchPicker do not pass through this
        // check.
        LiveEventBus.get<CropImageEventBean>("photopath_select")
            .observe(viewLifecycleOwner) {
                // 防抖动，间隔时间大于2秒才处理
                if (System.currentTimeMillis() - lastCropTime > 2000) {
                    lastCropTime = System.currentTimeMillis()
                    updateInvitationImage(it)
                }
            }
    }

    /**
     * Opens the gallery for one image, with the camera off and cropping on, and with compression
     * on for files of 100 KB or more. The compressed, cropped and camera files are all named after
     * the current time in milliseconds.
     */
    private fun launchPicker(requestCode: Int, message: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCompress(true)
            .compressQuality(90) // 图片压缩后输出质量 0~ 100
            .minimumCompressSize(100) //  100kb以内的图片不压缩
            .isOpenClickSound(false)   //是否开启点击声音
            .isEnableCrop(true)    //是否剪裁
            .isCamera(false)
            .freeStyleCropEnabled(false)    //裁剪框是否可拖拽
            .synOrAsy(false)
            .renameCompressFile(System.currentTimeMillis().toString() + ".jpg")
            .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
            .cameraFileName(System.currentTimeMillis().toString() + ".jpg")
            .withAspectRatio(requestCode, message)
            .circleDimmedLayer(false) // 是否圆形裁剪
            .showCropFrame(true)    //是否显示裁剪边框
            .imageEngine(GlideEngines.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each result is tagged with this fragment's name, so updateInvitationImage
                // accepts it.
                override fun onResult(result: MutableList<LocalMedia>) {
                    // 结果回调
                    for (media in result) {
                        // 是否裁剪过
                        val croppedImages = CropImageEventBean(if (!TextUtils.isEmpty(media.androidQToPath)) {
                            // The path is chosen in this order: androidQToPath when it is not
                            // empty; the cut path when the image was cut but not compressed; the
                            // original path when it was neither cut nor compressed; otherwise the
                            // compressed path. A cut and compressed image therefore uses
                            // compressPath.
                            media.androidQToPath
                        } else (if (media.isCut && !media.isCompressed) {
                            // 裁剪过
                            media.cutPath
                        } else (if (!media.isCut && !media.isCompressed) {
                            // 原图
                            media.realPath
                        } else {
                            // 压缩过
                            media.compressPath
                        })),"HsInvitationShareFragment")
                        updateInvitationImage(croppedImages)
                    }
                }

                // Cancelling the picker leaves the current image as it is.
                override fun onCancel() {
                }
            })
    }

    /**
     * Shared end point for photos from the picker and from the bus.
     */
    private fun  updateInvitationImage(croppedImages: CropImageEventBean) {

        // Sent on every call, before the source check, so photos meant for other screens also
        // trigger this event.
        LiveEventBus.get<String>("photofinishactivity").post("")
        // 只处理本页面发起的图片选择
        if (croppedImages != null && "HsInvitationShareFragment" == croppedImages.messageResouce) {
            Logger.d("我要分享的图片选择HsInvitationShareFragment")

            // A missing path becomes an empty string. It is uploaded together with the invitation
            // id from the arguments.
            val imagePath = croppedImages.imagePath.getStringNotNull("")
            viewModel.uploadImage(
                imagePath, arguments?.getString(
                    "invitation_id"
                ).getStringNotNull("")
            )
        }

    }

    /**
     * Posts "playMusic" on the music channel with a 600 ms delay, before the fragment itself is
     * torn down.
     */
    override fun onDestroy() {
        LiveEventBus.get<String>(EventKeys.ChannelKeys.musicKey()).postDelay("playMusic", 600)
        super.onDestroy()

    }
}
