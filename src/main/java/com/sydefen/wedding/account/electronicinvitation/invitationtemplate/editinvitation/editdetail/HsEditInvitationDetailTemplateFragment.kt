/*
 * Hosts a web-rendered invitation editor: an AgentWeb view loads pages addressed as baseUrl plus a
 * page index, and the fragment drives the page through JavaScript calls (skipPage, skipPageTwo,
 * showEditBtn, hideEditBtn, getPageScrollTop). Page events come back over an event bus key and are
 * dispatched by eventId to a time picker, a text popup, the image picker, a screenshot upload, or
 * other screens. A MediaPlayer and a rotating icon follow the musicPlaying flag, which pause,
 * resume, preview and navigation save and restore through extra flags. The view model supplies
 * details, cover pages and reload triggers, while pageIndex is shared by the cover dialog, page
 * insertion and reloads. initViews reads the ids and baseUrl from arguments before it creates the
 * web view and starts the detail load.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.shop.callback.InvitationEditListener
import app.shop.callback.TextInputListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.entitiy.CropImageEventBean
import com.sydefen.core.entitiy.GetCoverImgResponse
import com.sydefen.core.entitiy.RefreshResponse
import com.sydefen.core.entitiy.SprtScanResponse
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.HsEditInvitationBottomDialog
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.HsEditInvitationTemplateViewModel
import com.sydefen.wedding.adapter.HsEditInvitationDetailMAdapter
import com.sydefen.wedding.bean.ChangeBasicAddpagerSuccessBean
import com.sydefen.wedding.bean.InvitationEventBean
import com.sydefen.wedding.databinding.HsFragmentH5EditDetailTemplateBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.glide.GlideEngines
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.recyclerext.expandClickArea
import com.sydefen.wedding.utils.AndroidBug5497Workaround
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.GsonUtil
import com.sydefen.wedding.utils.getDateStr
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.getStringToCalendar
import com.sydefen.wedding.utils.encodeUrl
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.showCallDialog
import com.sydefen.wedding.web2.JsBridge
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Hilt-injected fragment bound to the edit-detail layout, with binding access and loading dialogs
 * supplied by its generated base class.
 */
