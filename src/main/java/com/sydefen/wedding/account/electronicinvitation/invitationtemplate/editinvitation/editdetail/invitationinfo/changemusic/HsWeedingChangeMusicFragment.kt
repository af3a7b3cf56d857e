/*
 * Lets the user pick new music for an invitation across tabbed pages, one page per entry in
 * titles. On each page change, the selected index is broadcast on musicTabChangedKey. Music chosen
 * on a page arrives on musicSelectedKey and is kept in selectedMusic. Save sends the invitation id
 * and that music to editMusic. Any emission of selectedUrl then closes the page.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.entitiy.GetMusicData
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsFragmentWeddingChangeMusicBinding
import com.sydefen.wedding.event.EventKeys.ChannelKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换音乐: one page per music type; the page position is the type id the page loads.
 */
@AndroidEntryPoint
class HsWeedingChangeMusicFragment :
    Hilt_HsWeedingChangeMusicFragment<HsFragmentWeddingChangeMusicBinding>(R.layout.hs_fragment_wedding_change_music) {

    private val viewModel: HsWeedingMusicTypeViewmodel by viewModels()
    /**
     * The array length sets both the page count and the tab labels. An entry's index becomes the
     * page's string argument, so "热门" at index 1 creates a page with "1".
     */
    private val titles = arrayOf("全部", "热门", "浪漫", "温馨", "欢快", "经典")
    /**
     * Held only in this field, so it stays null until a page posts a selection, and a recreated
     * fragment starts with nothing chosen.
     */
    private var selectedMusic: GetMusicData? = null

    override fun initViews() {
        val invitationId = getStringNotNull(arguments?.getString("invitation_id"), "")
        // musicId is passed unchanged to every page the adapter creates.
        val musicId = getStringNotNull(arguments?.getString("musicid"), "")
        binding.toolbarTitle.text = "更换音乐"
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // FragmentStateAdapter(this) keeps the pages in this fragment's child fragment manager and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                HsWeedingMusicTypeFragment.newInstance(position.toString(), musicId)
        }
        // attach() is what links the tabs to the pager. Without it the tabs stay empty and do not
        // follow swipes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted after layout, so the page just created is observing when it arrives.
                binding.viewPager.post {
                    LiveEventBus.get<String>(ChannelKeys.musicTabChangedKey()).post(position.toString())
                }
            }
        })

        LiveEventBus.get<GetMusicData>(ChannelKeys.musicSelectedKey())
            .observe(viewLifecycleOwner, Observer { selectedMusic = it })

        binding.tvSave.setOnClickListener {
            // Saving is refused with a toast until a selection has arrived.
            if (selectedMusic == null) {
                ToastUtils.show("请选择音乐")
            } else {
                viewModel.editMusic(invitationId, selectedMusic)
            }
        }
        // The emitted value is ignored: any emission means the edit finished, so the page closes.
        viewModel.selectedUrl.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
