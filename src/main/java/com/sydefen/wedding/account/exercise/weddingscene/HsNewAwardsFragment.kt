/*
 * Adds or edits one prize of a wedding scene. The newlyadded_edit argument picks the mode. Add
 * mode hides delete. Edit mode fills in the stored name and winner count and asks the view model
 * for the prize's winners. Save checks both fields, then calls savePrize or editPrize. Any
 * operationResult emission, whether from save, edit or delete, broadcasts a prize refresh and
 * closes the page. The view model's loading events show and hide the loading dialog around
 * requests.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsListOfWinnersAdapter
import com.sydefen.wedding.databinding.HsFragmentNewAwardsBinding
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 新增/编辑奖项
 */
@AndroidEntryPoint
class HsNewAwardsFragment : Hilt_HsNewAwardsFragment<HsFragmentNewAwardsBinding>(R.layout.hs_fragment_new_awards) {

    private val viewModel: HsNewAwardsViewModel by viewModels()
    /**
     * Created with the fragment and set on the RecyclerView again in each initViews.
     */
    private val adapter = HsListOfWinnersAdapter()

    // "0" adds a prize; "1" and "2" edit the prize passed in the arguments
    private var newlyaddedEdit = ""
    private var sceneId = ""
    private var weddingKey = ""
    private var prizeId = ""

    override fun initViews() {
        // With no arguments, the safe call yields null and toString gives the text "null". That is
        // not "0", so the page opens in edit mode.
        newlyaddedEdit = arguments?.getString("newlyadded_edit", "").toString()
        sceneId = arguments?.getString("sceneId", "").toString()
        weddingKey = arguments?.getString("weddingKey", "").toString()
        prizeId = arguments?.getString("prize_id", "").toString()

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.rvListWinnersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.rvListWinnersRecyclerView.adapter = adapter
        // Hidden until winnersLoaded shows the list with at least one winner.
        binding.llListOfWinners.visibility = View.GONE

        if ("0" == newlyaddedEdit) {
            binding.toolbarTitle.text = "新增奖项"
            // A prize not saved yet has nothing to delete.
            binding.tvDeleteNewAwards.visibility = View.GONE
            binding.viewSpace.visibility = View.GONE
        } else {
            binding.toolbarTitle.text = "编辑奖项"
            binding.etName.setText(arguments?.getString("prize_name", ""))
            binding.tvSelectNumber.text = arguments?.getString("prize_nameber", "")
            // Only edit mode loads winners, and it uses the prize_id argument.
            viewModel.fetchWeddingSceneWinner(prizeId)
        }

        binding.tvSelectNumber.setOnClickListener { showNumberPicker() }
        binding.ivSelectNumber.setOnClickListener { showNumberPicker() }

        binding.tvSaveNewAwards.setOnClickListener {
            // A tap that ClickThrottle.isFastClick(800) flags is dropped, so a double tap sends a
            // single request.
            if (ClickThrottle.isFastClick(800)) return@setOnClickListener
            // Trimming makes a name of only spaces count as empty and fail the check below.
            val title = binding.etName.text.toString().trim()
            val number = binding.tvSelectNumber.text.toString()
            if (TextUtils.isEmpty(title)) {
                ToastUtils.show("请输入奖项名称")
                return@setOnClickListener
            }
            // In add mode, the count is empty until the picker is used. Edit mode fills it in from
            // the arguments.
            if (TextUtils.isEmpty(number)) {
                ToastUtils.show("请选择中奖人数")
                return@setOnClickListener
            }
            if ("0" == newlyaddedEdit) {
                viewModel.savePrize(sceneId, weddingKey, title, number)
            } else {
                // newlyaddedEdit goes through unchanged, so the view model receives whichever of
                // "1" or "2" opened the page.
                viewModel.editPrize(prizeId, title, number, weddingKey, newlyaddedEdit)
            }
        }

        binding.tvDeleteNewAwards.setOnClickListener {
            if (ClickThrottle.isFastClick(800)) return@setOnClickListener
            // Uses the prize_id argument. In add mode this button is hidden, so there is no prize
            // to delete.
            viewModel.deletePrize(prizeId, weddingKey)
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) { showLoadingDialog() }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) { dismissLoadingDialog() }

        viewModel.winnersLoaded.observe(viewLifecycleOwner) {
            // The winner list is shown only once a prize has winners.
            binding.llListOfWinners.visibility = if (viewModel.winners.isEmpty()) View.GONE else View.VISIBLE
            adapter.setList(viewModel.winners)
        }

        viewModel.operationResult.observe(viewLifecycleOwner) {
            // The prize list reloads from the server, then this page closes.
            LiveEventBus.get(EventKeys.prizeRefreshKey(), String::class.java).post("")
            findNavController().popBackStack()
        }
    }

    private fun showNumberPicker() {
        // Offers the counts "1" to "20". The picker's options1 is a zero-based index, so picking
        // the first row sets "1".
        val numbers = (1..20).map { it.toString() }
        val pickerView = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            binding.tvSelectNumber.text = numbers[options1]
        }).build<String>()
        // Passing null for the second and third lists leaves a single-column picker.
        pickerView.setPicker(numbers, null, null)
        pickerView.show()
    }
}
