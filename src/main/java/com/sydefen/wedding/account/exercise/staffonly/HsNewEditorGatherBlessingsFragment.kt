/*
 * Creates or edits a photo-likes task: in edit mode it fills the form from the serialized task
 * passed in arguments, lets the user pick images that are uploaded to Qiniu storage, checks the
 * form and submits it through the view model. Picked and existing photos share one list,
 * viewModel.localMedia, which the adapter shows directly; each item's fromWebNetUrl holds its
 * storage key, and submit collects these keys into uploadedKeys. uploadingCount blocks submit and
 * back while uploads run. Server photos removed by the user go into selectedPictures and are
 * deleted after a save. Keys uploaded in this session go into pictureUrls and are deleted when the
 * user backs out. A Qiniu token is needed before the gallery opens.
 */
package com.sydefen.wedding.account.exercise.staffonly

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydefen.core.config.AppUrls
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListData
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.ImageGridImageDraggableAdapter
import com.sydefen.wedding.bean.LocalMediaCustom
import com.sydefen.wedding.databinding.HsFragmentNewEditorGatherBlessBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.glide.GlideEngines
import com.sydefen.wedding.utils.MD5Utils
import com.sydefen.wedding.utils.QiniuYunManageUtils
import com.sydefen.wedding.utils.RandomUntil
import cc.shinichi.library.ImagePreview
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadOptions
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 新增修改照片点赞页 Fragment
 */
