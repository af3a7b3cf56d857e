/*
 * Shows and edits the signed-in user's profile. View-model LiveData fills the avatar and the four
 * text rows, and each row's click opens a name dialog, a gender wheel, a date picker or the
 * gallery. Every edit path writes the new value into the view model, then calls a view-model
 * method to save it. The view model is also handed to the dialog helpers, which share its state.
 */
package com.sydefen.wedding.account

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsAccountInfoFragmentBinding
import com.sydefen.wedding.glide.GlideEngines
import com.sydefen.wedding.utils.HsCoilUtils
import com.sydefen.wedding.utils.getDateStr
import com.sydefen.wedding.utils.selectGenderDialog
import com.sydefen.wedding.utils.showChangeNameDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 个人信息
 */
@AndroidEntryPoint
class HsAccountInfoFragment :
    Hilt_HsAccountInfoFragment<HsAccountInfoFragmentBinding>(R.layout.hs_account_info_fragment) {

    /**
     * Scoped to this fragment; built through the default factory that the Hilt base class
     * supplies.
     */
    private val viewModel: HsAccountInfoViewModel by viewModels()

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Bound to the view lifecycle, so observers stop when the view is destroyed; a null user
        // passes a null avatar URL.
        viewModel.userData.observe(viewLifecycleOwner) {
            HsCoilUtils.loadCircleImg(binding.ivHeader, it?.user_avatarurl)
        }
        viewModel.username.observe(viewLifecycleOwner) { binding.tvNickname.text = it }
        viewModel.realName.observe(viewLifecycleOwner) { binding.tvRealName.text = it }
        viewModel.gender.observe(viewLifecycleOwner) { binding.tvGender.text = it }
        viewModel.marriageDate.observe(viewLifecycleOwner) { binding.tvMarriageDate.text = it }

        binding.llHeader.setOnClickListener { selectHeader() }
        binding.llNickname.setOnClickListener {
            // Both name rows open the same dialog with an empty starting text; only the 0 or 1
            // argument tells the nickname row from the real-name row.
            showChangeNameDialog(childFragmentManager, viewModel, 0, "")
        }
        binding.llRealName.setOnClickListener {
            showChangeNameDialog(childFragmentManager, viewModel, 1, "")
        }
        binding.llGender.setOnClickListener {
            // genderIndex counts 女 as 0 and 男 as 1, so the wheel lists them in that order.
            selectGenderDialog(childFragmentManager, viewModel, mutableListOf("女", "男"))
        }
        binding.llMarriageDate.setOnClickListener {
            // The six flags hide hour, minute and second, leaving year, month and day; context is
            // the Hilt wrapper, set once the fragment is attached.
            TimePickerBuilder(context) { date, _ ->
                viewModel.setEditType(4)
                // The date is stored as text in yyyy-MM-dd form before userPerfect is called.
                viewModel.marriageDate.value = date.getDateStr("yyyy-MM-dd")
                viewModel.userPerfect()
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
                .show()
        }
    }

    /**
     * One square, cropped image from the gallery becomes the new avatar.
     */
    private fun selectHeader() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCamera(false)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(true)
            .isCompress(true)
            .imageEngine(GlideEngines.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result changes nothing.
                    val media = result.firstOrNull() ?: return
                    // Chooses the first available path: the Android Q copy, then the compressed
                    // file, then the cropped file, then the original.
                    val path = when {
                        !TextUtils.isEmpty(media.androidQToPath) -> media.androidQToPath
                        media.isCompressed -> media.compressPath
                        media.isCut -> media.cutPath
                        else -> media.realPath
                    }
                    // The path is set before updateHeader is called.
                    viewModel.avatarPath.value = path
                    viewModel.updateHeader()
                }

                // Cancelling leaves the avatar unchanged.
                override fun onCancel() {
                }
            })
    }
}