@AndroidEntryPoint
class HsEditInvitationDetailTemplateFragment :
    Hilt_HsEditInvitationDetailTemplateFragment<HsFragmentH5EditDetailTemplateBinding>(R.layout.hs_fragment_h5_edit_detail_template) {

    companion object {
    }

    /**
     * Read from the "invitation_id" argument; while empty, the settings button returns without
     * navigating.
     */
    private var invitationId: String = ""
    /**
     * Read from the "invitationmodelid" argument and passed to almost every view model call and
     * onward navigation.
     */
    private var modelId: String = ""
    private var closeIconUrl: String = ""
    private var openIconUrl: String = ""
    /**
     * Prefix to which a page index or page string is appended directly, so the first page is
     * baseUrl + "0".
     */
    private var baseUrl: String = ""
    /**
     * The image fields below are filled by an "imgChange" page event and read only later, when
     * handleCropResult uploads the picked image.
     */
    private var deleteImgUrl: String = ""
    private var imageId: String = ""
    private var imageStatus: String = ""
    private var imageAttrId: String = ""
    /**
     * Raw string returned by getPageScrollTop; it is appended as "&scrollTop=" to a reload URL
     * only when scrollEnabled is true.
     */
    private var scrollTop: String = "0"
    private var needScreenshot: String = ""
    /**
     * "1" while previewing and "2" while editing; it is only written in this fragment.
     */
    private var previewMode: String = "2"
    /**
     * True only when the invitation's template_type is "2".
     */
    private var scrollEnabled: Boolean = false
    private var urlIndex: Int = 0
    /**
     * Zero-based index of the page being edited; it is set by cover dialog callbacks,
     * "appScreenShotIndex" events and page insertion, and it is used for reloads and skipPage
     * calls.
     */
    private var pageIndex: Int = 0

    // Anti-duplicate photo callback
    private var lastPhotoTime: Long = 0

    // Popup, web view and music player state
    private var popupView: BasePopupView? = null
    /**
     * Stays null until setupAgentWeb runs, so every JavaScript call goes through safe calls and
     * does nothing before then.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Created lazily by playMusic; releaseMusic and the error listener set it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Whether music should be playing; the icon follows this flag, and the prepared listener
     * starts playback only when it is true.
     */
    private var musicPlaying = false
    /**
     * Saved in onPause and read in onResume to bring music back after the fragment returns.
     */
    private var musicPlayingOnPause = false
    /**
     * Saved before opening settings; the "playMusic" bus event restarts music only when this is
     * true.
     */
    private var resumeMusicOnPlay = false
    /**
     * Saved when entering preview, so that leaving preview stops music only when it was off
     * beforehand.
     */
    private var musicPlayingBeforePreview = false
    /**
     * Cached rotation animation, loaded once by loadRotateAnimation.
     */
    private var rotateAnimation: Animation? = null

    // Load state
    private var musicPrepared = false
    /**
     * Set once, when a page first reports 100% progress and the "establish_success" argument is
     * empty.
     */
    private var pageLoaded = false

    /**
     * The view model is scoped to this fragment, so its LiveData and coverImages survive view
     * recreation while the fragment is on the back stack.
     */
    internal val viewModel: HsEditInvitationTemplateViewModel by viewModels()

    // ==================== Navigation ====================

    private fun loadPageUrl(url: String) {
        agentWeb?.webCreator?.webView?.loadUrl(url)
    }

    /**
     * isNew selects skipPageTwo(pageId,url) over skipPage(url); both values are inserted unquoted,
     * so a url of "3" reaches the page as the number literal in skipPage(3). The JavaScript result
     * is ignored.
     */
    private fun callPageJs(url: String, pageId: String, isNew: Boolean) {
        if (isNew) {
            Logger.debug("我调用js的方法:javascript:skipPageTwo(${pageId},${url})")
            agentWeb?.webCreator?.webView?.evaluateJavascript(
                "javascript:skipPageTwo(${pageId},${url})"
            ) { }
        } else {
            Logger.debug("我调用js的方法:javascript:skipPage(${url})")
            agentWeb?.webCreator?.webView?.evaluateJavascript(
                "javascript:skipPage(${url})"
            ) { }
        }
    }

    /**
     * Opens the cover list over viewModel.coverImages, with the current pageIndex selected;
     * outside touches and back do not close it, and it is destroyed on dismiss, so each call
     * builds a new dialog.
     */
    private fun showCoverDialog() {
        XPopup.Builder(requireActivity())
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isViewMode(true)
            .customHostLifecycle(lifecycle)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                HsEditInvitationDetailDialog(
                    requireActivity(), viewModel.coverImages,
                    object : InvitationEditListener {
                        // Records the chosen page, then asks the web page to jump to it.
                        override fun onCoverSelected(
                            item: GetCoverImgResponse, clickPosition: Int,
                            pageId: String, isNewCover: Boolean,
                        ) {
                            pageIndex = clickPosition
                            callPageJs(clickPosition.toString(), pageId, isNewCover)
                        }

                        // Records the clicked position before navigating, because the "addSuccess"
                        // handler in onCreate inserts the new page relative to pageIndex.
                        override fun onCoverListChanged(
                            covers: List<GetCoverImgResponse>?,
                            firstCover: GetCoverImgResponse?, clickPosition: Int,
                        ) {
                            pageIndex = clickPosition
                            findNavController().navigate(
                                R.id.hsInvitationAddPagerFragment,
                                Bundle().apply {
                                    putString("addpagerid", invitationId.getStringNotNull(""))
                                    putString("modelid", modelId)
                                }
                            )
                        }

                        // Asks for confirmation before the page identified by sortId is deleted.
                        override fun onCoverEdit(
                            sortId: String, item: GetCoverImgResponse,
                            position: Int, adapter: HsEditInvitationDetailMAdapter?
                        ) {
                            deleteIntation(sortId, modelId.getStringNotNull(""), position, adapter)
                        }

                        // Takes the adapter's selected position when an adapter is given,
                        // otherwise keeps pageIndex, then asks the view model to delete with the
                        // sort string.
                        override fun onCoverDialogShow(
                            sortStr: String, adapter: HsEditInvitationDetailMAdapter?,
                            dialog: HsEditInvitationDetailDialog?
                        ) {
                            pageIndex = adapter?.getSelectedPosition() ?: pageIndex
                            viewModel.deleteInvitation(
                                sortStr, modelId, adapter = adapter, dialog = dialog
                            )
                        }
                    },
                    pageIndex
                )
            )
            .show()
    }

    // ==================== Capture ====================

    private fun captureWebView(webView: WebView?): Bitmap? {
        // capturePicture records the whole content, not only the visible part, so the bitmap can
        // be tall: a 1080 by 5000 content at 4 bytes per pixel for ARGB_8888 takes about 21.6 MB.
        // A zero-sized picture yields null.
        if (webView == null) return null
        val picture = webView.capturePicture()
        if (picture == null || picture.width <= 0 || picture.height <= 0) return null
        val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(bitmap))
        return bitmap
    }

    // ==================== Image Picker ====================

    private fun openGallery(widthMm: String, heightMm: String) {
        // Single image, no camera, cropped with a fixed aspect ratio taken from the page's width
        // and height strings; "90.5" becomes 90.5f and then 90, and a non-numeric string throws
        // NumberFormatException. Output files are named after the current time in milliseconds.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCompress(true)
            .compressQuality(90)
            .minimumCompressSize(100)
            .isOpenClickSound(false)
            .isEnableCrop(true)
            .isCamera(false)
            .freeStyleCropEnabled(false)
            .showCropGrid(false)
            .withAspectRatio(widthMm.toFloat().toInt(), heightMm.toFloat().toInt())
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .synOrAsy(false)
            .renameCompressFile("${System.currentTimeMillis()}.jpg")
            .renameCropFileName("${System.currentTimeMillis()}.jpg")
            .cameraFileName("${System.currentTimeMillis()}.jpg")
            .imageEngine(GlideEngines.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                // Picks one path per item: the Android Q copy when present, then the crop path if
                // the image was cropped but not compressed, the real path if it was neither, and
                // otherwise the compressed path. Each item is tagged with this fragment's name so
                // that handleCropResult accepts it.
                override fun onResult(result: List<LocalMedia>) {
                    for (media in result) {
                        var path: String
                        val cropEvent: CropImageEventBean
                        if (!TextUtils.isEmpty(media.androidQToPath)) {
                            path = media.androidQToPath
                            cropEvent = CropImageEventBean(path, "HsEditInvitationDetailTemplateFragment")
                        } else if (media.isCut && !media.isCompressed) {
                            path = media.cutPath
                            cropEvent = CropImageEventBean(path, "HsEditInvitationDetailTemplateFragment")
                        } else if (!media.isCut && !media.isCompressed) {
                            path = media.realPath
                            cropEvent = CropImageEventBean(path, "HsEditInvitationDetailTemplateFragment")
                        } else {
                            path = media.compressPath
                            cropEvent = CropImageEventBean(path, "HsEditInvitationDetailTemplateFragment")
                        }
                        handleCropResult(cropEvent)
                    }
                }
            })
    }

    // ==================== JS Bridge Actions ====================

    private fun deleteIntation(
        pageId: String, modelId: String, deletePosition: Int,
        adapter: HsEditInvitationDetailMAdapter?
    ) {
        // Shows a confirmation dialog that cannot be cancelled from outside;
        // DeleteIntationConvertListener receives this fragment and the page, model, position and
        // adapter to act on.
        NiceDialog.newInstance()
            .setLayoutId(R.layout.dialog_confirm_receipt)
            .setConvertListener(DeleteIntationConvertListener(this, pageId, modelId, deletePosition, adapter))
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * Runs asynchronously: scrollTop changes only when the callback arrives, after this call
     * returns. A null result becomes "0".
     */
    private fun fetchScrollTop() {
        agentWeb?.webCreator?.webView?.evaluateJavascript(
            "javascript:getPageScrollTop()",
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    scrollTop = value.getStringNotNull("0")
                    Logger.debug("我想知道滑轮的高度" + value)
                }
            }
        )
    }

    // ==================== Click Listeners ====================

    private fun initClickListeners() {
        // The toolbar back arrow pops this fragment off the navigation stack.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Enlarges the music icon's touch area so the small icon is easier to tap.
        binding.ivMusicLogo.expandClickArea(200, 300)
        binding.apply {
            // clickNoRepeatAll guards all these views against rapid repeated taps and routes every
            // click through one when on the view id.
            arrayOf(ivMusicLogo, llBootom, llSetting, llEditTextPage, llPreView, tvPreview, llSend).clickNoRepeatAll {
                when (it.id) {
                    // Acts on the old value of musicPlaying and flips it afterwards: when it is
                    // false, the icon spins, the open icon loads and the current track plays or
                    // resumes.
                    R.id.ivMusicLogo -> {
                        if (musicPlaying) {
                            clearViewAnimation(binding.ivMusicLogo)
                            GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, closeIconUrl)
                            pauseMusic()
                        } else {
                            binding.ivMusicLogo.startAnimation(loadRotateAnimation())
                            GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
                            playOrResume(viewModel.currentId)
                        }
                        musicPlaying = !musicPlaying
                    }

                    // Only requests the covers; the coverImagesLoaded observer opens the dialog
                    // once they arrive.
                    R.id.llEditTextPage -> viewModel.loadCoverImages(modelId)

                    // Entering preview always starts music and hides the page's edit buttons with
                    // argument "1"; the bottom bar is swapped for the exit-preview text.
                    R.id.llPreView -> {
                        musicPlayingBeforePreview = musicPlaying
                        startRotateMusic()
                        setEditButton(false, "1")
                        previewMode = "1"
                        binding.llBootom.visibility = View.GONE
                        binding.tvPreview.visibility = View.VISIBLE
                    }

                    // Does nothing until the invitation has loaded; the "invitation_id" key
                    // carries modelId, and the owner id comes from the invitation.
                    R.id.llSend -> {
                        viewModel.invitation.value?.let {
                            stopMusicIcon()
                            findNavController().navigate(
                                R.id.hsInvitationShareFragment,
                                Bundle().apply {
                                    putString("invitation_id", modelId.getStringNotNull(""))
                                    putString("owner_userid", it.user_id.getStringNotNull(""))
                                }
                            )
                        }
                    }

                    // Remembers whether music was on, so the "playMusic" bus event can restore it
                    // after the settings screen.
                    R.id.llSetting -> {
                        if (isEmpty(invitationId)) return@clickNoRepeatAll
                        resumeMusicOnPlay = musicPlaying
                        stopMusicIcon()
                        findNavController().navigate(
                            R.id.hsInvitationInfoEditFragment,
                            Bundle().apply {
                                putString("invitation_id", invitationId)
                                putString("modelid", modelId)
                                putSerializable("detailinfo", viewModel.invitation.value)
                            }
                        )
                    }

                    // Leaving preview shows the edit buttons again and keeps music on only when it
                    // was already playing before preview.
                    R.id.tvPreview -> {
                        setEditButton(true, "1")
                        previewMode = "2"
                        binding.llBootom.visibility = View.VISIBLE
                        binding.tvPreview.visibility = View.GONE
                        if (!musicPlayingBeforePreview) stopMusicIcon()
                    }
                }
            }
        }
    }

    // ==================== Music ====================

    private fun playMusic(url: String?) {
        // Builds the player and its listeners only once, then sets the source and prepares it
        // asynchronously; an empty url returns early, and any exception is logged while the state
        // flags are left unchanged.
        if (isEmpty(url)) return
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                // Preparation may finish after the user has toggled music off, so playback starts
                // only when musicPlaying is still true.
                mediaPlayer?.setOnPreparedListener {
                    Logger.debug("音频准备好了")
                    musicPrepared = true
                    if (musicPlaying && !mediaPlayer!!.isPlaying) {
                        mediaPlayer?.start()
                    }
                }
                // Releases the player and drops the reference so that the next playOrResume builds
                // a fresh one; returning true marks the error as handled, so MediaPlayer does not
                // also call the completion listener.
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    Logger.debug("音频播放错误")
                    if (mp != null) {
                        try {
                            mediaPlayer?.pause()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                    true
                }
                // The track loops only while preview is showing; in edit mode it stops at its end.
                mediaPlayer?.setOnCompletionListener {
                    Logger.debug("音频完成播放")
                    if (binding.tvPreview.visibility == View.VISIBLE) {
                        it?.seekTo(0)
                        it?.start()
                    }
                }
            }
            mediaPlayer?.setDataSource(encodeUrl(url))
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            Logger.debug("出现了问题" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Pauses before release; musicPrepared is cleared so the next play prepares again.
     */
    private fun releaseMusic() {
        if (mediaPlayer != null) {
            pauseMusic()
            mediaPlayer?.release()
            // A released player cannot be reused
            mediaPlayer = null
            musicPrepared = false
        }
    }

    /**
     * The url is used only when a player must be prepared; a prepared, paused player resumes its
     * current track.
     */
    private fun playOrResume(url: String?) {
        if (mediaPlayer == null || !musicPrepared) {
            playMusic(url)
        } else if (!mediaPlayer!!.isPlaying) {
            mediaPlayer?.start()
        }
    }

    /**
     * pause() is called only while the player is playing.
     */
    private fun pauseMusic() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
    }

    /**
     * With no player, this falls back to playMusic, which starts playback only if musicPlaying is
     * true once it is prepared.
     */
    private fun changeMusic(url: String?) {
        if (mediaPlayer == null) {
            playMusic(url)
        } else {
            // reset() returns the player to the idle state, which setDataSource requires.
            // musicPrepared is cleared until the new track has been prepared.
            musicPrepared = false
            mediaPlayer?.stop()
            try {
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(encodeUrl(url))
                mediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ==================== Crop Result ====================

    private fun handleCropResult(event: CropImageEventBean?) {
        // The "photofinishactivity" notice is posted before any check, even for a null event. Only
        // events tagged with this fragment's name upload, using the image context saved by the
        // last "imgChange" event together with the web view and the screenshot flag.
        LiveEventBus.get<String>("photofinishactivity").post("")
        if (event == null) return
        if ("HsEditInvitationDetailTemplateFragment" == event.messageResouce.getStringNotNull()) {
            Logger.debug("我要分享的图片选择HsEditInvitationDetailTemplateFragment" + event.imagePath)
            viewModel.uploadImage(
                imageAttrId, modelId, event.imagePath.getStringNotNull(""),
                deleteImgUrl.getStringNotNull(""), imageId.getStringNotNull(""),
                imageStatus.getStringNotNull(""), urlIndex, agentWeb, needScreenshot
            )
        }
    }

    // ==================== Time Picker ====================

    private fun showTimePicker(sprtScan: SprtScanResponse) {
        // The current time string is taken from text[index] when index is in range; an empty
        // result shows no picker.
        val selectedText = if (sprtScan.index <=
            sprtScan.text.size - 1
        ) sprtScan.text[sprtScan.index].time else ""
        if (isEmpty(selectedText)) return
        Logger.debug("当前我选择的时间是什么呢" + selectedText + "日历" +
                selectedText.getStringToCalendar("HH:mm").time)
        // Writes the picked time back into the list before sending it, so the page receives the
        // updated list: picking 18:30 sends "18:30" as the value and "18" as the hour.
        val builder = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                if (sprtScan.text != null && sprtScan.text.isNotEmpty() &&
                    sprtScan.index <= sprtScan.text.size - 1
                ) {
                    val timeStr = date.getDateStr("HH:mm")
                    sprtScan.text[sprtScan.index].time =
                        date.getDateStr("HH:mm").getStringNotNull("")
                    viewModel.updateText(
                        sprtScan.page_id.getStringNotNull(""),
                        sprtScan.text,
                        sprtScan.url_index, sprtScan.index.toString(),
                        "time", agentWeb, timeStr.getStringNotNull(""),
                        date.getDateStr("HH").getStringNotNull("")
                    )
                }
            }
        })
        // The six flags are year, month, day, hour, minute and second, so only hour and minute
        // wheels show; they wrap around and start at the current "HH:mm" value.
        val pvTime = builder
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isCyclic(true)
            .setLabel("", "", "", "", "", "")
            .setDate(selectedText.getStringToCalendar("HH:mm"))
            .setCancelColor(UIString.getColor(R.color.hs_color_FFFC3455))
            .setSubmitColor(UIString.getColor(R.color.hs_color_FFFC3455))
            .isAlphaGradient(true)
            .build()
        // Turns the picker dialog into a full-width bottom sheet with a slide animation and 30%
        // dim.
        val dialog = pvTime.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.getDialogContainerLayout().layoutParams = params
            val window = dialog.window
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
                window.setDimAmount(0.3f)
            }
        }
        pvTime.show()
    }

    // ==================== Button Visibility ====================

    private fun setEditButton(visible: Boolean, pageIndex: String) {
        // Builds a call such as "javascript:hideEditBtn(1)"; the pageIndex parameter hides the
        // field of the same name and is inserted unquoted.
        Logger.debug("我调用js的方法:javascript:" +
                "${if (visible) "showEditBtn(" else "hideEditBtn("}${pageIndex})")
        agentWeb?.webCreator?.webView?.evaluateJavascript(
            "javascript:${if (visible) "showEditBtn(" else "hideEditBtn("}${pageIndex})"
        ) { }
    }

    /**
     * Uses argument "3" in preview and "2" in edit mode, then dismisses the mask popup shown
     * during a screenshot.
     */
    private fun refreshEditBtn() {
        setEditButton(true, if (binding.tvPreview.visibility == View.VISIBLE) "3" else "2")
        popupView?.dismiss()
    }

    // ==================== Animation ====================

    private fun loadRotateAnimation(): Animation? {
        // Loaded once and reused; the linear interpolator keeps the spin at a constant speed.
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_loading_anim)
            rotateAnimation?.interpolator = LinearInterpolator()
        }
        return rotateAnimation
    }

    /**
     * Sets musicPlaying to true after requesting playback, so a player that is still preparing
     * starts once it is ready.
     */
    private fun startRotateMusic() {
        binding.ivMusicLogo.startAnimation(loadRotateAnimation())
        GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
        playOrResume(viewModel.currentId)
        musicPlaying = true
    }

    private fun clearViewAnimation(view: View) {
        view.clearAnimation()
    }

    /**
     * Clears the spin, shows the closed icon, pauses and records music as off.
     */
    private fun stopMusicIcon() {
        clearViewAnimation(binding.ivMusicLogo)
        GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, closeIconUrl)
        pauseMusic()
        musicPlaying = false
    }

    // ==================== Lifecycle ====================

    override fun onDestroyView() {
        // Cleanup runs before super, while the binding is still usable: the web view is destroyed,
        // the soft input mode set in initViews is replaced and the player is released.
        Logger.debug("onDestroyView")
        agentWeb?.webLifeCycle?.onDestroy()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        releaseMusic()
        clearViewAnimation(binding.ivMusicLogo)
        super.onDestroyView()
    }

    /**
     * Saves the music state before stopMusicIcon sets musicPlaying to false; in the reverse order
     * onResume would never restore music.
     */
    override fun onPause() {
        Logger.debug("onPause")
        musicPlayingOnPause = musicPlaying
        agentWeb?.webLifeCycle?.onPause()
        stopMusicIcon()
        super.onPause()
    }

    /**
     * Music is restored only when this fragment is the current navigation destination, so a screen
     * shown above it does not restart it; the double-bang throws if the controller has no
     * destination.
     */
    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        Logger.debug("音乐的状态" + musicPlayingOnPause)
        if (findNavController().currentDestination!!.id ==
            R.id.hsEditInvitationDetailTemplateFragment
        ) {
            Logger.debug("音乐进来了吗")
            if (musicPlayingOnPause) {
                binding.ivMusicLogo.startAnimation(loadRotateAnimation())
                GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
                playOrResume(viewModel.currentId)
                musicPlaying = true
            }
        }
        Logger.debug("音乐结束")
        super.onResume()
    }

    /**
     * The add-page screen's new page, observed once by the fragment, not its view: that screen
     * posts while it stands in this page's place and this page's view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get<ChangeBasicAddpagerSuccessBean>(
            EventKeys.addPagerKey()
        ).observe(this) {
            if (it == null) return@observe
            // Builds the new comma-separated page order: with ids [a,b,c] and pageIndex 0, the new
            // id goes in at 1, giving "a,new,b,c", and pageIndex becomes 1. With pageIndex 2, the
            // last position, it goes in at 2, giving "a,b,new,c", and pageIndex stays 2.
            if ("addSuccess" == it.eventId) {
                viewModel.coverImages.let { covers ->
                    if (covers == null || covers.size <= 0) return@observe
                    val ids = ArrayList<String>()
                    for (item in covers) {
                        ids.add(item.id.getStringNotNull(""))
                    }
                    var finalIds = ""
                    if (pageIndex == covers.size - 1) {
                        ids.add(pageIndex, it.eventStr.getStringNotNull())
                    } else {
                        ids.add(pageIndex + 1, it.eventStr.getStringNotNull())
                        pageIndex += 1
                    }
                    // Empty ids are skipped and the trailing comma is removed; if nothing remains,
                    // finalIds stays empty.
                    val idBuilder = StringBuilder()
                    if (ids.isNotEmpty()) {
                        for (id in ids) {
                            if (!isEmpty(id)) idBuilder.append(id).append(",")
                        }
                        if (!isEmpty(idBuilder.toString()) && idBuilder.toString().length > 1) {
                            finalIds = idBuilder.toString()
                                .substring(0, idBuilder.toString().length - 1)
                        }
                    }
                    viewModel.addPage(finalIds, modelId, it.eventStr.getStringNotNull())
                }
            }
        }
    }

    override fun initViews() {
        // Works around window resizing for the full-screen layout; together with ADJUST_RESIZE it
        // keeps page inputs above the keyboard.
        AndroidBug5497Workaround.assistActivity(activity)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.toolbarTitle.text = "示例婚礼电子请帖"

        // The arguments must be read before setupAgentWeb, since the first URL is built from
        // baseUrl.
        baseUrl = arguments?.getString("url", "").getStringNotNull("")
        invitationId = arguments?.getString("invitation_id", "").getStringNotNull()
        modelId = arguments?.getString("invitationmodelid", "").getStringNotNull()
        setupAgentWeb(baseUrl + "0")

        initClickListeners()

        // Restores music after the settings screen only when this fragment is current and music
        // was on before leaving.
        LiveEventBus.get<String>(EventKeys.playMusicKey()).observe(viewLifecycleOwner) {
            if ("playMusic" == it) {
                if (findNavController().currentDestination!!.id ==
                    R.id.hsEditInvitationDetailTemplateFragment &&
                    resumeMusicOnPlay
                ) {
                    binding.ivMusicLogo.startAnimation(loadRotateAnimation())
                    GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
                    playOrResume(viewModel.currentId)
                    musicPlaying = true
                }
            }
        }

        // Every emission opens a new cover dialog.
        viewModel.coverImagesLoaded.observe(viewLifecycleOwner) {
            showCoverDialog()
        }

        viewModel.count.observe(viewLifecycleOwner) {
            loadPageUrl(baseUrl + it)
            Logger.debug("当前的Url:$baseUrl$it")
        }

        // The current page index is posted to count, whose observer reloads that page.
        viewModel.detailLoaded.observe(viewLifecycleOwner) {
            // postValue delivers on the main thread later, so the reload happens after this
            // observer returns.
            viewModel.count.postValue(pageIndex.toString())
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) {
            showLoadingDialog()
        }

        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }

        // A new detail resets music to off with the closed icon and loads its track without
        // starting it, since musicPlaying is false when preparation ends.
        viewModel.invitationDetail.observe(viewLifecycleOwner) {
            musicPlaying = false
            viewModel.currentId = it.music.getStringNotNull("")
            openIconUrl = it.open_icon.getStringNotNull("")
            closeIconUrl = it.close_icon.getStringNotNull("")
            clearViewAnimation(binding.ivMusicLogo)
            GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, it.close_icon.getStringNotNull(""))
            changeMusic(it.music.getStringNotNull())
        }

        viewModel.invitation.observe(viewLifecycleOwner) {
            // Template type "1" shows the edit-text-page button without scrolling, "2" enables
            // scroll restore, and any other value turns off both.
            if ("1" == it.template_type.getStringNotNull("")) {
                scrollEnabled = false
                binding.llEditTextPage.visibility = View.VISIBLE
            } else {
                scrollEnabled = "2" == it.template_type.getStringNotNull("")
                binding.llEditTextPage.visibility = View.GONE
            }
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) {
            showLoadingDialog()
        }

        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }

        // The 2000 ms window drops a repeated delivery of the same pick; picker results in
        // openGallery call handleCropResult directly, without this check.
        LiveEventBus.get<CropImageEventBean>("photopath_select").observe(viewLifecycleOwner) {
            if (System.currentTimeMillis() - lastPhotoTime > 2000) {
                lastPhotoTime = System.currentTimeMillis()
                handleCropResult(it)
            }
        }

        // "reloadUrl" reloads the first page, "changePage" reloads the current pageIndex, and
        // "reloadUrlurlIndex" reloads the page named in the event, adding the saved scrollTop when
        // scrolling is enabled.
        LiveEventBus.get<RefreshResponse>(EventKeys.refreshKey())
            .observe(viewLifecycleOwner) {
                if ("reloadUrl" == it.refreshId.getStringNotNull("")) {
                    loadPageUrl(baseUrl + "0")
                } else if ("changePage" == it.refreshId.getStringNotNull("")) {
                    loadPageUrl(baseUrl + pageIndex.toString().getStringNotNull("0"))
                } else if ("reloadUrlurlIndex" == it.refreshId.getStringNotNull("")) {
                    loadPageUrl(baseUrl + it.refrePage.getStringNotNull(""))
                    if (scrollEnabled) {
                        loadPageUrl(
                            baseUrl + it.refrePage.getStringNotNull("") +
                                    "&scrollTop=" + scrollTop
                        )
                        Logger.debug(
                            "我滚动后的Url:$baseUrl" + it.refrePage.getStringNotNull("") +
                                    "&scrollTop=" + scrollTop
                        )
                    } else {
                        loadPageUrl(baseUrl + it.refrePage.getStringNotNull(""))
                    }
                }
            }

        // View-scoped handler on the same key as the one in onCreate; it reacts only to
        // "bootomEditDialogShow" and reopens the cover dialog.
        LiveEventBus.get<ChangeBasicAddpagerSuccessBean>(
            EventKeys.addPagerKey()
        ).observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if ("bootomEditDialogShow" == it.eventId) {
                showCoverDialog()
            }
        }

        // The event value is the new track URL; musicPlaying is set first so that the player
        // starts as soon as the new track is prepared.
        LiveEventBus.get<String>(EventKeys.changeMusicKey()).observe(viewLifecycleOwner) {
            musicPlaying = true
            binding.ivMusicLogo.startAnimation(loadRotateAnimation())
            GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
            viewModel.currentId = it
            changeMusic(viewModel.currentId)
        }

        // Only events whose origin matches this fragment's name are handled; the payload JSON is
        // parsed into SprtScanResponse, and a null result ends handling.
        LiveEventBus.get<InvitationEventBean>(EventKeys.invitationJsKey())
            .observe(viewLifecycleOwner, Observer {
                if (it == null) return@Observer
                val eventBean: InvitationEventBean = it
                if ("HsEditInvitationDetailTemplateFragment" ==
                    eventBean.eventOrigin.getStringNotNull()
                ) {
                    Logger.debug("======JS回调HsEditInvitationDetailTemplateFragment")
                    try {
                        val sprtScan =
                            GsonUtil.GsonToBean(it.eventStr, SprtScanResponse::class.java)
                                ?: return@Observer
                        try {
                            when {
                                "sportScran" == eventBean.eventId.getStringNotNull() -> {
                                    try {
                                        if (popupView == null) {
                                            popupView = XPopup.Builder(requireActivity())
                                                .popupAnimation(PopupAnimation.NoAnimation)
                                                .autoOpenSoftInput(false)
                                                .customHostLifecycle(lifecycle)
                                                .isViewMode(true)
                                                .hasShadowBg(false)
                                                .dismissOnTouchOutside(false)
                                                .dismissOnBackPressed(false)
                                                .asCustom(MaskEffectDialog(requireActivity()))
                                        }
                                        popupView?.show()
                                        Logger.debug("======JS截屏:$eventBean")
                                        if (agentWeb?.webCreator?.webView?.let { webView ->
                                                captureWebView(webView)
                                            } != null) {
                                            val webView = agentWeb?.webCreator?.webView
                                            viewModel.uploadUserPage(
                                                captureWebView(webView),
                                                sprtScan.delimg.getStringNotNull(""),
                                                sprtScan.user_page_id.getStringNotNull(""),
                                                modelId,
                                                sprtScan.status.getStringNotNull("")
                                            )
                                        }
                                    } finally {
                                        refreshEditBtn()
                                    }
                                }

                                "textChange" == eventBean.eventId -> {
                                    // Requests the scroll position before leaving, so a later
                                    // reload can return to it; the current scrollY is also passed
                                    // to the info screen.
                                    if (scrollEnabled) fetchScrollTop()
                                    stopMusicIcon()
                                    findNavController().navigate(
                                        R.id.hsInvitationInfoFragment,
                                        Bundle().apply {
                                            putString("model_Id", sprtScan.invitation_id.getStringNotNull(""))
                                            putString("invitationfrom", "EDITEVENT")
                                            putString("url_index", sprtScan.url_index.toString())
                                            agentWeb?.webCreator?.webView?.let { wv ->
                                                putInt("webviewscrolly", wv.scrollY)
                                            }
                                        }
                                    )
                                }

                                "timeInfoChange" == eventBean.eventId -> {
                                    showTimePicker(sprtScan)
                                }

                                "textInfoChange" == eventBean.eventId -> {
                                    // Opens a text input popup; the entered text replaces
                                    // text[index] and is sent as a "text" update when the index is
                                    // in range.
                                    XPopup.Builder(requireActivity())
                                        .autoOpenSoftInput(true)
                                        .customHostLifecycle(lifecycle)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .asCustom(
                                            HsEditInvitationBottomDialog(
                                                requireActivity(), "",
                                                object : TextInputListener {
                                                    override fun onTextEntered(text: String?) {
                                                        Logger.debug("我当前是什么呢" + text)
                                                        if (sprtScan.index <= sprtScan.text.size - 1) {
                                                            (sprtScan.text[sprtScan.index]).text =
                                                                text.getStringNotNull("")
                                                            viewModel.updateText(
                                                                sprtScan.page_id
                                                                    .getStringNotNull(""),
                                                                sprtScan.text,
                                                                sprtScan.url_index,
                                                                sprtScan.index.toString(),
                                                                "text", agentWeb,
                                                                text.getStringNotNull("")
                                                            )
                                                        }
                                                    }
                                                }
                                            )
                                        )
                                        .show()
                                }

                                "imgChange" == eventBean.eventId -> {
                                    Logger.debug("imgChange:${eventBean.eventStr}")
                                    // Saves the image context that handleCropResult needs after
                                    // the picker returns, then opens the picker with the page's
                                    // aspect ratio.
                                    deleteImgUrl = sprtScan.delimg.getStringNotNull("")
                                    imageId = sprtScan.image_id.getStringNotNull("")
                                    imageStatus = sprtScan.status.getStringNotNull("")
                                    urlIndex = sprtScan.url_index
                                    imageAttrId = sprtScan.image_attr_id
                                    needScreenshot = sprtScan.need_screenshot.getStringNotNull("")
                                    openGallery(sprtScan.img_wid, sprtScan.img_hei)
                                }

                                "appScreenShotIndex" == eventBean.eventId -> {
                                    // Only records which page the web view reports as current.
                                    pageIndex = sprtScan.url_index
                                }

                                "skipAppMapForLocation" == eventBean.eventId -> {
                                    // Opens the map with the event's address as both address and
                                    // search text and its name as the detail address.
                                    findNavController().navigate(
                                        R.id.hsMapFragment,
                                        Bundle().apply {
                                            putString("address", sprtScan.address.getStringNotNull(""))
                                            putString("detailaddress", sprtScan.name.getStringNotNull(""))
                                            putString("serachadress", sprtScan.address.getStringNotNull(""))
                                            putString("city", "上海")
                                        }
                                    )
                                    Logger.debug("skipAppMapForLocation:${eventBean.eventStr}")
                                }
                            }
                        } catch (e: Exception) {
                            Logger.debug("Js解析失败")
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        Logger.debug("Js解析失败")
                        e.printStackTrace()
                    }
                }
            })

        // After an edit succeeds, the web page jumps back to the current page through skipPage.
        viewModel.editSuccess.observe(viewLifecycleOwner) {
            callPageJs(pageIndex.toString(), "", false)
        }

        // Starts the first detail load; its results reach the observers registered above.
        viewModel.loadInvitationDetails(modelId, true, load = true)
    }

    // ==================== WebView Setup ====================

    private fun setupAgentWeb(finalUrl: String) {
        // Creates the web view inside llAgentWeb with cached settings, a colored progress
        // indicator and an error page whose tvClickAgent view retries the load, then loads
        // finalUrl at once.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llAgentWeb,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(UIString.getColor(R.color.hs_color_EF2356))
            .setAgentWebWebSettings(CacheAgentWebSettings())
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView?, handler: SslErrorHandler?, error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // tel: links open a call dialog instead of loading; taps within 600 ms of the
                    // last one are ignored, and true is returned in both cases so that the web
                    // view never navigates to the link.
                    val uri = request?.url
                    if (uri.toString().startsWith("tel:")) {
                        if (!ClickThrottle.isFastClick(600)) {
                            showCallDialog(activity, childFragmentManager, uri.toString())
                        }
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            .setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Marks the page as loaded once, at 100% progress, and only when no
                    // "establish_success" argument was given.
                    if (isEmpty(arguments?.getString("establish_success")) &&
                        view != null && newProgress == 100 && !pageLoaded
                    ) {
                        pageLoaded = true
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                }
            })
            .setMainFrameErrorView(
                R.layout.hs_agentweb_error_page,
                R.id.tvClickAgent
            )
            .createAgentWeb()
            .ready()
            .go(finalUrl)

        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.webCreator?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Exposes JsBridge to page scripts as "android", tagged with this fragment's name, the
        // same name the page-event observer requires as eventOrigin.
        agentWeb?.jsInterfaceHolder?.addJavaObject(
            "android",
            JsBridge("HsEditInvitationDetailTemplateFragment")
        )
    }
}