@AndroidEntryPoint
class HsNewEditorGatherBlessingsFragment :
    Hilt_HsNewEditorGatherBlessingsFragment<HsFragmentNewEditorGatherBlessBinding>(
        R.layout.hs_fragment_new_editor_gather_bless
    ) {

    companion object

    private val viewModel: HsNewEditorGatherBlessingsViewModel by viewModels()

    /**
     * Built lazily, either while edit data fills in or in setupPhotoList; the upload and fill
     * paths rebuild it if it is still null.
     */
    private var photoAdapter: ImageGridImageDraggableAdapter? = null
    /**
     * Task being edited; it is null in add mode or when the argument is missing, and then
     * fillEditorData does nothing.
     */
    private var editorData: PhotoLikesTaskStatusListData? = null
    /**
     * Id of the task being edited, passed to editPhotoLikesTask; it stays "" in add mode.
     */
    private var editorId: String = ""
    /**
     * "0" means add and "1" means edit; any other value fills nothing and submits nothing.
     */
    private var editMode: String = ""

    /** 正在上传中的图片数 */
    private var uploadingCount = 0

    // ------------------------------------------------------------------
    // 生命周期
    // ------------------------------------------------------------------

    override fun initViews() {
        // When arguments is null, toString() on the null result gives the text "null", which
        // matches neither mode.
        editMode = arguments?.getString("editnew_editor", "").toString()
        editorData = arguments?.getSerializable("editor_data") as PhotoLikesTaskStatusListData?
        setupViews()
        bindListeners()
        observeResults()
    }

    // ------------------------------------------------------------------
    // 初始化
    // ------------------------------------------------------------------

    private fun setupViews() {
        // The same title is used in both modes.
        binding.toolbarTitle.text = getString(R.string.hs_add_new_edit)

        when (editMode) {
            "0" -> { /* 新增模式，无需填充 */ }
            "1" -> fillEditorData()
        }

        // In edit mode with photos, the adapter was already built during filling, so this builds a
        // second adapter over the same localMedia list and replaces the first.
        setupPhotoList()
        // Fetches the token up front so the add-picture button can open the gallery at once.
        fetchData()
    }

    private fun fetchData() {
        // Called without the flag, so tokenResult is not meant to open the gallery here; the
        // add-picture path passes true instead.
        viewModel.getQiniuToken()
    }

    private fun fillEditorData() {
        editorData?.apply {
            editorId = "$id"
            binding.etBridegroomName.setText(bridegroom_name)
            binding.etBridegroomPhoneInput.setText(bridegroom_phone)
            binding.etBrideName.setText(bride_name)
            binding.eTbridePhone.setText(bride_phone)

            // An empty or unknown brand leaves the radio group unchanged.
            if (!TextUtils.isEmpty(brand)) {
                when (brand) {
                    "HS" -> binding.rgRadioGroup.check(R.id.rbHs)
                    "LK" -> binding.rgRadioGroup.check(R.id.rbLK)
                    "MGN" -> binding.rgRadioGroup.check(R.id.rbMGN)
                    "K" -> binding.rgRadioGroup.check(R.id.rbK)
                }
            }

            try {
                if (!TextUtils.isEmpty(photo_url)) {
                    // photo_url is a JSON array of storage keys; for example ["a.jpg","b.jpg"]
                    // yields two list entries. Malformed JSON throws here, before the clear, so
                    // localMedia is left as it was.
                    val datas = Gson().fromJson<List<String>>(
                        photo_url,
                        object : TypeToken<List<String>>() {}.type
                    )
                    if (datas != null) {
                        // The view model can outlive the view, so clearing first keeps a refill
                        // from appending duplicates.
                        viewModel.localMedia.clear()
                        datas.forEach {
                            val media = LocalMediaCustom().apply {
                                // Marks the entry as already on the server; fromWebNetUrl is a
                                // bare key, and the preview adds the pic host to it.
                                setFromWebNet(true)
                                fromWebNetUrl = it
                            }
                            viewModel.localMedia.add(media)
                            // fillEditorData runs before setupPhotoList in setupViews, so on the
                            // first parsed URL the adapter does not exist yet.
                            if (photoAdapter == null) setupPhotoList()
                            // Runs once for each parsed key, so a list of n keys refreshes n
                            // times.
                            photoAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ------------------------------------------------------------------
    // 事件绑定
    // ------------------------------------------------------------------

    private fun bindListeners() {
        // Toolbar navigation, the cancel text and the hardware back key all go through
        // handleBackPress, so the same upload and cleanup rules apply to each.
        binding.toolbar.setNavigationOnClickListener { handleBackPress() }

        binding.cancelWeddingSessionsTextView.setOnClickListener { handleBackPress() }

        binding.weddingSessionsTextView.setOnClickListener {
            // Taps that come closer together than 800 ms are ignored, which stops a double submit.
            if (ClickThrottle.isFastClick(800)) return@setOnClickListener
            submitForm()
        }

        // 显示加载框
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) { showLoadingDialog() }

        // 关闭加载框
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) { dismissLoadingDialog() }

        binding.addPictureImageView.setOnClickListener {
            if (ClickThrottle.isFastClick(800)) return@setOnClickListener
            // With no token yet, the gallery opens only after the token arrives and tokenResult
            // emits true.
            if (!TextUtils.isEmpty(viewModel.qiniuToken)) {
                openGallery2()
            } else {
                viewModel.getQiniuToken(true)
            }
        }

        viewModel.tokenResult.observe(viewLifecycleOwner) { if (it) openGallery2() }
    }

    // ------------------------------------------------------------------
    // 表单提交
    // ------------------------------------------------------------------

    private fun submitForm() {
        // Keys of unfinished uploads are not set yet, so submitting now would leave those photos
        // out.
        if (uploadingCount > 0) {
            ToastUtils.show(getString(R.string.hs_update_two_fresh_picture_uploading))
            return
        }

        val bridegroomName = binding.etBridegroomName.text.toString()
        if (bridegroomName.isEmpty()) {
            ToastUtils.show(getString(R.string.hs_bridegroom_name_not_null))
            return
        }
        val bridegroomPhone = binding.etBridegroomPhoneInput.text.toString()
        if (bridegroomPhone.isEmpty()) {
            ToastUtils.show(getString(R.string.hs_phone_number_not_null))
            return
        }
        // Only the first character and the length are checked: "13800000000" passes, while
        // "23800000000" or a 10-character value fails. Other characters are not checked.
        if (!bridegroomPhone.startsWith("1") || bridegroomPhone.length != 11) {
            ToastUtils.show(getString(R.string.hs_input_error_need_inputagain))
            return
        }
        val brideName = binding.etBrideName.text.toString()
        if (brideName.isEmpty()) {
            ToastUtils.show(getString(R.string.hs_bride_name_not_null))
            return
        }
        val bridePhone = binding.eTbridePhone.text.toString()
        if (bridePhone.isEmpty()) {
            ToastUtils.show(getString(R.string.hs_phone_number_not_null))
            return
        }
        if (!bridePhone.startsWith("1") || bridePhone.length != 11) {
            ToastUtils.show(getString(R.string.hs_input_error_need_inputagain))
            return
        }
        // The ids map to the same brand codes that fillEditorData checks.
        val brand = when (binding.rgRadioGroup.checkedRadioButtonId) {
            R.id.rbHs -> "HS"
            R.id.rbK -> "K"
            R.id.rbLK -> "LK"
            R.id.rbMGN -> "MGN"
            else -> null
        }
        if (brand == null) {
            ToastUtils.show(getString(R.string.hs_select_qudao))
            return
        }

        // Rebuilt on every submit from the current list, so it includes kept server photos and
        // finished uploads in list order. Removed and failed items are already gone from
        // localMedia.
        viewModel.uploadedKeys.clear()
        viewModel.localMedia.forEach {
            viewModel.uploadedKeys.add(it.fromWebNetUrl)
        }
        if (viewModel.uploadedKeys.isEmpty()) {
            ToastUtils.show(getString(R.string.hs_update_fresh_picture))
            return
        }
        // Runs after the empty check, so exactly one photo gets a different message from zero
        // photos.
        if (viewModel.uploadedKeys.size < 2) {
            ToastUtils.show(getString(R.string.hs_update_two_fresh_picture))
            return
        }

        // Edit mode also sends editorId. Save and edit both report through saveResult.
        when (editMode) {
            "0" -> viewModel.savePhotoLikesTask(
                bridegroomName, brideName, bridegroomPhone, bridePhone, brand, viewModel.uploadedKeys
            )
            "1" -> viewModel.editPhotoLikesTask(
                bridegroomName, brideName, bridegroomPhone, bridePhone, brand, viewModel.uploadedKeys, editorId
            )
        }
    }

    // ------------------------------------------------------------------
    // 结果监听
    // ------------------------------------------------------------------

    private fun observeResults() {
        // A false result leaves the page open.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (!it) return@observe
            // With nothing queued for deletion the page closes now; otherwise closing waits for
            // deleteResult.
            if (viewModel.selectedPictures.size == 0) {
                // 没有待删除的图片，直接返回并刷新列表
                LiveEventBus.get(EventKeys.ChannelKeys.refreshEditorList(), String::class.java)
                    .post("")
                findNavController().popBackStack()
            } else {
                // 删除已移除的图片
                viewModel.qiniuDelete(viewModel.selectedPictures)
            }
        }

        // Reached after a save that removed server photos, or after backing out with session
        // uploads. Either way the list is refreshed and the page closes, whatever the result
        // value.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            Logger.log("删除七牛云返回")
            LiveEventBus.get(EventKeys.ChannelKeys.refreshEditorList(), String::class.java).post("")
            findNavController().popBackStack()
        }

        // An editorUpdate event from elsewhere on the bus also refreshes the list and closes this
        // page.
        LiveEventBus.get(EventKeys.ChannelKeys.editorUpdate(), Boolean::class.java)
            .observe(viewLifecycleOwner) {
                LiveEventBus.get(EventKeys.ChannelKeys.refreshEditorList(), String::class.java).post("")
                findNavController().popBackStack()
            }
    }

    // ------------------------------------------------------------------
    // 照片列表
    // ------------------------------------------------------------------

    private fun setupPhotoList() {
        binding.rvPhotoRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets viewModel.localMedia itself, so adds and removes on that list show
        // after notifyDataSetChanged.
        photoAdapter = ImageGridImageDraggableAdapter(viewModel.localMedia)

        val listener = object : OnItemDragListener {
            // While dragging, the item background fades from white to light gray over 300 ms;
            // onItemDragEnd runs the same fade in reverse.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder = viewHolder as BaseViewHolder
                val startColor = Color.rgb(245, 245, 245)
                val endColor = Color.rgb(255, 255, 255)
                // ValueAnimator.ofArgb needs API 21, so on older devices no fade runs.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    val animator = ValueAnimator.ofArgb(endColor, startColor)
                    animator.addUpdateListener { holder.itemView.setBackgroundColor(it.animatedValue as Int) }
                    animator.duration = 300
                    animator.start()
                }
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder = viewHolder as BaseViewHolder
                val startColor = Color.rgb(245, 245, 245)
                val endColor = Color.rgb(255, 255, 255)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    val animator = ValueAnimator.ofArgb(startColor, endColor)
                    animator.addUpdateListener { holder.itemView.setBackgroundColor(it.animatedValue as Int) }
                    animator.duration = 300
                    animator.start()
                }
                Logger.log("现在结束了!!!~~~~")
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, sourcePos: Int,
                target: RecyclerView.ViewHolder, targetPos: Int
            ) {}
        }

        // Drag to reorder is on and swipe to dismiss is off.
        photoAdapter?.draggableModule?.apply {
            isSwipeEnabled = false
            isDragEnabled = true
            setOnItemDragListener(listener)
        }
        binding.rvPhotoRecyclerView.adapter = photoAdapter
        // Only the delete icon and the picture area report child clicks.
        photoAdapter?.addChildClickViewIds(R.id.iv_del, R.id.rlPicture)
        photoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            try {
                when (view.id) {
                    R.id.iv_del -> {
                        val media = adapter.getItem(position) as LocalMediaCustom
                        deleteTipPhotoDialog(media, position)
                    }
                    R.id.rlPicture -> {
                        if (activity == null) return@setOnItemChildClickListener
                        // Full URLs are built by putting the pic host before each key. A position
                        // past the end of the list falls back to the first image.
                        viewModel.photoKeys.clear()
                        viewModel.localMedia.forEach {
                            viewModel.photoKeys.add(AppUrls.getPicHost() + it.fromWebNetUrl)
                        }
                        val idx = if (viewModel.photoKeys.size <= position) 0 else position
                        ImagePreview.getInstance()
                            .setContext(requireActivity())
                            .setImageList(viewModel.photoKeys)
                            .setIndex(idx)
                            .setShowDownButton(false)
                            .start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ------------------------------------------------------------------
    // 图片选择 & 上传
    // ------------------------------------------------------------------

    private fun openGallery2() {
        // Lets the user pick one to three images at a time, with compression off.
        PictureSelector.create(this@HsNewEditorGatherBlessingsFragment)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(3)
            .minSelectNum(1)
            .isCompress(false)
            .compressQuality(90)
            .minimumCompressSize(100)
            .isOpenClickSound(false)
            .imageEngine(GlideEngines.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each result is wrapped in a new LocalMediaCustom that carries only realPath, and
                // each one starts its own upload.
                override fun onResult(result: List<LocalMedia>) {
                    result.forEach {
                        Logger.log("是否压缩:" + it.isCompressed)
                        Logger.log("压缩:" + it.compressPath)
                        Logger.log("原图:" + it.path)
                        Logger.log("绝对路径:" + it.realPath)
                        Logger.log("是否裁剪:" + it.isCut)
                        Logger.log("裁剪:" + it.cutPath)
                        Logger.log("是否开启原图:" + it.isOriginal)
                        Logger.log("原图路径:" + it.originalPath)
                        Logger.log("Android Q 特有Path:" + it.androidQToPath)
                        Logger.log("宽高: " + it.width + "x" + it.height)
                        Logger.log("Size: " + it.size)
                        uploadMedia(LocalMediaCustom().apply { realPath = it.realPath })
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Adds the item to the list at once as a local entry, then uploads it under a generated key.
     * The progress callback turns the item into a remote entry, and the completion handler records
     * the key or drops the item.
     */
    private fun uploadMedia(media: LocalMediaCustom) {
        media.setFromWebNet(false)
        val path = media.realPath
        // A pick with no real path is skipped before anything is counted or shown.
        if (TextUtils.isEmpty(path)) return

        if (photoAdapter == null) setupPhotoList()
        viewModel.localMedia.add(media)
        photoAdapter?.notifyDataSetChanged()

        // The storage key is the MD5 of the local path, then a 14-digit yyyyMMddHHmmss timestamp,
        // then RandomUntil.getNum(9999), then the file name's extension from its last ".", if any, e.g.
        // "<md5>" + "<14 digits>" + "<number>" + ".jpg".
        val termLogoFile = StringBuilder()
        termLogoFile.append(MD5Utils.encrypt(path))
        termLogoFile.append(SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date().time))
        termLogoFile.append(RandomUntil.getNum(9999))
        val dotIndex = path.lastIndexOf(".")
        // An extension is added only when the last dot comes after the last slash. For example,
        // "/x/img.jpg" gives ".jpg", while "/a.b/c" gives nothing.
        if (dotIndex > path.lastIndexOf("/")) {
            termLogoFile.append(path.substring(dotIndex, path.length))
        }

        Logger.log("准确的路径" + termLogoFile.toString())
        // Counted before put; both branches of the completion handler decrement it, so it returns
        // to zero whether the upload succeeds or fails.
        uploadingCount++

        QiniuYunManageUtils.getInstance().put(path, termLogoFile.toString(), viewModel.qiniuToken,
            UpCompletionHandler { key, info, response ->
                if (info != null && info.isOK) {
                    Logger.log("上传成功")
                    // Recorded so that backing out can delete files uploaded in this session.
                    viewModel.pictureUrls.add(termLogoFile.toString())
                    uploadingCount--
                } else {
                    Logger.log("上传失败")
                    Logger.log("失败原因 " + info + "?.error")
                    uploadingCount--
                    viewModel.localMedia.remove(media)
                    photoAdapter?.notifyDataSetChanged()
                }
                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response)
            },
            UploadOptions(null, null, false, { key, percent ->
                Log.i("qiniu", key + ",\r\n " + percent + ",\r\n ")
                Logger.log("当前的进度" + percent)
                // Percent arrives as a fraction, so 0.42 is stored as 42.
                media.setPercentUpdata(100 * percent)
                // At full progress the item becomes a remote entry keyed by the generated name;
                // the refresh for that is delayed by 1000 ms.
                if (percent == 1.0) {
                    Logger.log("该设置网络图片了")
                    media.setFromWebNet(true)
                    media.setQiniuYunOssLocal(true)
                    media.fromWebNetUrl = termLogoFile.toString()
                    binding.addPictureImageView.postDelayed({
                        Logger.log("我正在刷新")
                        photoAdapter?.notifyDataSetChanged()
                    }, 1000)
                } else {
                    photoAdapter?.notifyDataSetChanged()
                }
            }, null)
        )
    }

    /** 删除服务器图片 Dialog */
    private fun deleteTipPhotoDialog(media: LocalMediaCustom, position: Int) {
        // Asks for confirmation before removing a photo; the layout cannot be dismissed by
        // touching outside it.
        NiceDialog.init().setLayoutId(R.layout.dialog_common_show_new_wedding_live)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog1: BaseDialog?) {
                    holder?.getView<TextView>(R.id.tvContent)?.text =
                        UIString.getString(R.string.hs_order_ensure_delect_photo)
                    holder?.getView<TextView>(R.id.tvOk)?.text =
                        UIString.getString(R.string.hs_order_ensure)
                    holder?.getView<TextView>(R.id.tvCancel)?.text =
                        UIString.getString(R.string.hs_cancel)
                    holder?.setOnClickListener(R.id.tvOk) {
                        // Removes the item by position from the adapter, which shares localMedia.
                        // Its key is queued in selectedPictures and deleted from storage only
                        // after a save succeeds.
                        photoAdapter?.apply { remove(getItem(position)) }
                        photoAdapter?.notifyDataSetChanged()
                        viewModel.selectedPictures.add(media.fromWebNetUrl)
                        dialog1?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tvCancel) { dialog1?.dismiss() }
                }
            }).setOutCancel(false).show(childFragmentManager)
    }

    // ------------------------------------------------------------------
    // 返回键处理
    // ------------------------------------------------------------------

    private fun handleBackPress() {
        // Back requests that come closer together than 800 ms are ignored.
        if (ClickThrottle.isFastClick(800)) return
        if (uploadingCount > 0) {
            ToastUtils.show(getString(R.string.hs_update_two_fresh_picture_uploading))
            return
        }
        // If nothing was uploaded in this session the page closes at once. Otherwise the uploaded
        // keys are deleted and deleteResult closes the page.
        if (viewModel.pictureUrls.size == 0) {
            findNavController().popBackStack()
        } else {
            viewModel.qiniuDelete(viewModel.pictureUrls)
        }
    }

    /**
     * Catches the hardware back key through a view key listener. The view must hold focus for
     * this, so it is made focusable and focused again on every resume.
     */
    override fun onResume() {
        super.onResume()
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBackPress()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

}
