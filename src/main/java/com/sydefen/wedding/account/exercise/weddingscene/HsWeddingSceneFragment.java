/*
 * Shows the wedding scene screen: a toolbar, a vertical list of five game titles and a save
 * button. The ViewModel comes lazily through FragmentSupplier and ViewModelStoreSupplier, so it is
 * kept in this fragment's own ViewModelStore. initViews binds the ViewModel, fills the list, then
 * wires listeners and observers; the order matters because the item click listener needs the
 * adapter made during list setup. A save event pops the back stack and opens the establish-scene
 * destination with the session user id, while loading events show or dismiss a dialog.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydefen.core.event.SingleLiveEvent;
import com.sydefen.core.util.UserSession;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsWeddingSceneBinding;
import com.sydefen.wedding.adapter.HsWeddingSceneGameAdapter;
import com.sydefen.wedding.utils.HsDialogUtilKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Wedding Scene screen listing the scene games and opening scene creation.
 */
public final class HsWeddingSceneFragment extends Hilt_HsWeddingSceneFragment<HsWeddingSceneBinding> {

    /**
     * Resolved on the first getValue call; because the store comes from this fragment, the
     * ViewModel lives as long as this fragment's store.
     */
    private final Lazy<HsWeddingSceneViewModel> viewModelLazy;
    /**
     * Created in setupRecyclerView and null before that, which is why loadGameTitles and
     * setupListeners check it.
     */
    private HsWeddingSceneGameAdapter gameAdapter;

    public HsWeddingSceneFragment() {
        super(R.layout.hs_wedding_scene);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // A null factory producer leaves the choice of ViewModel factory to createViewModelLazy's
        // default.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsWeddingSceneViewModel.class),
                new ViewModelStoreSupplier(fragmentSupplier), null);
    }

    /**
     * Every call goes through the same Lazy, so all callers share one ViewModel instance.
     */
    private HsWeddingSceneViewModel requireViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void initViews() {
        getBinding().setViewModel(requireViewModel());
        // Must run before setupListeners, since the item click listener is attached only if
        // gameAdapter already exists.
        setupContent();
        setupListeners();
        observeEvents();
    }

    private void setupContent() {
        // Setup toolbar title from resources
        TextView toolbarTitle = getBinding().toolbarTitle;
        toolbarTitle.setText(getString(R.string.hs_wedding_scene));

        // Setup RecyclerView for game types
        setupRecyclerView();

        // Load game titles
        loadGameTitles();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        gameAdapter = new HsWeddingSceneGameAdapter();
        recyclerView.setAdapter(gameAdapter);
    }

    /**
     * Rebuilds the title list held in the ViewModel and hands it to the adapter.
     */
    private void loadGameTitles() {
        // Clearing first keeps a repeated call from appending a second copy of the five titles.
        requireViewModel().getSceneIds().clear();
        if (gameAdapter != null) {
            // The order of these five adds fixes the row positions 0 to 4 that the click handler
            // maps to dialog titles.
            requireViewModel().getSceneIds().add(getString(R.string.hs_wishes_guests_bullet_chat));
            requireViewModel().getSceneIds().add(getString(R.string.hs_luck_draw));
            requireViewModel().getSceneIds().add(getString(R.string.hs_horse_racing_shaky));
            requireViewModel().getSceneIds().add(getString(R.string.hs_insane_count_the_money));
            requireViewModel().getSceneIds().add(getString(R.string.hs_hit_hamster));
        } else {
            // With no adapter yet, one is created instead of adding titles, so the adapter then
            // gets an empty list on this pass.
            setupRecyclerView();
        }
        if (gameAdapter != null) {
            gameAdapter.setList(requireViewModel().getSceneIds());
        }
    }

    private void setupListeners() {
        // Toolbar back navigation
        getBinding().toolbar.setNavigationOnClickListener(v ->
            FragmentKt.findNavController(HsWeddingSceneFragment.this).popBackStack()
        );

        // Game item click - show the game dialog
        if (gameAdapter != null) {
            // Picks a dialog title by row position and opens the game dialog.
            gameAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        String title = "";
                        // For example, tapping the third row gives position 2 and the shake-horse
                        // title; a position outside 0 to 4 keeps the empty title and the dialog
                        // still opens.
                        if (position == 0) {
                            title = getString(R.string.hs_guests_wish_whac_a_mole);
                        } else if (position == 1) {
                            title = getString(R.string.hs_lucky_draw_whac_a_mole);
                        } else if (position == 2) {
                            title = getString(R.string.hs_shake_horse_whac_a_mole);
                        } else if (position == 3) {
                            title = getString(R.string.hs_count_money_whac_a_mole);
                        } else if (position == 4) {
                            title = getString(R.string.hs_rules_game_whac_a_mole);
                        }
                        // The child fragment manager ties the dialog to this fragment rather than
                        // to the activity.
                        FragmentManager fm = getChildFragmentManager();
                        HsDialogUtilKt.showWeddingSceneGameDialog(fm, getActivity(), title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Save scene button
        getBinding().btnSave.setOnClickListener(v -> requireViewModel().saveScene());
    }

    /**
     * All observers use the view lifecycle owner, so they are removed when the view is destroyed
     * and added again with the next view.
     */
    private void observeEvents() {
        // Observe scene saved event
        requireViewModel().getSceneSaved().observe(getViewLifecycleOwner(), aBoolean -> {
            // Navigate back to previous screen
            FragmentKt.findNavController(HsWeddingSceneFragment.this).popBackStack();
            
            // Also open establish wedding scene screen with userid
            NavController controller = FragmentKt.findNavController(HsWeddingSceneFragment.this);
            // Built after the back-stack pop, so the establish-scene destination is opened from
            // the previous screen. If UserSession has no instance, String.valueOf receives null
            // and stores the text "null" as the id.
            Bundle args = new Bundle();
            UserSession userSession = UserSession.Companion.getInstance();
            args.putString("cusstomeruserid", String.valueOf(userSession != null ? userSession.getString("user_id", "") : null));
            
            // Navigate to HsEstablishWeddingSceneFragment
            controller.navigate(R.id.hsEstablishWeddingSceneFragment, args);
        });

        // Show dialog event
        SingleLiveEvent<String> event = requireViewModel().getEventHolder().getLoadingEvent();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Shows the loading dialog on each event; the String payload is not read.
        event.observe(lifecycleOwner, new Observer<String>(){
            @Override
            public void onChanged(String s) {
                showLoadingDialog();
            }
        });

        // Dismiss dialog event
        SingleLiveEvent<Void> event2 = requireViewModel().getEventHolder().getHideLoadingEvent();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        // Only the arrival of the event matters; the Void payload carries nothing.
        event2.observe(lifecycleOwner2, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                dismissLoadingDialog();
            }
        });
    }
}
