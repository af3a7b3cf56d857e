/*
 * Shows the electronic invitation screen: a two-page ViewPager2 with a template page and a "mine"
 * page, tied to a TabLayout. initViews builds the toolbar, pager, tabs and page callback, then
 * subscribes to a LiveEventBus switch event. Each page change posts its position on another bus
 * key and swaps the title text. The TabLayoutMediator is the shared state: created in setupViews,
 * then detached and cleared in onDestroyView, so the detach in onDestroy only acts if the view was
 * never torn down.
 */
package com.sydefen.wedding.account.electronicinvitation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydefen.core.CoreApplication;
import com.sydefen.core.base.HsBaseFragment;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.InvitationTemplateFragment;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.MyInvitationFragment;
import com.sydefen.wedding.databinding.HsFragmentElectronicInvitationBinding;
import com.sydefen.wedding.event.EventKeys;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ElectronicInvitationFragment extends Hilt_ElectronicInvitationFragment<HsFragmentElectronicInvitationBinding> {
  /**
   * Indexed by tab position in parallel with tabIcons and the pager's two fragments; position 1
   * reads the second entry of each.
   */
  private final Integer[] tabTitles = new Integer[] { Integer.valueOf(R.string.hs_invitation_template), Integer.valueOf(R.string.hs_invitation_mine) };
  
  private final Integer[] tabIcons = new Integer[] { Integer.valueOf(R.drawable.hs_invitation_template_icon), Integer.valueOf(R.drawable.hs_mine_invitation_icon) };
  
  private TabLayoutMediator tabLayoutMediator;
  
  public ElectronicInvitationFragment() {
    super(R.layout.hs_fragment_electronic_invitation);
  }
  
  private final View createTabView(int position) {
    // Inflated with the application context and no parent, so the view is detached until the
    // mediator installs it as a custom tab view.
    View view = LayoutInflater.from(CoreApplication.Companion.getAppContext()).inflate(R.layout.hs_main_tab_item, null);
    ((TextView)view.findViewById(R.id.tab_tv)).setText(view.getResources().getString(this.tabTitles[position].intValue()));
    ImageView imageView = view.findViewById(R.id.tab_iv);
    FragmentActivity fragmentActivity = getActivity();
    // When the fragment has no activity, the tab keeps its text but gets a null icon.
    imageView.setImageDrawable(fragmentActivity != null ? ContextCompat.getDrawable(fragmentActivity, this.tabIcons[position].intValue()) : null);
    return view;
  }
  
  private final void observeTabSwitchEvents() {
    LiveEventBus.<String>get(EventKeys.Companion.getInvitationSwitchKey()).observe(getViewLifecycleOwner(), new Observer<String>() {
          @Override
          public final void onChanged(String it) {
            // Only this exact string acts, selecting tab index 1; any other value, including null,
            // is ignored.
            if ("goinvitationtwo".equals(it)) {
              TabLayout.Tab tab = ElectronicInvitationFragment.this.getBinding().tabLayout.getTabAt(1);
              if (tab != null)
                tab.select(); 
            } 
          }
        });
  }
  
  private final void setupViews() {
    getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            FragmentKt.findNavController(ElectronicInvitationFragment.this).popBackStack();
          }
        });
    ViewPager2 viewPager2 = getBinding().mainViewPager;
    viewPager2.setAdapter(new FragmentStateAdapter(this) {
          // Both pages are created once per adapter, and createFragment hands back these same
          // instances instead of building new ones.
          private final HsBaseFragment<? extends ViewDataBinding>[] fragments = new HsBaseFragment[] { new InvitationTemplateFragment(), new MyInvitationFragment() };
          
          @Override
          public int getItemCount() {
            return this.fragments.length;
          }
          
          @Override
          public Fragment createFragment(int position) {
            return this.fragments[position];
          }
        });
    // With autoRefresh true, the tabs are rebuilt when the adapter's data changes; with
    // smoothScroll false, a tab tap jumps straight to the page.
    this.tabLayoutMediator = new TabLayoutMediator(getBinding().tabLayout, getBinding().mainViewPager, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
          @Override
          public final void onConfigureTab(TabLayout.Tab tab, int position) {
            tab.setCustomView(ElectronicInvitationFragment.this.createTabView(position));
          }
        });
    TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
    if (tabLayoutMediator != null)
      tabLayoutMediator.attach(); 
    // A limit of 2 covers both pages, so neither is dropped when the other is shown.
    viewPager2.setOffscreenPageLimit(2);
    // Swiping is off, so the page changes only through a tab tap or the switch event.
    viewPager2.setUserInputEnabled(false);
    viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
          @Override
          public void onPageSelected(int position) {
            // Posts the position as a string, for example "1" once the second page is selected.
            LiveEventBus.get(EventKeys.Companion.getInvitationPageKey()).post(String.valueOf(position));
            TextView textView = ElectronicInvitationFragment.this.getBinding().tvTitle;
            CharSequence title;
            // Position 0 gets the template title; every other position gets the "mine" title.
            if (position == 0) {
              title = "星禾电子请帖";
            } else {
              title = "我的请帖";
            } 
            textView.setText(title);
          }
        });
  }
  
  @Override
  public void onDestroyView() {
    TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
    if (tabLayoutMediator != null)
      tabLayoutMediator.detach(); 
    // Cleared so onDestroy does not detach it again after the view is gone.
    this.tabLayoutMediator = null;
    super.onDestroyView();
  }
  
  @Override
  public void onDestroy() {
    TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
    if (tabLayoutMediator != null)
      tabLayoutMediator.detach(); 
    super.onDestroy();
  }
  
  @Override
  public void initViews() {
    // Runs first so the tabs exist before a switch event tries to select index 1.
    setupViews();
    observeTabSwitchEvents();
  }
}
