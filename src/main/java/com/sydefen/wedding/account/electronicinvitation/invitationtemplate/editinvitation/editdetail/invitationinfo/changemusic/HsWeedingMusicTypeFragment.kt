/*
 * Shows one tab's music list and lets the user pick a track. Each instance knows its tab position
 * and the chosen music id. When a tab-change event names its own position, it asks the view model
 * to load that tab. Each finished load refills the adapter and marks the chosen id. A tap
 * broadcasts the item on the music-selected channel, and every observing fragment stores its id so
 * the mark survives later reloads.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.GetMusicData
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsWeedingMusicTypeAdapter
import com.sydefen.wedding.databinding.HsFragementWeedingMusicTypeBinding
import com.sydefen.wedding.event.EventKeys.ChannelKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.view.RecyclerViewDivider
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeedingMusicTypeFragment :
    Hilt_HsWeedingMusicTypeFragment<HsFragementWeedingMusicTypeBinding>(R.layout.hs_fragement_weeding_music_type) {

    companion object {
        /**
         * Both values are read back from arguments under these exact keys, so the key strings must
         * match those used in initArguments and the tab-change observer.
         */
        fun newInstance(currentState: String, musicId: String): HsWeedingMusicTypeFragment {
            val args = Bundle()
            args.putString("currentPostion", currentState)
            args.putString("Music_id", musicId)
            val fragment = HsWeedingMusicTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: HsWeedingMusicTypeViewmodel by viewModels()
    private var adapter: HsWeedingMusicTypeAdapter? = null
    private var musicId: String = ""

    /**
     * Order matters: the adapter is only created inside initArguments, and setupItemClick silently
     * does nothing while it is still null.
     */
    override fun initViews() {
        initArguments()
        setupItemClick()
        observeData()
    }

    private fun initArguments() {
        musicId = getStringNotNull(arguments?.getString("Music_id"), "")
        setupRecyclerView()
    }

    private fun setupItemClick() {
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // The cast throws if the adapter holds another type; the catch keeps such a
                    // tap from ending the screen.
                    val item = baseAdapter.getItem(position) as GetMusicData
                    adapter?.setSelectedId(item.id)
                    adapter?.notifyDataSetChanged()
                    // Every fragment observing this channel receives the post, including this one,
                    // so musicId is updated everywhere, not only in the tapped tab.
                    LiveEventBus.get<GetMusicData>(ChannelKeys.musicSelectedKey()).post(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun observeData() {
        // 监听tab切换
        LiveEventBus.get<String>(ChannelKeys.musicTabChangedKey())
            .observe(viewLifecycleOwner, Observer { data ->
                if (getStringNotNull(arguments?.getString("currentPostion"), "") == getStringNotNull(data, "")) {
                    // Only the fragment whose position string equals the event loads. For example,
                    // event "2" triggers getMusic("2") in the tab created with "2", and all other
                    // tabs ignore it.
                    viewModel.getMusic(getStringNotNull(getStringNotNull(arguments?.getString("currentPostion"), ""), ""))
                }
            })

        // 监听数据加载完成
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            // If the adapter is missing, the list is rebuilt before the data is applied.
            if (adapter == null) {
                setupRecyclerView()
            }
            // musicId is reapplied here so a selection made in any tab stays marked after this tab
            // reloads.
            adapter?.setSelectedId(musicId)
            adapter?.setList(viewModel.musicList)
        })

        // 监听选中音乐
        LiveEventBus.get<GetMusicData>(ChannelKeys.musicSelectedKey())
            .observe(viewLifecycleOwner, Observer {
                // Null events are skipped, and a null id is stored as an empty string.
                it?.let { music ->
                    musicId = getStringNotNull(music.id, "")
                }
            })
    }

    private fun setupRecyclerView() {
        binding.rvMusicRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(RecyclerViewDivider(this@HsWeedingMusicTypeFragment.context))
        }
        // The adapter is built on the view model's own list instance, which getMusic clears and
        // refills in place.
        adapter = HsWeedingMusicTypeAdapter(viewModel.musicList)
        binding.rvMusicRecyclerView.adapter = adapter
    }
}
