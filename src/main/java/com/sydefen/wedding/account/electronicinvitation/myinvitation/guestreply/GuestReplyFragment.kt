/*
 * Builds a guest-reply screen that pairs a horizontal strip of shared invitations with a two-page
 * pager of reply details. initViews sets the title, builds the pager and tabs, creates the strip
 * adapter, wires listeners and subscribes to data before asking the view model to load, so the
 * adapter and tabs already exist when a result arrives. Choosing an invitation or a page is
 * broadcast over LiveEventBus channels instead of being handed to the child pages directly. Count
 * updates arriving on another channel rewrite the tab labels.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.Count
import com.sydefen.core.entitiy.GetShareUserInvitationResponse
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsGuestReplyTypeAdapter
import com.sydefen.wedding.databinding.HsFragmentMyGuestReplyBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestReplyFragment : Hilt_GuestReplyFragment<HsFragmentMyGuestReplyBinding>(R.layout.hs_fragment_my_guest_reply) {

    private val viewModel: GuestReplyViewmodel by viewModels()
    private val tabTitles = listOf("宾客祝福","赴宴详情")
    private var tabLayoutMediator: TabLayoutMediator?= null
    private var guestReplyAdapter: HsGuestReplyTypeAdapter? = null
    /**
     * Toggle flag read by the tvcoOption click; false means the next click shows the list.
     */
    private var listHidden = false

    private fun createTabView(position: Int,titles:List<String>): View {
        // Inflated with the application context and no parent; setTabLabels later looks up the
        // same tvHomeClassify view to rewrite the label.
        val customView = LayoutInflater.from(CoreApplication.instance).inflate(R.layout.hsshare_my_invitation_reply, null)
        val tabTextView = customView.findViewById<TextView>(R.id.tvHomeClassify)
        tabTextView.text = titles[position]
        return customView
    }

    private fun loadData() {
        viewModel.getShareUserInvitation()
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        clickNoRepeatAll(binding.tvcoOption) {
            if (it.id == R.id.tvcoOption) {
                val recyclerView = binding.rvInvitationRecyclerView
                // With the flag starting false, the first click makes the list visible and sets
                // the flag, the second click hides it, and so on alternately.
                if (listHidden) {
                    recyclerView.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.VISIBLE
                }
                listHidden = !listHidden
            }
        }

         // Registered after setupToolbar has created the adapter; choosing an item highlights it
         // and sends its invitation_id on the invitationSelect channel, and a failed cast or
         // lookup is only printed.
         guestReplyAdapter?.setOnItemClickListener { adapter, view, position ->
             try {
                 val entity = adapter.getItem(position) as GetShareUserInvitationResponse
                 guestReplyAdapter?.setSelectedPosition(position)
                 LiveEventBus.get(EventKeys.ChannelKeys.invitationSelect(), String::class.java).post(entity.invitation_id)
             } catch (e: java.lang.Exception) {
                 e.printStackTrace()
             }
         }

    }

       private fun observeData() {
           viewModel.shareLoaded.observe(viewLifecycleOwner, Observer { loaded ->
               if (guestReplyAdapter == null) {
                   setupRecyclerView()
               }
               // Each load resets the highlight to the first item before the whole list is
               // replaced.
               guestReplyAdapter?.setSelectedPosition(0)
               guestReplyAdapter?.setList(viewModel.shareUserInvitations)
           })
           // A count becomes a suffix only when it is non-empty: a blessing count of 3 gives the
           // first title followed by "(3)", while an empty related count leaves the second title
           // bare.
           LiveEventBus.get(EventKeys.ChannelKeys.countUpdate(), Count::class.java).observe(viewLifecycleOwner) { info: Count ->
               setTabLabels(
                   "宾客祝福" + (if (isEmpty(info.blessing)) "" else "("+info.blessing+")"),
                   "赴宴详情" + (if (isEmpty(info.related)) "" else "("+info.related+")")
               )
           }
       }

    private fun setupRecyclerView( ) {
        // 设置列表
        binding.rvInvitationRecyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        guestReplyAdapter= HsGuestReplyTypeAdapter()
        binding.rvInvitationRecyclerView.adapter=guestReplyAdapter

    }

    private fun setupToolbar() {
        binding.toolbarTitle.text="宾客回复"
        initViewPager()
        setupRecyclerView()
    }
    private fun initViewPager(){
        // 配置 ViewPager 和 TabLayout
        binding.viewHomePager.apply {
            // Pages change only through the tabs, because swiping is switched off.
            isUserInputEnabled = false
            offscreenPageLimit = 2
        }
        binding.viewHomePager.touchSlopField(5)
        // 设置适配器
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                // Each page gets its position plus one and its position, both as strings: page 0
                // receives "1" and "0", and page 1 receives "2" and "1".
                val fragment= HsGuestReplyDetailFragment.newInstance((position+1).toString(), position.toString())
                return fragment
            }
        }
        binding.viewHomePager.adapter = adapter
        // This value of 3 replaces the 2 applied above.
        binding.viewHomePager.offscreenPageLimit = 3

        // 设置 TabLayout 和 ViewPager2 关联
        tabLayoutMediator = TabLayoutMediator(binding.homeTabs,  binding.viewHomePager) { tab, position ->

            tab.customView = createTabView(position,tabTitles)
        }
        tabLayoutMediator?.attach()
        binding.viewHomePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The zero-based page index is posted as a string, so listeners learn which page
                // is visible without holding a reference to this fragment.
                LiveEventBus.get(EventKeys.ChannelKeys.pageSelected(),String::class.java).post((position).toString())
            }
        })
    }
    @SuppressLint("SetTextI18n")
    private fun setTabLabels(item0: String, item1: String) {
        // The !! relies on both tabs existing, which holds because initViewPager attaches the
        // mediator before observeData subscribes.
        val tabZero: TabLayout.Tab = binding.homeTabs.getTabAt(0)!!
        val tabOne: TabLayout.Tab = binding.homeTabs.getTabAt(1)!!


        val item0TextView: TextView? = tabZero.customView?.findViewById<TextView>(R.id.tvHomeClassify)
        val item1TextView: TextView? = tabOne.customView?.findViewById<TextView>(R.id.tvHomeClassify)

        item0TextView?.text = getStringNotNull(item0, "0")
        item1TextView?.text = getStringNotNull(item1, "0")

    }

    override fun onDestroy() {
        // Detaching stops the tab layout from following the pager.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    override fun initViews() {
        setupToolbar()
        setupListeners()
        observeData()
        // Called last so that the observers are registered before the request starts.
        loadData()
    }

}
