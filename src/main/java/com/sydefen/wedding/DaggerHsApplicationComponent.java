/*
 * Builds the dependency graph that supplies view model factories to the app's activities and
 * fragments, in four nested levels: an application component, retained components made from it,
 * activity components made from those, and fragment components made from an activity component.
 * The application level makes one Retrofit on first use and derives WeddingApi and Repository
 * objects from it. The activity level caches one SwitchingProvider per integer id from 0 to 90 and
 * puts 90 of them into a map keyed by view model class name. A factory request goes from that map
 * through a SwitchingProvider's get() to a creator call that receives the shared Repository
 * provider. Each builder that takes an input (context module, Activity, Fragment) needs it set
 * before build(), and every inject method here has an empty body.
 */
package com.sydefen.wedding;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.core.api.WeddingApi;
import com.sydefen.core.network.WeddingApiFactory;
import com.sydefen.core.network.OkHttpClientFactory;
import com.sydefen.core.network.RetrofitFactory;
import com.sydefen.core.repository.Repository;
import com.sydefen.wedding.account.HsAccountFragment;
import com.sydefen.wedding.account.HsAccountInfoFragment;
import com.sydefen.wedding.account.HsAccountInfoViewModel_AssistedFactory;
import com.sydefen.wedding.account.HsAccountViewModel_AssistedFactory;
import com.sydefen.wedding.account.HsMyAppointmentFragment;
import com.sydefen.wedding.account.HsMyAppointmentViewModel_AssistedFactory;
import com.sydefen.wedding.account.collection.HsMyCollectionContainerFragment;
import com.sydefen.wedding.account.electronicinvitation.ElectronicInvitationFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.InvitationTemplateFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.InvitationTemplateViewmodel_AssistedFactory;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.alltemplate.InvitationAllTemplateFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.HsEditInvitationTemplateFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.HsEditInvitationTemplateViewModel_AssistedFactory;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.HsEditInvitationVideoTemplateFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.HsEditInvitationDetailTemplateFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage.HsInvitationAddPagerFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage.InvitationAddpagerTemplateViewmodel_AssistedFactory;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.HsFragmentInvitationInfoEditViewmodel_AssistedFactory;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.HsInvitationInfoEditFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic.HsWeedingChangeMusicFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic.HsWeedingMusicTypeFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic.HsWeedingMusicTypeViewmodel_AssistedFactory;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.invitationinfo.HsInvitationInfoFragment;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.invitationinfo.HsInvitationInfoMapfragment;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.MyInvitationFragment;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.MyInvitationViewmodel_AssistedFactory;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply.GuestReplyFragment;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply.GuestReplyViewmodel_AssistedFactory;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply.HsGuestReplyDetailFragment;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.invitationcollect.HsInvitationCollectFragment;
import com.sydefen.wedding.account.electronicinvitation.myinvitation.invitationshare.HsInvitationShareFragment;
import com.sydefen.wedding.account.exercise.staffonly.HsNewEditorGatherBlessingsFragment;
import com.sydefen.wedding.account.exercise.staffonly.HsNewEditorGatherBlessingsViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.staffonly.HsNewWeddingLiveGameFragment;
import com.sydefen.wedding.account.exercise.staffonly.HsNewWeddingLiveGameViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.staffonly.HsShareYourBlessingListFragment;
import com.sydefen.wedding.account.exercise.staffonly.HsShareYourBlessingListViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.staffonly.HsShareYourBlessingsFragment;
import com.sydefen.wedding.account.exercise.staffonly.HsShareYourBlessingsViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.staffonly.HsStaffOnlyFragment;
import com.sydefen.wedding.account.exercise.staffonly.HsStaffOnlyViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.staffonly.HsWeddingLiveGameViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.staffonly.HsWeddingLiveGamesFragment;
import com.sydefen.wedding.account.exercise.staffonly.WeddingLiveGameViewModelFactoryProvider;
import com.sydefen.wedding.account.exercise.weddingscene.HsAwardManagementFragment;
import com.sydefen.wedding.account.exercise.weddingscene.HsAwardManagementViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.weddingscene.HsBlessingManagementFragment;
import com.sydefen.wedding.account.exercise.weddingscene.HsBlessingManagementViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneFragment;
import com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.weddingscene.HsNewAwardsFragment;
import com.sydefen.wedding.account.exercise.weddingscene.HsNewAwardsViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.weddingscene.HsWeddingSceneFragment;
import com.sydefen.wedding.account.exercise.weddingscene.HsWeddingSceneViewModel_AssistedFactory;
import com.sydefen.wedding.account.exercise.weddingscene.HsNewAwardsAssistedFactoryProvider;
import com.sydefen.wedding.account.exercise.weddingscene.HsWeddingSceneAssistedFactoryProvider;
import com.sydefen.wedding.account.freshpackage.HsMyGiftFreshViewModel_AssistedFactory;
import com.sydefen.wedding.account.freshpackage.HsMyGiftPackageFragment;
import com.sydefen.wedding.account.marriagetool.fragment.HsMarriageBudgetFragment;
import com.sydefen.wedding.account.marriagetool.fragment.HsWeddingDayFragment;
import com.sydefen.wedding.account.marriagetool.fragment.HsWeddingRegistrationFragment;
import com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel_AssistedFactory;
import com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel_AssistedFactory;
import com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingRegistrationViewModel_AssistedFactory;
import com.sydefen.wedding.account.mycoupon.HsIntergraCouponFragment;
import com.sydefen.wedding.account.mycoupon.HsIntergraCouponViewModel_AssistedFactory;
import com.sydefen.wedding.account.mycoupon.HsMyCouponDetailFragment;
import com.sydefen.wedding.account.mycoupon.HsMyCouponDetailViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.address.HsMyShippingAddressFragment;
import com.sydefen.wedding.account.order.address.HsMyShippingAddressViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.address.HsNewlyBuildAddressFragment;
import com.sydefen.wedding.account.order.address.HsNewlyBuildAddressViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderFragment;
import com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.ensureorder.HsIntegralConfirmOrderFragment;
import com.sydefen.wedding.account.order.ensureorder.HsIntegralConfirmOrderViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.myorder.HsMyOrderFragment;
import com.sydefen.wedding.account.order.myorder.HsMyOrderListDetailFragment;
import com.sydefen.wedding.account.order.myorder.HsMyOrderListViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.myorder.HsMyOrderViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailFragment;
import com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeFragment;
import com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeListFragment;
import com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeListViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.usecoupon.HsUseCouponListFragment;
import com.sydefen.wedding.account.order.usecoupon.HsUseCouponListViewModel_AssistedFactory;
import com.sydefen.wedding.account.order.usecoupon.HsUserCouponFragment;
import com.sydefen.wedding.account.set.HsSetFragment;
import com.sydefen.wedding.account.set.HsSetViewModel_AssistedFactory;
import com.sydefen.wedding.homepage.HsHomeFragment;
import com.sydefen.wedding.homepage.HsHomeViewModel_AssistedFactory;
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsCarefullyChosenFragment;
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsFeatureTypeListFragment;
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsHomeRecommandtInfoFragment;
import com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsCarefullyChosenViewModel_AssistedFactory;
import com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsFratureTypeListViewModel_AssistedFactory;
import com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsHomeRecomandViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.HsBusinessDetailsFragment;
import com.sydefen.wedding.hsdetail.HsBusinessDetailsViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.HsCaseDetailsFragment;
import com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.HsGoodsDetailsFragment;
import com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.appointment.HsQueryScheduleFragment;
import com.sydefen.wedding.hsdetail.appointment.HsQueryScheduleViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.more.HsMoreCasesFragment;
import com.sydefen.wedding.hsdetail.more.HsMoreCasesViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.more.HsMorePackagesFragment;
import com.sydefen.wedding.hsdetail.more.HsMorePackagesViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.more.HsMyCollectionFragment;
import com.sydefen.wedding.hsdetail.more.HsMyCollectionViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.currency.HsSpecialFragment;
import com.sydefen.wedding.hsdetail.special.currency.HsSpecialViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.currency.casevenue.HsSpecialGoodsFragment;
import com.sydefen.wedding.hsdetail.special.currency.casevenue.HsSpecialGoodsViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.currency.recommender.HsSpecialMerchantFragment;
import com.sydefen.wedding.hsdetail.special.currency.recommender.HsSpecialMerchantViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.currency.setmeal.HsCurrencySetMealFragment;
import com.sydefen.wedding.hsdetail.special.currency.setmeal.HsCurrencySetMealViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingcar.HsWeddingCarFragment;
import com.sydefen.wedding.hsdetail.special.weddingcar.HsWeddingCarViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingcar.casevenue.HsWeddingCarCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddingcar.casevenue.HsWeddingCarCaseVenueViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingcar.recommender.HsWeddingCarMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddingcar.recommender.HsWeddingCarMerchantViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingcar.setmeal.HsWeddingCarSetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddingcar.setmeal.HsWeddingCarSetMealViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingdress.HsWeddingDressFragment;
import com.sydefen.wedding.hsdetail.special.weddingdress.HsWeddingDressViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingdress.casevenue.HsWeddingDressCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddingdress.casevenue.HsWeddingDressVenueViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingdress.recommender.HsWeddingDressMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddingdress.recommender.HsWeddingDressMerchantViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingdress.setmeal.HsWeddingDressSetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddingdress.setmeal.HsWeddingDressSetMealViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddinghall.HsWeddingHallFragment;
import com.sydefen.wedding.hsdetail.special.weddinghall.HsWeddingHallViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddinghotel.HsWeddingHotelFragment;
import com.sydefen.wedding.hsdetail.special.weddinghotel.HsWeddingHotelViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue.HsCaseVenueViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue.HsWeddingHotelCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddinghotel.recommender.HsWeddingHotelMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddinghotel.recommender.HsWeddingHotelMerchantViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal.HsSetMealViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal.HsWeddingHoteSetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.HsWeddingPlanningFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.HsWeddingPlanningViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue.HsWeddingPlanningCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue.HsWeddingPlanningCaseVenueViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingplanning.recommender.HsWeddingPlanningMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.recommender.HsWeddingPlanningMerchantViewModel_AssistedFactory;
import com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal.HsWeddingPlanningSetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal.HsWeddingPlanningSetMealViewModel_AssistedFactory;
import com.sydefen.wedding.invitation.HsFreshInvitationFragment;
import com.sydefen.wedding.invitation.HsInvitationViewModel_AssistedFactory;
import com.sydefen.wedding.login.HsBindPhoneFragment;
import com.sydefen.wedding.login.HsBindPhoneViewModel_AssistedFactory;
import com.sydefen.wedding.login.HsChangeNumActivity;
import com.sydefen.wedding.login.HsChangePhoneFragment;
import com.sydefen.wedding.login.HsChangePhoneViewModel_AssistedFactory;
import com.sydefen.wedding.login.HsLoginFragment;
import com.sydefen.wedding.login.HsLoginViewModel_AssistedFactory;
import com.sydefen.wedding.login.HsLoginViewModelAssistedFactoryFactory;
import com.sydefen.wedding.main.HsLaunchActivity;
import com.sydefen.wedding.main.HsMainFragment;
import com.sydefen.wedding.main.HsMainViewModel_AssistedFactory;
import com.sydefen.wedding.map.HsMapActivity;
import com.sydefen.wedding.map.HsMapFragment;
import com.sydefen.wedding.map.HsMapViewModel_AssistedFactory;
import com.sydefen.wedding.pointsmall.HsIntegralFragment;
import com.sydefen.wedding.pointsmall.HsIntegralViewModel_AssistedFactory;
import com.sydefen.wedding.pointsmall.HsIntergraPointViewModel_AssistedFactory;
import com.sydefen.wedding.pointsmall.HsIntergraRecommandInfoViewModel_AssistedFactory;
import com.sydefen.wedding.pointsmall.HsIntergralPointFragment;
import com.sydefen.wedding.pointsmall.HsIntergralRecommandFragment;
import com.sydefen.wedding.pointsmall.HsMyCouponViewModel_AssistedFactory;
import com.sydefen.wedding.pointsmall.HsMyPointViewModel_AssistedFactory;
import com.sydefen.wedding.pointsmall.MyCouponFragment;
import com.sydefen.wedding.pointsmall.MyPointsFragment;
import com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel_AssistedFactory;
import com.sydefen.wedding.pointsmall.detatil.HsPointsExchangeDetailsFragment;
import com.sydefen.wedding.search.HsSearchCaseFragment;
import com.sydefen.wedding.search.HsSearchCaseViewModel_AssistedFactory;
import com.sydefen.wedding.search.HsSearchFragment;
import com.sydefen.wedding.search.HsSearchGoodsFragment;
import com.sydefen.wedding.search.HsSearchGoodsViewModel_AssistedFactory;
import com.sydefen.wedding.search.HsSearchMerchantFragment;
import com.sydefen.wedding.search.HsSearchMerchantViewModel_AssistedFactory;
import com.sydefen.wedding.search.HsSearchViewModel_AssistedFactory;
import com.sydefen.wedding.shoppingcar.HsWeddingShoppingCarFragment;
import com.sydefen.wedding.shoppingcar.HsWeddingShoppingCarViewModel_AssistedFactory;
import com.sydefen.wedding.splash.HsSplashActivity;
import com.sydefen.wedding.splash.SplashFragment;
import com.sydefen.wedding.web.HsH5Fragment;
import com.sydefen.wedding.web.HsH5ViewModel_AssistedFactory;
import com.sydefen.wedding.web.HsWebH5Activity;
import com.sydefen.wedding.weddingsupplies.HsIWeddingSuppliesListViewModel_AssistedFactory;
import com.sydefen.wedding.weddingsupplies.HsWeddingSuppliesListFragment;
import com.sydefen.wedding.weddingsupplies.WeddingSuppliesFragment;
import com.sydefen.wedding.weddingsupplies.WeddingSuppliesViewModel_AssistedFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * The application-level object graph. It owns the application context module and one shared
 * retrofit value, and hands out activity-retained components through retainedComponentBuilder(). Only the Builder can
 * create it, and build() refuses to run without the context module.
 */
public final class DaggerHsApplicationComponent extends WeddingCommonMarker {
    /**
     * Kept for the life of the graph; activityViewModelFactory() and fragmentViewModelFactory()
     * both read the Application out of it through
     * ApplicationContextModule_ProvideApplicationFactory each time they run, so no Application
     * reference is cached anywhere else in this class.
     */
    private final ApplicationContextModule applicationContextModule;
    /**
     * Holds a MemoizedSentinel until retrofit() first succeeds, then the Retrofit itself. It is
     * volatile so a thread that takes the unlocked path in retrofit() sees a fully published
     * Retrofit. The instanceof check is what tells 'not made yet' from 'made', so this field must
     * hold either the sentinel or a Retrofit.
     */
    private volatile Object retrofitCache = new MemoizedSentinel();

    /**
     * Private and reached only from Builder.build(), which has already checked the module, so
     * applicationContextModule is never null inside a built component.
     */
    private DaggerHsApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    /**
     * Called by repository(), so each Repository gets the result of its own provideWeddingApi call
     * while all of them share the one Retrofit from retrofit(). The first call in a component also
     * pays for building the OkHttpClient and the Retrofit.
     */
    private WeddingApi apiService() {
        return WeddingApiFactory.provideWeddingApi(retrofit());
    }

    /**
     * The only way to obtain a Builder, since its constructor is private. Each call returns an
     * independent Builder, so a module set on one does not affect another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Double-checked lazy initialisation: the unlocked read lets every call after the first return
     * without taking a lock, and the second read inside the lock stops a thread that waited on the
     * lock from building a second Retrofit. If provideOkHttpClient or provideRetrofit throws, the
     * cache keeps its sentinel and the next call starts over, building a new OkHttpClient as well.
     */
    private Retrofit retrofit() {
        Object object = retrofitCache;
        if (object instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, which is created per component by the field
            // initialiser, so two application components never block each other here.
            synchronized (object) {
                object = retrofitCache;
                if (object instanceof MemoizedSentinel) {
                    // The OkHttpClient is built only on this line, inside the lock, so one client
                    // goes into the cached Retrofit; if provideRetrofit throws, the client made
                    // for that attempt is left unreferenced.
                    object = RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient());
                    // reentrantCheck returns object when the cache still holds the sentinel; it
                    // throws IllegalStateException if a nested call during construction had
                    // already stored a different value.
                    retrofitCache = DoubleCheck.reentrantCheck(retrofitCache, object);
                }
            }
        }
        // Past the check, the local holds the Retrofit stored by this or an earlier call, never
        // the sentinel.
        return (Retrofit)object;
    }

    /**
     * Body is empty: calling it sets nothing on the HsApplication, and the component keeps no
     * reference to the application passed in.
     */
    @Override
    public void injectHsApplication(HsApplication application) {

    }

    /**
     * Returns a new builder on each call; each of its build() calls makes a separate retained
     * component, and all of them reach this component's one Retrofit and context module through
     * the outer instance.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder();
    }

    /**
     * Collects the one required input before the component exists. build() can be called more than
     * once, and each call makes a separate component with its own Retrofit cache.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException for a null module here, so a bad argument fails
         * at this call rather than at build(). A second call replaces the first module; returning
         * this allows chaining into build().
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule
         * when applicationContextModule() was never called. The declared return type is
         * WeddingCommonMarker, so callers see only that type's members.
         */
        public WeddingCommonMarker build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerHsApplicationComponent(applicationContextModule);
        }
    }

    /**
     * Takes no input, so its build() has no requirement to check. As an inner class, each builder
     * and every component it builds belongs to the DaggerHsApplicationComponent that created it.
     */
    private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        @Override
        public WeddingBaseMarker build() {
            return new ActivityRetainedCImpl();
        }
    }

    /**
     * The retained-scope component. It keeps one lazily made holder and creates activity
     * components through activityComponentBuilder().
     */
    private final class ActivityRetainedCImpl extends WeddingBaseMarker {
        /**
         * Per instance, not per application: every retained component made through retainedComponentBuilder() starts with
         * its own sentinel and so gets its own holder.
         */
        private volatile Object holder = new MemoizedSentinel();

        /**
         * The cast relies on the lifecycle factory returning an ActivityRetainedLifecycle; any
         * other type would fail here with ClassCastException on every call, since the holder is
         * made once and then reused.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) getHolder();
        }

        /**
         * Double-checked lazy init, the same scheme as retrofit(). ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() runs at most
         * once per instance of this class. If it throws, holder keeps the sentinel and the next
         * call tries again.
         */
        private Object getHolder() {
            // One volatile read into a local, so the common path that finds a made holder reads
            // the field only once.
            Object object = this.holder;
            if (object instanceof MemoizedSentinel) {
                // The lock is this retained component's own sentinel, so separate retained
                // components do not contend for it.
                synchronized (object) {
                    // Re-read under the lock: a thread that waited here finds the holder another
                    // thread has just stored and skips making a second one.
                    object = this.holder;
                    if (object instanceof MemoizedSentinel) {
                        object = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        // If newInstance() re-entered getHolder() and stored a different value,
                        // reentrantCheck throws rather than keep two values.
                        holder = DoubleCheck.reentrantCheck(holder, object);
                    }
                }
            }
            // The (Object) cast changes nothing; getActivityRetainedLifecycle() casts to the type
            // it needs.
            return (Object) object;
        }

        /**
         * Each call gives a fresh builder. Each activity component it builds owns its own provider
         * fields, so two activity components never share SwitchingProvider objects, though they
         * share the outer Retrofit.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }

        /**
         * Holds the Activity until build(). Calling build() twice on one builder makes two
         * components around the same Activity, each with its own provider cache.
         */
        private final class ActivityCBuilder implements ActivityComponentBuilder {
            private Activity activity;

            /**
             * checkNotNull throws NullPointerException for a null Activity here, before build().
             * The covariant return type keeps chained calls on this concrete builder.
             */
            @Override
            public ActivityCBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            /**
             * Throws IllegalStateException naming Activity if activity() was never called;
             * otherwise the constructor receives the stored Activity unchanged.
             */
            @Override
            public WeddingAggregateBase build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(activity);
            }
        }

        /**
         * Holds the per-activity caches: each provider field starts null and is filled by the
         * first call of its matching method, after which the activity factory and any fragment
         * factory built from this component reuse it. The Activity is read only by
         * activityViewModelFactory().
         */
        private final class ActivityCImpl extends WeddingAggregateBase {
            private final Activity activity;
            /**
             * Like every provider field below, null until first use and written without a lock.
             * volatile makes a stored provider visible to other threads; a race can only produce
             * two SwitchingProvider(0) objects that behave alike, because each holds nothing but
             * its id.
             */
            private volatile Provider<GuestReplyViewmodel_AssistedFactory> guestReplyViewmodelFactoryProvider;
            /**
             * Shared by every assisted factory in this component but the H5 one: each receives this
             * same provider object, and each get() on it builds a new Repository.
             */
            private volatile Provider<Repository> repositoryProvider;
            private volatile Provider<HsAccountInfoViewModel_AssistedFactory> hsAccountInfoViewModelFactoryProvider;
            private volatile Provider<HsAccountViewModel_AssistedFactory> hsAccountViewModelFactoryProvider;
            private volatile Provider<HsAwardManagementViewModel_AssistedFactory> hsAwardManagementViewModelFactoryProvider;
            private volatile Provider<HsBindPhoneViewModel_AssistedFactory> hsBindPhoneViewModelFactoryProvider;
            private volatile Provider<HsBlessingManagementViewModel_AssistedFactory> hsBlessingManagementViewModelFactoryProvider;
            private volatile Provider<HsBusinessDetailsViewModel_AssistedFactory> hsBusinessDetailsViewModelFactoryProvider;
            private volatile Provider<HsCarefullyChosenViewModel_AssistedFactory> hsCarefullyChosenViewModelFactoryProvider;
            private volatile Provider<HsCaseDetailsViewModel_AssistedFactory> hsCaseDetailsViewModelFactoryProvider;
            private volatile Provider<HsCaseVenueViewModel_AssistedFactory> hsCaseVenueViewModelFactoryProvider;
            private volatile Provider<HsChangePhoneViewModel_AssistedFactory> hsChangePhoneViewModelFactoryProvider;
            private volatile Provider<HsCurrencySetMealViewModel_AssistedFactory> hsCurrencySetMealViewModelFactoryProvider;
            private volatile Provider<HsEditInvitationTemplateViewModel_AssistedFactory> hsEditInvitationTemplateViewModelFactoryProvider;
            private volatile Provider<HsEstablishWeddingSceneViewModel_AssistedFactory> hsEstablishWeddingSceneViewModelFactoryProvider;
            private volatile Provider<HsFragmentInvitationInfoEditViewmodel_AssistedFactory> hsFragmentInvitationInfoEditViewmodelFactoryProvider;
            private volatile Provider<HsFratureTypeListViewModel_AssistedFactory> hsFratureTypeListViewModelFactoryProvider;
            private volatile Provider<HsGoodConfirmOrderViewModel_AssistedFactory> hsGoodConfirmOrderViewModelFactoryProvider;
            private volatile Provider<HsGoodsDetailsViewModel_AssistedFactory> hsGoodsDetailsViewModelFactoryProvider;
            private volatile Provider<HsH5ViewModel_AssistedFactory> hsH5ViewModelFactoryProvider;
            private volatile Provider<HsHomeRecomandViewModel_AssistedFactory> hsHomeRecomandViewModelFactoryProvider;
            private volatile Provider<HsHomeViewModel_AssistedFactory> hsHomeViewModelFactoryProvider;
            private volatile Provider<HsIWeddingSuppliesListViewModel_AssistedFactory> hsIWeddingSuppliesListViewModelFactoryProvider;
            private volatile Provider<HsIntegralConfirmOrderViewModel_AssistedFactory> hsIntegralConfirmOrderViewModelFactoryProvider;
            private volatile Provider<HsIntegralViewModel_AssistedFactory> hsIntegralViewModelFactoryProvider;
            private volatile Provider<HsIntergraCouponViewModel_AssistedFactory> hsIntergraCouponViewModelFactoryProvider;
            private volatile Provider<HsIntergraPointViewModel_AssistedFactory> hsIntergraPointViewModelFactoryProvider;
            private volatile Provider<HsIntergraRecommandInfoViewModel_AssistedFactory> hsIntergraRecommandInfoViewModelFactoryProvider;
            private volatile Provider<HsInvitationViewModel_AssistedFactory> hsInvitationViewModelFactoryProvider;
            private volatile Provider<HsLoginViewModel_AssistedFactory> hsLoginViewModelFactoryProvider;
            private volatile Provider<HsMainViewModel_AssistedFactory> hsMainViewModelFactoryProvider;
            private volatile Provider<HsMapViewModel_AssistedFactory> hsMapViewModelFactoryProvider;
            private volatile Provider<HsMarriageBudgetViewModel_AssistedFactory> hsMarriageBudgetViewModelFactoryProvider;
            private volatile Provider<HsMoreCasesViewModel_AssistedFactory> hsMoreCasesViewModelFactoryProvider;
            private volatile Provider<HsMorePackagesViewModel_AssistedFactory> hsMorePackagesViewModelFactoryProvider;
            private volatile Provider<HsMyAppointmentViewModel_AssistedFactory> hsMyAppointmentViewModelFactoryProvider;
            private volatile Provider<HsMyCollectionViewModel_AssistedFactory> hsMyCollectionViewModelFactoryProvider;
            private volatile Provider<HsMyCouponDetailViewModel_AssistedFactory> hsMyCouponDetailViewModelFactoryProvider;
            private volatile Provider<HsMyCouponViewModel_AssistedFactory> hsMyCouponViewModelFactoryProvider;
            private volatile Provider<HsMyGiftFreshViewModel_AssistedFactory> hsMyGiftFreshViewModelFactoryProvider;
            private volatile Provider<HsMyOrderListViewModel_AssistedFactory> hsMyOrderListViewModelFactoryProvider;
            private volatile Provider<HsMyOrderViewModel_AssistedFactory> hsMyOrderViewModelFactoryProvider;
            private volatile Provider<HsMyPointViewModel_AssistedFactory> hsMyPointViewModelFactoryProvider;
            private volatile Provider<HsMyShippingAddressViewModel_AssistedFactory> hsMyShippingAddressViewModelFactoryProvider;
            private volatile Provider<HsNewAwardsViewModel_AssistedFactory> hsNewAwardsViewModelFactoryProvider;
            private volatile Provider<HsNewEditorGatherBlessingsViewModel_AssistedFactory> hsNewEditorGatherBlessingsViewModelFactoryProvider;
            private volatile Provider<HsNewWeddingLiveGameViewModel_AssistedFactory> hsNewWeddingLiveGameViewModelFactoryProvider;
            private volatile Provider<HsNewlyBuildAddressViewModel_AssistedFactory> hsNewlyBuildAddressViewModelFactoryProvider;
            private volatile Provider<HsOrderStateDetailViewModel_AssistedFactory> hsOrderStateDetailViewModelFactoryProvider;
            private volatile Provider<HsPointExchangeDetailsViewModel_AssistedFactory> hsPointExchangeDetailsViewModelFactoryProvider;
            private volatile Provider<HsQueryScheduleViewModel_AssistedFactory> hsQueryScheduleViewModelFactoryProvider;
            private volatile Provider<HsReturnExchangeListViewModel_AssistedFactory> hsReturnExchangeListViewModelFactoryProvider;
            private volatile Provider<HsReturnExchangeViewModel_AssistedFactory> hsReturnExchangeViewModelFactoryProvider;
            private volatile Provider<HsSearchCaseViewModel_AssistedFactory> hsSearchCaseViewModelFactoryProvider;
            private volatile Provider<HsSearchGoodsViewModel_AssistedFactory> hsSearchGoodsViewModelFactoryProvider;
            private volatile Provider<HsSearchMerchantViewModel_AssistedFactory> hsSearchMerchantViewModelFactoryProvider;
            private volatile Provider<HsSearchViewModel_AssistedFactory> hsSearchViewModelFactoryProvider;
            private volatile Provider<HsSetMealViewModel_AssistedFactory> hsSetMealViewModelFactoryProvider;
            private volatile Provider<HsSetViewModel_AssistedFactory> hsSetViewModelFactoryProvider;
            private volatile Provider<HsShareYourBlessingListViewModel_AssistedFactory> hsShareYourBlessingListViewModelFactoryProvider;
            private volatile Provider<HsShareYourBlessingsViewModel_AssistedFactory> hsShareYourBlessingsViewModelFactoryProvider;
            private volatile Provider<HsSpecialGoodsViewModel_AssistedFactory> hsSpecialGoodsViewModelFactoryProvider;
            private volatile Provider<HsSpecialMerchantViewModel_AssistedFactory> hsSpecialMerchantViewModelFactoryProvider;
            private volatile Provider<HsSpecialViewModel_AssistedFactory> hsSpecialViewModelFactoryProvider;
            private volatile Provider<HsStaffOnlyViewModel_AssistedFactory> hsStaffOnlyViewModelFactoryProvider;
            private volatile Provider<HsUseCouponListViewModel_AssistedFactory> hsUseCouponListViewModelFactoryProvider;
            private volatile Provider<HsWeddingCarCaseVenueViewModel_AssistedFactory> hsWeddingCarCaseVenueViewModelFactoryProvider;
            private volatile Provider<HsWeddingCarMerchantViewModel_AssistedFactory> hsWeddingCarMerchantViewModelFactoryProvider;
            private volatile Provider<HsWeddingCarSetMealViewModel_AssistedFactory> hsWeddingCarSetMealViewModelFactoryProvider;
            private volatile Provider<HsWeddingCarViewModel_AssistedFactory> hsWeddingCarViewModelFactoryProvider;
            private volatile Provider<HsWeddingDayViewModel_AssistedFactory> hsWeddingDayViewModelFactoryProvider;
            private volatile Provider<HsWeddingDressMerchantViewModel_AssistedFactory> hsWeddingDressMerchantViewModelFactoryProvider;
            private volatile Provider<HsWeddingDressSetMealViewModel_AssistedFactory> hsWeddingDressSetMealViewModelFactoryProvider;
            private volatile Provider<HsWeddingDressVenueViewModel_AssistedFactory> hsWeddingDressVenueViewModelFactoryProvider;
            private volatile Provider<HsWeddingDressViewModel_AssistedFactory> hsWeddingDressViewModelFactoryProvider;
            private volatile Provider<HsWeddingHallViewModel_AssistedFactory> hsWeddingHallViewModelFactoryProvider;
            private volatile Provider<HsWeddingHotelMerchantViewModel_AssistedFactory> hsWeddingHotelMerchantViewModelFactoryProvider;
            private volatile Provider<HsWeddingHotelViewModel_AssistedFactory> hsWeddingHotelViewModelFactoryProvider;
            private volatile Provider<HsWeddingLiveGameViewModel_AssistedFactory> hsWeddingLiveGameViewModelFactoryProvider;
            private volatile Provider<HsWeddingPlanningCaseVenueViewModel_AssistedFactory> hsWeddingPlanningCaseVenueViewModelFactoryProvider;
            private volatile Provider<HsWeddingPlanningMerchantViewModel_AssistedFactory> hsWeddingPlanningMerchantViewModelFactoryProvider;
            private volatile Provider<HsWeddingPlanningSetMealViewModel_AssistedFactory> hsWeddingPlanningSetMealViewModelFactoryProvider;
            private volatile Provider<HsWeddingPlanningViewModel_AssistedFactory> hsWeddingPlanningViewModelFactoryProvider;
            private volatile Provider<HsWeddingRegistrationViewModel_AssistedFactory> hsWeddingRegistrationViewModelFactoryProvider;
            private volatile Provider<HsWeddingSceneViewModel_AssistedFactory> hsWeddingSceneViewModelFactoryProvider;
            private volatile Provider<HsWeddingShoppingCarViewModel_AssistedFactory> hsWeddingShoppingCarViewModelFactoryProvider;
            private volatile Provider<HsWeedingMusicTypeViewmodel_AssistedFactory> hsWeedingMusicTypeViewmodelFactoryProvider;
            private volatile Provider<InvitationAddpagerTemplateViewmodel_AssistedFactory> invitationAddpagerTemplateViewmodelFactoryProvider;
            private volatile Provider<InvitationTemplateViewmodel_AssistedFactory> invitationTemplateViewmodelFactoryProvider;
            private volatile Provider<MyInvitationViewmodel_AssistedFactory> myInvitationViewmodelFactoryProvider;
            private volatile Provider<WeddingSuppliesViewModel_AssistedFactory> weddingSuppliesViewModelFactoryProvider;

            /**
             * Reached only from ActivityCBuilder.build(), which has already rejected a missing
             * Activity.
             */
            private ActivityCImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * Builds a new ViewModelProvider.Factory on each call from three parts: this
             * component's Activity, the Application read from the context module, and a freshly
             * built map. The map object is new each time, but its values are the cached providers,
             * so factories from repeated calls lead to the same SwitchingProvider objects.
             */
            private ViewModelProvider.Factory activityViewModelFactory() {
                return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory
                        .provideFactory(activity,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                                viewModelFactoryMap());
            }

            /**
             * Reached through case 1 of SwitchingProvider.get(). It calls the outer component's
             * apiService(), so every Repository built by any activity component of one application
             * component sits on that component's single Retrofit.
             */
            private Repository repository() {
                return new Repository(DaggerHsApplicationComponent.this.apiService());
            }

            /**
             * Id 1 is the one id that yields a Repository instead of a view model factory, and the
             * one id with no map entry. The check-then-store is unlocked: two racing threads may
             * each create a SwitchingProvider(1), the last one stored is handed out afterwards,
             * and both behave the same.
             */
            private Provider<Repository> repositoryProvider() {
                Provider<Repository> provider = this.repositoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(1);
                    this.repositoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 0 of SwitchingProvider.get() calls this when a factory resolves the
             * GuestReplyViewmodel key. GuestReplyViewmodelAssistedFactoryFactory.newInstance gets
             * the Repository provider rather than a Repository, so when any Repository gets built
             * depends on that factory's own get() calls.
             */
            private GuestReplyViewmodel_AssistedFactory guestReplyViewmodelFactory() {
                return com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply.GuestReplyViewmodelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(0) on the first call; viewModelFactoryMap() calls this on
             * every rebuild, so the GuestReplyViewmodel entry holds this same object each time. Id
             * 0 must stay paired with case 0, because the (T) cast in get() is unchecked after
             * erasure and a mismatched id would hand back the wrong factory without an error
             * there.
             */
            private Provider<GuestReplyViewmodel_AssistedFactory> guestReplyViewmodelFactoryProvider() {
                Provider<GuestReplyViewmodel_AssistedFactory> provider = this.guestReplyViewmodelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(0);
                    this.guestReplyViewmodelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Like every factory method below, this is reached only through its SwitchingProvider
             * case. Each call makes a new factory around the shared Repository provider (the H5
             * factory takes none).
             */
            private HsAccountInfoViewModel_AssistedFactory hsAccountInfoViewModelFactory() {
                // Trace for the HsAccountInfoViewModel key: map entry, then
                // hsAccountInfoViewModelFactoryProvider() returning SwitchingProvider(2), then
                // case 2 of get(), then this line, which passes repositoryProvider() to
                // HsAccountInfoViewModel_AssistedFactory_Factory.newInstance.
                return com.sydefen.wedding.account.HsAccountInfoViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Id 2 follows id 1, which belongs to the Repository provider, so ids are not a plain
             * count of map entries: the 90 entries use id 0 and ids 2 through 90.
             */
            private Provider<HsAccountInfoViewModel_AssistedFactory> hsAccountInfoViewModelFactoryProvider() {
                Provider<HsAccountInfoViewModel_AssistedFactory> provider = this.hsAccountInfoViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(2);
                    this.hsAccountInfoViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Target of case 3, for the HsAccountViewModel key.
             * HsAccountViewModel_AssistedFactory_Factory.newInstance receives the same
             * Provider<Repository> object that every other creator in this activity component
             * receives once repositoryProvider() has cached it.
             */
            private HsAccountViewModel_AssistedFactory hsAccountViewModelFactory() {
                return com.sydefen.wedding.account.HsAccountViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(3) on first call, so the HsAccountViewModel entry in every
             * later map is this object; renumbering means changing this id and the matching case
             * label together.
             */
            private Provider<HsAccountViewModel_AssistedFactory> hsAccountViewModelFactoryProvider() {
                Provider<HsAccountViewModel_AssistedFactory> provider = this.hsAccountViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(3);
                    this.hsAccountViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 4, key HsAwardManagementViewModel. This creator is reached through
             * createFactory rather than newInstance; each method here follows its own creator's
             * signature, so a changed signature breaks only the one method that calls it.
             */
            private HsAwardManagementViewModel_AssistedFactory hsAwardManagementViewModelFactory() {
                return com.sydefen.wedding.account.exercise.weddingscene.HsAwardManagementAssistedFactoryProvider.createFactory(repositoryProvider());
            }

            /**
             * First call stores SwitchingProvider(4). Nothing else writes the field, so the
             * provider lives as long as this activity component.
             */
            private Provider<HsAwardManagementViewModel_AssistedFactory> hsAwardManagementViewModelFactoryProvider() {
                Provider<HsAwardManagementViewModel_AssistedFactory> provider = this.hsAwardManagementViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(4);
                    this.hsAwardManagementViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 5, key com.sydefen.wedding.login.HsBindPhoneViewModel. The result is not
             * cached, so each get() on SwitchingProvider(5) calls
             * HsBindPhoneViewModelAssistedFactoryFactory.newInstance again.
             */
            private HsBindPhoneViewModel_AssistedFactory hsBindPhoneViewModelFactory() {
                return com.sydefen.wedding.login.HsBindPhoneViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Made lazily, so an activity component that never builds its view model map never
             * creates SwitchingProvider(5).
             */
            private Provider<HsBindPhoneViewModel_AssistedFactory> hsBindPhoneViewModelFactoryProvider() {
                Provider<HsBindPhoneViewModel_AssistedFactory> provider = this.hsBindPhoneViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(5);
                    this.hsBindPhoneViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 6, key HsBlessingManagementViewModel. It is one of five weddingscene keys,
             * cases 4, 6, 14, 44 and 84, and all five call a createFactory method.
             */
            private HsBlessingManagementViewModel_AssistedFactory hsBlessingManagementViewModelFactory() {
                return com.sydefen.wedding.account.exercise.weddingscene.HsBlessingManagementAssistedFactoryProvider.createFactory(repositoryProvider());
            }

            /**
             * Id 6 is the only link between this method and the switch; the field name plays no
             * part in dispatch.
             */
            private Provider<HsBlessingManagementViewModel_AssistedFactory> hsBlessingManagementViewModelFactoryProvider() {
                Provider<HsBlessingManagementViewModel_AssistedFactory> provider = this.hsBlessingManagementViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(6);
                    this.hsBlessingManagementViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 7, key HsBusinessDetailsViewModel. The creator class is named
             * HsBusinessDetailsViewModel_Factory, yet its newInstance result is returned as the
             * assisted factory type, so a change to that return type fails compilation here first.
             */
            private HsBusinessDetailsViewModel_AssistedFactory hsBusinessDetailsViewModelFactory() {
                return com.sydefen.wedding.hsdetail.HsBusinessDetailsViewModel_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(7). The activity map and every fragment map from this
             * component read this field, so they share one provider for
             * HsBusinessDetailsViewModel.
             */
            private Provider<HsBusinessDetailsViewModel_AssistedFactory> hsBusinessDetailsViewModelFactoryProvider() {
                Provider<HsBusinessDetailsViewModel_AssistedFactory> provider = this.hsBusinessDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(7);
                    this.hsBusinessDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 8, key HsCarefullyChosenViewModel. CarefullyChosenFactoryProvider.provide
             * receives repositoryProvider(), whose first call in this component also creates and
             * caches SwitchingProvider(1).
             */
            private HsCarefullyChosenViewModel_AssistedFactory hsCarefullyChosenViewModelFactory() {
                return com.sydefen.wedding.homepage.recomandcustomer.viewmodel.CarefullyChosenFactoryProvider.provide(repositoryProvider());
            }

            /**
             * First call stores SwitchingProvider(8). Building the map calls every one of the 90
             * map provider methods, so after the first map build all 90 of these fields are set,
             * while the Repository provider field stays null until some creator runs.
             */
            private Provider<HsCarefullyChosenViewModel_AssistedFactory> hsCarefullyChosenViewModelFactoryProvider() {
                Provider<HsCarefullyChosenViewModel_AssistedFactory> provider = this.hsCarefullyChosenViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(8);
                    this.hsCarefullyChosenViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 9, key com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel. Case 10's key,
             * HsCaseVenueViewModel in weddinghotel.casevenue, is a separate class with its own id
             * and creator.
             */
            private HsCaseDetailsViewModel_AssistedFactory hsCaseDetailsViewModelFactory() {
                return com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel_Factory.newInstance(repositoryProvider());
            }

            /**
             * Id 9 must be unique among the 91 ids; two methods sharing one id would make two map
             * keys produce the same factory.
             */
            private Provider<HsCaseDetailsViewModel_AssistedFactory> hsCaseDetailsViewModelFactoryProvider() {
                Provider<HsCaseDetailsViewModel_AssistedFactory> provider = this.hsCaseDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(9);
                    this.hsCaseDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 10, key hsdetail.special.weddinghotel.casevenue.HsCaseVenueViewModel.
             * CaseVenueFactoryProvider.newInstance gets the shared Repository provider.
             */
            private HsCaseVenueViewModel_AssistedFactory hsCaseVenueViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue.CaseVenueFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(10). Because get() casts without a check, the declared type
             * here only holds if case 10 returns an HsCaseVenueViewModel_AssistedFactory.
             */
            private Provider<HsCaseVenueViewModel_AssistedFactory> hsCaseVenueViewModelFactoryProvider() {
                Provider<HsCaseVenueViewModel_AssistedFactory> provider = this.hsCaseVenueViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(10);
                    this.hsCaseVenueViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 11, key com.sydefen.wedding.login.HsChangePhoneViewModel, one of three login
             * keys along with cases 5 and 29.
             */
            private HsChangePhoneViewModel_AssistedFactory hsChangePhoneViewModelFactory() {
                return com.sydefen.wedding.login.HsChangePhoneViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(11) once; later calls return the stored object without
             * allocating.
             */
            private Provider<HsChangePhoneViewModel_AssistedFactory> hsChangePhoneViewModelFactoryProvider() {
                Provider<HsChangePhoneViewModel_AssistedFactory> provider = this.hsChangePhoneViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(11);
                    this.hsChangePhoneViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 12, key hsdetail.special.currency.setmeal.HsCurrencySetMealViewModel. It shares
             * the newInstance style with the other currency creators, cases 61, 62 and 63.
             */
            private HsCurrencySetMealViewModel_AssistedFactory hsCurrencySetMealViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.currency.setmeal.HsCurrencySetMealViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Creates SwitchingProvider(12) on first use. A duplicate made in a race would behave
             * the same, differing only in identity.
             */
            private Provider<HsCurrencySetMealViewModel_AssistedFactory> hsCurrencySetMealViewModelFactoryProvider() {
                Provider<HsCurrencySetMealViewModel_AssistedFactory> provider = this.hsCurrencySetMealViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(12);
                    this.hsCurrencySetMealViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 13, key HsEditInvitationTemplateViewModel, reached through the create method of
             * HsEditInvitationTemplateViewModelFactoryProvider.
             */
            private HsEditInvitationTemplateViewModel_AssistedFactory hsEditInvitationTemplateViewModelFactory() {
                return com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.HsEditInvitationTemplateViewModelFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(13), so a fragment factory and the activity factory of one
             * component resolve this key to the same provider.
             */
            private Provider<HsEditInvitationTemplateViewModel_AssistedFactory> hsEditInvitationTemplateViewModelFactoryProvider() {
                Provider<HsEditInvitationTemplateViewModel_AssistedFactory> provider = this.hsEditInvitationTemplateViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(13);
                    this.hsEditInvitationTemplateViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 14, key HsEstablishWeddingSceneViewModel, through
             * HsEstablishWeddingSceneAssistedFactoryProvider.createFactory with the shared
             * Repository provider.
             */
            private HsEstablishWeddingSceneViewModel_AssistedFactory hsEstablishWeddingSceneViewModelFactory() {
                return com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneAssistedFactoryProvider.createFactory(repositoryProvider());
            }

            /**
             * SwitchingProvider(14) is created on the first map build and kept for the lifetime of
             * this activity component.
             */
            private Provider<HsEstablishWeddingSceneViewModel_AssistedFactory> hsEstablishWeddingSceneViewModelFactoryProvider() {
                Provider<HsEstablishWeddingSceneViewModel_AssistedFactory> provider = this.hsEstablishWeddingSceneViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(14);
                    this.hsEstablishWeddingSceneViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 15, for the invitationinfo HsFragmentInvitationInfoEditViewmodel key. Map keys
             * are compared as exact strings, so the lower-case m in Viewmodel must match the class
             * name for the lookup to reach this method.
             */
            private HsFragmentInvitationInfoEditViewmodel_AssistedFactory hsFragmentInvitationInfoEditViewmodelFactory() {
                return com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.HsFragmentInvitationInfoEditViewmodel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(15); the number 15 has meaning only through the matching
             * case label.
             */
            private Provider<HsFragmentInvitationInfoEditViewmodel_AssistedFactory> hsFragmentInvitationInfoEditViewmodelFactoryProvider() {
                Provider<HsFragmentInvitationInfoEditViewmodel_AssistedFactory> provider = this.hsFragmentInvitationInfoEditViewmodelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(15);
                    this.hsFragmentInvitationInfoEditViewmodelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 16, key HsFratureTypeListViewModel. FratureTypeListFactoryProvider.provide
             * takes the Repository provider, as do cases 8 and 20 in the same
             * recomandcustomer.viewmodel package, which also use provide.
             */
            private HsFratureTypeListViewModel_AssistedFactory hsFratureTypeListViewModelFactory() {
                return com.sydefen.wedding.homepage.recomandcustomer.viewmodel.FratureTypeListFactoryProvider.provide(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(16) on the first call and returns the stored object on
             * every later one.
             */
            private Provider<HsFratureTypeListViewModel_AssistedFactory> hsFratureTypeListViewModelFactoryProvider() {
                Provider<HsFratureTypeListViewModel_AssistedFactory> provider = this.hsFratureTypeListViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(16);
                    this.hsFratureTypeListViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 17, key ensureorder.HsGoodConfirmOrderViewModel. Case 23 is the other
             * ensureorder key, and both creators are called through create.
             */
            private HsGoodConfirmOrderViewModel_AssistedFactory hsGoodConfirmOrderViewModelFactory() {
                return com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderViewModelAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(17) for the HsGoodConfirmOrderViewModel map entry.
             */
            private Provider<HsGoodConfirmOrderViewModel_AssistedFactory> hsGoodConfirmOrderViewModelFactoryProvider() {
                Provider<HsGoodConfirmOrderViewModel_AssistedFactory> provider = this.hsGoodConfirmOrderViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(17);
                    this.hsGoodConfirmOrderViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 18, key com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel. Like cases 7 and
             * 9, it calls a class named with the _Factory suffix.
             */
            private HsGoodsDetailsViewModel_AssistedFactory hsGoodsDetailsViewModelFactory() {
                return com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(18); with no lock, visibility to other threads comes only
             * from the volatile field.
             */
            private Provider<HsGoodsDetailsViewModel_AssistedFactory> hsGoodsDetailsViewModelFactoryProvider() {
                Provider<HsGoodsDetailsViewModel_AssistedFactory> provider = this.hsGoodsDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(18);
                    this.hsGoodsDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 19, key com.sydefen.wedding.web.HsH5ViewModel. newInstance takes no argument,
             * so this path by itself never calls repositoryProvider() and never creates
             * SwitchingProvider(1).
             */
            private HsH5ViewModel_AssistedFactory hsH5ViewModelFactory() {
                return com.sydefen.wedding.web.HsH5ViewModel_AssistedFactory_Factory.newInstance();
            }

            /**
             * Caches SwitchingProvider(19). Its value in the map is used the same way as the
             * others even though its creator needs no Repository.
             */
            private Provider<HsH5ViewModel_AssistedFactory> hsH5ViewModelFactoryProvider() {
                Provider<HsH5ViewModel_AssistedFactory> provider = this.hsH5ViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(19);
                    this.hsH5ViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 20, key HsHomeRecomandViewModel, through HomeRecomandFactoryProvider.provide;
             * it is separate from case 21, which serves
             * com.sydefen.wedding.homepage.HsHomeViewModel.
             */
            private HsHomeRecomandViewModel_AssistedFactory hsHomeRecomandViewModelFactory() {
                return com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HomeRecomandFactoryProvider.provide(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(20) on first use for the HsHomeRecomandViewModel entry.
             */
            private Provider<HsHomeRecomandViewModel_AssistedFactory> hsHomeRecomandViewModelFactoryProvider() {
                Provider<HsHomeRecomandViewModel_AssistedFactory> provider = this.hsHomeRecomandViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(20);
                    this.hsHomeRecomandViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 21, key com.sydefen.wedding.homepage.HsHomeViewModel.
             * HsHomeViewModelAssistedFactoryProvider.create receives the shared Repository
             * provider.
             */
            private HsHomeViewModel_AssistedFactory hsHomeViewModelFactory() {
                return com.sydefen.wedding.homepage.HsHomeViewModelAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(21); both the activity-level and fragment-level factories
             * of this component reach it.
             */
            private Provider<HsHomeViewModel_AssistedFactory> hsHomeViewModelFactoryProvider() {
                Provider<HsHomeViewModel_AssistedFactory> provider = this.hsHomeViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(21);
                    this.hsHomeViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 22, key weddingsupplies.HsIWeddingSuppliesListViewModel. The other
             * weddingsupplies key, WeddingSuppliesViewModel, is the last id, case 90.
             */
            private HsIWeddingSuppliesListViewModel_AssistedFactory hsIWeddingSuppliesListViewModelFactory() {
                return com.sydefen.wedding.weddingsupplies.HsIWeddingSuppliesListViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(22) on the first call.
             */
            private Provider<HsIWeddingSuppliesListViewModel_AssistedFactory> hsIWeddingSuppliesListViewModelFactoryProvider() {
                Provider<HsIWeddingSuppliesListViewModel_AssistedFactory> provider = this.hsIWeddingSuppliesListViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(22);
                    this.hsIWeddingSuppliesListViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 23, key ensureorder.HsIntegralConfirmOrderViewModel, through
             * HsIntegralConfirmOrderViewModelAssistedFactoryProvider.create.
             */
            private HsIntegralConfirmOrderViewModel_AssistedFactory hsIntegralConfirmOrderViewModelFactory() {
                return com.sydefen.wedding.account.order.ensureorder.HsIntegralConfirmOrderViewModelAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(23); the field is written only here, so it never goes back
             * to null.
             */
            private Provider<HsIntegralConfirmOrderViewModel_AssistedFactory> hsIntegralConfirmOrderViewModelFactoryProvider() {
                Provider<HsIntegralConfirmOrderViewModel_AssistedFactory> provider = this.hsIntegralConfirmOrderViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(23);
                    this.hsIntegralConfirmOrderViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 24, key com.sydefen.wedding.pointsmall.HsIntegralViewModel. It is one of five
             * pointsmall creators named with FactoryCreator and called through create: cases 24,
             * 26, 27, 38 and 42.
             */
            private HsIntegralViewModel_AssistedFactory hsIntegralViewModelFactory() {
                return com.sydefen.wedding.pointsmall.HsIntegralViewModelFactoryCreator.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(24) for the HsIntegralViewModel entry.
             */
            private Provider<HsIntegralViewModel_AssistedFactory> hsIntegralViewModelFactoryProvider() {
                Provider<HsIntegralViewModel_AssistedFactory> provider = this.hsIntegralViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(24);
                    this.hsIntegralViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 25, key account.mycoupon.HsIntergraCouponViewModel. Case 38's key,
             * pointsmall.HsMyCouponViewModel, is in another package; keys include the package, so
             * similar simple names cannot collide.
             */
            private HsIntergraCouponViewModel_AssistedFactory hsIntergraCouponViewModelFactory() {
                return com.sydefen.wedding.account.mycoupon.HsIntergraCouponViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(25) on first use.
             */
            private Provider<HsIntergraCouponViewModel_AssistedFactory> hsIntergraCouponViewModelFactoryProvider() {
                Provider<HsIntergraCouponViewModel_AssistedFactory> provider = this.hsIntergraCouponViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(25);
                    this.hsIntergraCouponViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 26, key pointsmall.HsIntergraPointViewModel, built by
             * HsIntergraPointViewModelFactoryCreator.create around the shared Repository provider.
             */
            private HsIntergraPointViewModel_AssistedFactory hsIntergraPointViewModelFactory() {
                return com.sydefen.wedding.pointsmall.HsIntergraPointViewModelFactoryCreator.create(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(26) the first time the map is built.
             */
            private Provider<HsIntergraPointViewModel_AssistedFactory> hsIntergraPointViewModelFactoryProvider() {
                Provider<HsIntergraPointViewModel_AssistedFactory> provider = this.hsIntergraPointViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(26);
                    this.hsIntergraPointViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 27, key pointsmall.HsIntergraRecommandInfoViewModel, through
             * HsIntergraRecommandInfoViewModelFactoryCreator.create.
             */
            private HsIntergraRecommandInfoViewModel_AssistedFactory hsIntergraRecommandInfoViewModelFactory() {
                return com.sydefen.wedding.pointsmall.HsIntergraRecommandInfoViewModelFactoryCreator.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(27); later calls skip allocation.
             */
            private Provider<HsIntergraRecommandInfoViewModel_AssistedFactory> hsIntergraRecommandInfoViewModelFactoryProvider() {
                Provider<HsIntergraRecommandInfoViewModel_AssistedFactory> provider = this.hsIntergraRecommandInfoViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(27);
                    this.hsIntergraRecommandInfoViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 28, key com.sydefen.wedding.invitation.HsInvitationViewModel. This package is
             * separate from account.electronicinvitation, whose keys use cases 0, 13, 15, 86, 87,
             * 88 and 89.
             */
            private HsInvitationViewModel_AssistedFactory hsInvitationViewModelFactory() {
                return com.sydefen.wedding.invitation.HsInvitationViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(28) for the HsInvitationViewModel entry.
             */
            private Provider<HsInvitationViewModel_AssistedFactory> hsInvitationViewModelFactoryProvider() {
                Provider<HsInvitationViewModel_AssistedFactory> provider = this.hsInvitationViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(28);
                    this.hsInvitationViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Worked trace for com.sydefen.wedding.login.HsLoginViewModel: the map yields
             * SwitchingProvider(29), its get() runs case 29, which calls this method, and this
             * method passes repositoryProvider() to the imported
             * HsLoginViewModelAssistedFactoryFactory.newInstance. A second get() repeats the whole
             * call chain, since nothing caches the result.
             */
            private HsLoginViewModel_AssistedFactory hsLoginViewModelFactory() {
                return HsLoginViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(29); only the provider is stored, never the factory it
             * produces.
             */
            private Provider<HsLoginViewModel_AssistedFactory> hsLoginViewModelFactoryProvider() {
                Provider<HsLoginViewModel_AssistedFactory> provider = this.hsLoginViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(29);
                    this.hsLoginViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 30, key com.sydefen.wedding.main.HsMainViewModel, through
             * HsMainViewModelAssistedFactory_Factory.newInstance.
             */
            private HsMainViewModel_AssistedFactory hsMainViewModelFactory() {
                return com.sydefen.wedding.main.HsMainViewModelAssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(30) on first call.
             */
            private Provider<HsMainViewModel_AssistedFactory> hsMainViewModelFactoryProvider() {
                Provider<HsMainViewModel_AssistedFactory> provider = this.hsMainViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(30);
                    this.hsMainViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 31, key com.sydefen.wedding.map.HsMapViewModel, through
             * HsMapViewModelFactoryProvider.newInstance with the shared Repository provider.
             */
            private HsMapViewModel_AssistedFactory hsMapViewModelFactory() {
                return com.sydefen.wedding.map.HsMapViewModelFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(31) for the HsMapViewModel entry.
             */
            private Provider<HsMapViewModel_AssistedFactory> hsMapViewModelFactoryProvider() {
                Provider<HsMapViewModel_AssistedFactory> provider = this.hsMapViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(31);
                    this.hsMapViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 32, key marriagetool.viewmodel.HsMarriageBudgetViewModel. Cases 32, 70 and 83
             * share this package and all call an _AssistedFactory_Factory newInstance.
             */
            private HsMarriageBudgetViewModel_AssistedFactory hsMarriageBudgetViewModelFactory() {
                return com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(32) once per activity component.
             */
            private Provider<HsMarriageBudgetViewModel_AssistedFactory> hsMarriageBudgetViewModelFactoryProvider() {
                Provider<HsMarriageBudgetViewModel_AssistedFactory> provider = this.hsMarriageBudgetViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(32);
                    this.hsMarriageBudgetViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 33, key hsdetail.more.HsMoreCasesViewModel. The three hsdetail.more keys, cases
             * 33, 34 and 36, all call a _Factory class's newInstance.
             */
            private HsMoreCasesViewModel_AssistedFactory hsMoreCasesViewModelFactory() {
                return com.sydefen.wedding.hsdetail.more.HsMoreCasesViewModel_Factory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(33) the first time it is asked for.
             */
            private Provider<HsMoreCasesViewModel_AssistedFactory> hsMoreCasesViewModelFactoryProvider() {
                Provider<HsMoreCasesViewModel_AssistedFactory> provider = this.hsMoreCasesViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(33);
                    this.hsMoreCasesViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 34, key hsdetail.more.HsMorePackagesViewModel, through
             * HsMorePackagesViewModel_Factory.newInstance.
             */
            private HsMorePackagesViewModel_AssistedFactory hsMorePackagesViewModelFactory() {
                return com.sydefen.wedding.hsdetail.more.HsMorePackagesViewModel_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(34).
             */
            private Provider<HsMorePackagesViewModel_AssistedFactory> hsMorePackagesViewModelFactoryProvider() {
                Provider<HsMorePackagesViewModel_AssistedFactory> provider = this.hsMorePackagesViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(34);
                    this.hsMorePackagesViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 35, key com.sydefen.wedding.account.HsMyAppointmentViewModel, one of three keys
             * directly in the account package, with cases 2 and 3.
             */
            private HsMyAppointmentViewModel_AssistedFactory hsMyAppointmentViewModelFactory() {
                return com.sydefen.wedding.account.HsMyAppointmentViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(35) for the HsMyAppointmentViewModel entry.
             */
            private Provider<HsMyAppointmentViewModel_AssistedFactory> hsMyAppointmentViewModelFactoryProvider() {
                Provider<HsMyAppointmentViewModel_AssistedFactory> provider = this.hsMyAppointmentViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(35);
                    this.hsMyAppointmentViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 36, key hsdetail.more.HsMyCollectionViewModel, through
             * HsMyCollectionViewModel_Factory.newInstance.
             */
            private HsMyCollectionViewModel_AssistedFactory hsMyCollectionViewModelFactory() {
                return com.sydefen.wedding.hsdetail.more.HsMyCollectionViewModel_Factory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(36) on first use.
             */
            private Provider<HsMyCollectionViewModel_AssistedFactory> hsMyCollectionViewModelFactoryProvider() {
                Provider<HsMyCollectionViewModel_AssistedFactory> provider = this.hsMyCollectionViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(36);
                    this.hsMyCollectionViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 37, key account.mycoupon.HsMyCouponDetailViewModel, the second mycoupon key
             * after case 25.
             */
            private HsMyCouponDetailViewModel_AssistedFactory hsMyCouponDetailViewModelFactory() {
                return com.sydefen.wedding.account.mycoupon.HsMyCouponDetailViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(37).
             */
            private Provider<HsMyCouponDetailViewModel_AssistedFactory> hsMyCouponDetailViewModelFactoryProvider() {
                Provider<HsMyCouponDetailViewModel_AssistedFactory> provider = this.hsMyCouponDetailViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(37);
                    this.hsMyCouponDetailViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 38, key pointsmall.HsMyCouponViewModel, through
             * HsMyCouponViewModelFactoryCreator.create.
             */
            private HsMyCouponViewModel_AssistedFactory hsMyCouponViewModelFactory() {
                return com.sydefen.wedding.pointsmall.HsMyCouponViewModelFactoryCreator.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(38) for the pointsmall HsMyCouponViewModel entry.
             */
            private Provider<HsMyCouponViewModel_AssistedFactory> hsMyCouponViewModelFactoryProvider() {
                Provider<HsMyCouponViewModel_AssistedFactory> provider = this.hsMyCouponViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(38);
                    this.hsMyCouponViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 39, key account.freshpackage.HsMyGiftFreshViewModel, through
             * HsMyGiftFreshViewModelFactoryProvider.newInstance.
             */
            private HsMyGiftFreshViewModel_AssistedFactory hsMyGiftFreshViewModelFactory() {
                return com.sydefen.wedding.account.freshpackage.HsMyGiftFreshViewModelFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(39) once.
             */
            private Provider<HsMyGiftFreshViewModel_AssistedFactory> hsMyGiftFreshViewModelFactoryProvider() {
                Provider<HsMyGiftFreshViewModel_AssistedFactory> provider = this.hsMyGiftFreshViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(39);
                    this.hsMyGiftFreshViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 40, key order.myorder.HsMyOrderListViewModel. Case 41 is the other myorder key,
             * and both call an AssistedFactoryFactory newInstance.
             */
            private HsMyOrderListViewModel_AssistedFactory hsMyOrderListViewModelFactory() {
                return com.sydefen.wedding.account.order.myorder.HsMyOrderListViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(40).
             */
            private Provider<HsMyOrderListViewModel_AssistedFactory> hsMyOrderListViewModelFactoryProvider() {
                Provider<HsMyOrderListViewModel_AssistedFactory> provider = this.hsMyOrderListViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(40);
                    this.hsMyOrderListViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 41, key order.myorder.HsMyOrderViewModel, through
             * HsMyOrderViewModelAssistedFactoryFactory.newInstance.
             */
            private HsMyOrderViewModel_AssistedFactory hsMyOrderViewModelFactory() {
                return com.sydefen.wedding.account.order.myorder.HsMyOrderViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(41) for the HsMyOrderViewModel entry.
             */
            private Provider<HsMyOrderViewModel_AssistedFactory> hsMyOrderViewModelFactoryProvider() {
                Provider<HsMyOrderViewModel_AssistedFactory> provider = this.hsMyOrderViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(41);
                    this.hsMyOrderViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 42, key pointsmall.HsMyPointViewModel, the last of the five FactoryCreator
             * calls.
             */
            private HsMyPointViewModel_AssistedFactory hsMyPointViewModelFactory() {
                return com.sydefen.wedding.pointsmall.HsMyPointViewModelFactoryCreator.create(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(42) on the first call.
             */
            private Provider<HsMyPointViewModel_AssistedFactory> hsMyPointViewModelFactoryProvider() {
                Provider<HsMyPointViewModel_AssistedFactory> provider = this.hsMyPointViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(42);
                    this.hsMyPointViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 43, key order.address.HsMyShippingAddressViewModel. Case 47 is the other
             * address key, and both call create.
             */
            private HsMyShippingAddressViewModel_AssistedFactory hsMyShippingAddressViewModelFactory() {
                return com.sydefen.wedding.account.order.address.HsMyShippingAddressViewModelAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(43).
             */
            private Provider<HsMyShippingAddressViewModel_AssistedFactory> hsMyShippingAddressViewModelFactoryProvider() {
                Provider<HsMyShippingAddressViewModel_AssistedFactory> provider = this.hsMyShippingAddressViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(43);
                    this.hsMyShippingAddressViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 44, key weddingscene.HsNewAwardsViewModel. HsNewAwardsAssistedFactoryProvider
             * is imported, so it appears here by its simple name, unlike most creators, which are
             * written fully qualified.
             */
            private HsNewAwardsViewModel_AssistedFactory hsNewAwardsViewModelFactory() {
                return HsNewAwardsAssistedFactoryProvider.createFactory(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(44) for the HsNewAwardsViewModel entry.
             */
            private Provider<HsNewAwardsViewModel_AssistedFactory> hsNewAwardsViewModelFactoryProvider() {
                Provider<HsNewAwardsViewModel_AssistedFactory> provider = this.hsNewAwardsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(44);
                    this.hsNewAwardsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 45, key staffonly.HsNewEditorGatherBlessingsViewModel. The six staffonly keys,
             * cases 45, 46, 59, 60, 64 and 78, all call a create method.
             */
            private HsNewEditorGatherBlessingsViewModel_AssistedFactory hsNewEditorGatherBlessingsViewModelFactory() {
                return com.sydefen.wedding.account.exercise.staffonly.NewEditorGatherBlessingsViewModelFactoryProvider.create(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(45) on first use.
             */
            private Provider<HsNewEditorGatherBlessingsViewModel_AssistedFactory> hsNewEditorGatherBlessingsViewModelFactoryProvider() {
                Provider<HsNewEditorGatherBlessingsViewModel_AssistedFactory> provider = this.hsNewEditorGatherBlessingsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(45);
                    this.hsNewEditorGatherBlessingsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 46, key staffonly.HsNewWeddingLiveGameViewModel, through
             * NewWeddingLiveGameViewModelFactoryProvider.create; case 78 serves the different
             * HsWeddingLiveGameViewModel key.
             */
            private HsNewWeddingLiveGameViewModel_AssistedFactory hsNewWeddingLiveGameViewModelFactory() {
                return com.sydefen.wedding.account.exercise.staffonly.NewWeddingLiveGameViewModelFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(46).
             */
            private Provider<HsNewWeddingLiveGameViewModel_AssistedFactory> hsNewWeddingLiveGameViewModelFactoryProvider() {
                Provider<HsNewWeddingLiveGameViewModel_AssistedFactory> provider = this.hsNewWeddingLiveGameViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(46);
                    this.hsNewWeddingLiveGameViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 47, key order.address.HsNewlyBuildAddressViewModel, through
             * HsNewlyBuildAddressViewModelAssistedFactoryProvider.create.
             */
            private HsNewlyBuildAddressViewModel_AssistedFactory hsNewlyBuildAddressViewModelFactory() {
                return com.sydefen.wedding.account.order.address.HsNewlyBuildAddressViewModelAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(47) for the HsNewlyBuildAddressViewModel entry.
             */
            private Provider<HsNewlyBuildAddressViewModel_AssistedFactory> hsNewlyBuildAddressViewModelFactoryProvider() {
                Provider<HsNewlyBuildAddressViewModel_AssistedFactory> provider = this.hsNewlyBuildAddressViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(47);
                    this.hsNewlyBuildAddressViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 48, key order.oderstate.HsOrderStateDetailViewModel, through
             * HsOrderStateDetailViewModelAssistedFactoryFactory.newInstance.
             */
            private HsOrderStateDetailViewModel_AssistedFactory hsOrderStateDetailViewModelFactory() {
                return com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(48) once per component.
             */
            private Provider<HsOrderStateDetailViewModel_AssistedFactory> hsOrderStateDetailViewModelFactoryProvider() {
                Provider<HsOrderStateDetailViewModel_AssistedFactory> provider = this.hsOrderStateDetailViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(48);
                    this.hsOrderStateDetailViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 49, key pointsmall.detatil.HsPointExchangeDetailsViewModel. Unlike the
             * pointsmall FactoryCreator cases, it calls an _AssistedFactory_Factory newInstance.
             */
            private HsPointExchangeDetailsViewModel_AssistedFactory hsPointExchangeDetailsViewModelFactory() {
                return com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(49).
             */
            private Provider<HsPointExchangeDetailsViewModel_AssistedFactory> hsPointExchangeDetailsViewModelFactoryProvider() {
                Provider<HsPointExchangeDetailsViewModel_AssistedFactory> provider = this.hsPointExchangeDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(49);
                    this.hsPointExchangeDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 50, key hsdetail.appointment.HsQueryScheduleViewModel, through
             * HsQueryScheduleViewModel_Factory.newInstance.
             */
            private HsQueryScheduleViewModel_AssistedFactory hsQueryScheduleViewModelFactory() {
                return com.sydefen.wedding.hsdetail.appointment.HsQueryScheduleViewModel_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(50) for the HsQueryScheduleViewModel entry.
             */
            private Provider<HsQueryScheduleViewModel_AssistedFactory> hsQueryScheduleViewModelFactoryProvider() {
                Provider<HsQueryScheduleViewModel_AssistedFactory> provider = this.hsQueryScheduleViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(50);
                    this.hsQueryScheduleViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 51, key returnexchange.HsReturnExchangeListViewModel. Case 52 is the other
             * returnexchange key, and both use AssistedFactoryFactory newInstance.
             */
            private HsReturnExchangeListViewModel_AssistedFactory hsReturnExchangeListViewModelFactory() {
                return com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeListViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(51) on first call.
             */
            private Provider<HsReturnExchangeListViewModel_AssistedFactory> hsReturnExchangeListViewModelFactoryProvider() {
                Provider<HsReturnExchangeListViewModel_AssistedFactory> provider = this.hsReturnExchangeListViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(51);
                    this.hsReturnExchangeListViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 52, key returnexchange.HsReturnExchangeViewModel, through
             * HsReturnExchangeViewModelAssistedFactoryFactory.newInstance.
             */
            private HsReturnExchangeViewModel_AssistedFactory hsReturnExchangeViewModelFactory() {
                return com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(52).
             */
            private Provider<HsReturnExchangeViewModel_AssistedFactory> hsReturnExchangeViewModelFactoryProvider() {
                Provider<HsReturnExchangeViewModel_AssistedFactory> provider = this.hsReturnExchangeViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(52);
                    this.hsReturnExchangeViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 53, key com.sydefen.wedding.search.HsSearchCaseViewModel. The four search keys,
             * cases 53 to 56, all call a ViewModelAssistedFactory_Factory newInstance.
             */
            private HsSearchCaseViewModel_AssistedFactory hsSearchCaseViewModelFactory() {
                return com.sydefen.wedding.search.HsSearchCaseViewModelAssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(53) for the HsSearchCaseViewModel entry.
             */
            private Provider<HsSearchCaseViewModel_AssistedFactory> hsSearchCaseViewModelFactoryProvider() {
                Provider<HsSearchCaseViewModel_AssistedFactory> provider = this.hsSearchCaseViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(53);
                    this.hsSearchCaseViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 54, key search.HsSearchGoodsViewModel, through
             * HsSearchGoodsViewModelAssistedFactory_Factory.newInstance.
             */
            private HsSearchGoodsViewModel_AssistedFactory hsSearchGoodsViewModelFactory() {
                return com.sydefen.wedding.search.HsSearchGoodsViewModelAssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(54) once.
             */
            private Provider<HsSearchGoodsViewModel_AssistedFactory> hsSearchGoodsViewModelFactoryProvider() {
                Provider<HsSearchGoodsViewModel_AssistedFactory> provider = this.hsSearchGoodsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(54);
                    this.hsSearchGoodsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 55, key search.HsSearchMerchantViewModel, through
             * HsSearchMerchantViewModelAssistedFactory_Factory.newInstance.
             */
            private HsSearchMerchantViewModel_AssistedFactory hsSearchMerchantViewModelFactory() {
                return com.sydefen.wedding.search.HsSearchMerchantViewModelAssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(55).
             */
            private Provider<HsSearchMerchantViewModel_AssistedFactory> hsSearchMerchantViewModelFactoryProvider() {
                Provider<HsSearchMerchantViewModel_AssistedFactory> provider = this.hsSearchMerchantViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(55);
                    this.hsSearchMerchantViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 56, key search.HsSearchViewModel, the last of the four search keys.
             */
            private HsSearchViewModel_AssistedFactory hsSearchViewModelFactory() {
                return com.sydefen.wedding.search.HsSearchViewModelAssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(56) for the HsSearchViewModel entry.
             */
            private Provider<HsSearchViewModel_AssistedFactory> hsSearchViewModelFactoryProvider() {
                Provider<HsSearchViewModel_AssistedFactory> provider = this.hsSearchViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(56);
                    this.hsSearchViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 57, key weddinghotel.setmeal.HsSetMealViewModel. It is separate from case 58,
             * account.set.HsSetViewModel, despite the similar simple names.
             */
            private HsSetMealViewModel_AssistedFactory hsSetMealViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal.HsSetMealViewModelAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(57) on first use.
             */
            private Provider<HsSetMealViewModel_AssistedFactory> hsSetMealViewModelFactoryProvider() {
                Provider<HsSetMealViewModel_AssistedFactory> provider = this.hsSetMealViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(57);
                    this.hsSetMealViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 58, key account.set.HsSetViewModel, through
             * HsSetViewModelAssistedFactoryFactory.newInstance.
             */
            private HsSetViewModel_AssistedFactory hsSetViewModelFactory() {
                return com.sydefen.wedding.account.set.HsSetViewModelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(58).
             */
            private Provider<HsSetViewModel_AssistedFactory> hsSetViewModelFactoryProvider() {
                Provider<HsSetViewModel_AssistedFactory> provider = this.hsSetViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(58);
                    this.hsSetViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 59, key staffonly.HsShareYourBlessingListViewModel, through
             * ShareYourBlessingListViewModelFactoryProvider.create.
             */
            private HsShareYourBlessingListViewModel_AssistedFactory hsShareYourBlessingListViewModelFactory() {
                return com.sydefen.wedding.account.exercise.staffonly.ShareYourBlessingListViewModelFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(59) for the HsShareYourBlessingListViewModel entry.
             */
            private Provider<HsShareYourBlessingListViewModel_AssistedFactory> hsShareYourBlessingListViewModelFactoryProvider() {
                Provider<HsShareYourBlessingListViewModel_AssistedFactory> provider = this.hsShareYourBlessingListViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(59);
                    this.hsShareYourBlessingListViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 60, key staffonly.HsShareYourBlessingsViewModel; separate from case 59's List
             * key in the same package.
             */
            private HsShareYourBlessingsViewModel_AssistedFactory hsShareYourBlessingsViewModelFactory() {
                return com.sydefen.wedding.account.exercise.staffonly.ShareYourBlessingsViewModelFactoryProvider.create(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(60) once.
             */
            private Provider<HsShareYourBlessingsViewModel_AssistedFactory> hsShareYourBlessingsViewModelFactoryProvider() {
                Provider<HsShareYourBlessingsViewModel_AssistedFactory> provider = this.hsShareYourBlessingsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(60);
                    this.hsShareYourBlessingsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 61, key currency.casevenue.HsSpecialGoodsViewModel, through
             * HsSpecialGoodsViewModelAssistedFactoryProvider.newInstance.
             */
            private HsSpecialGoodsViewModel_AssistedFactory hsSpecialGoodsViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.currency.casevenue.HsSpecialGoodsViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(61).
             */
            private Provider<HsSpecialGoodsViewModel_AssistedFactory> hsSpecialGoodsViewModelFactoryProvider() {
                Provider<HsSpecialGoodsViewModel_AssistedFactory> provider = this.hsSpecialGoodsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(61);
                    this.hsSpecialGoodsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 62, key currency.recommender.HsSpecialMerchantViewModel, through
             * HsSpecialMerchantViewModelAssistedFactoryProvider.newInstance.
             */
            private HsSpecialMerchantViewModel_AssistedFactory hsSpecialMerchantViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.currency.recommender.HsSpecialMerchantViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(62) for the HsSpecialMerchantViewModel entry.
             */
            private Provider<HsSpecialMerchantViewModel_AssistedFactory> hsSpecialMerchantViewModelFactoryProvider() {
                Provider<HsSpecialMerchantViewModel_AssistedFactory> provider = this.hsSpecialMerchantViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(62);
                    this.hsSpecialMerchantViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 63, key hsdetail.special.currency.HsSpecialViewModel, through
             * HsSpecialViewModelAssistedFactoryProvider.newInstance.
             */
            private HsSpecialViewModel_AssistedFactory hsSpecialViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.currency.HsSpecialViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(63) on first call.
             */
            private Provider<HsSpecialViewModel_AssistedFactory> hsSpecialViewModelFactoryProvider() {
                Provider<HsSpecialViewModel_AssistedFactory> provider = this.hsSpecialViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(63);
                    this.hsSpecialViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 64, key staffonly.HsStaffOnlyViewModel, through
             * StaffOnlyViewModelFactoryProvider.create.
             */
            private HsStaffOnlyViewModel_AssistedFactory hsStaffOnlyViewModelFactory() {
                return com.sydefen.wedding.account.exercise.staffonly.StaffOnlyViewModelFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(64).
             */
            private Provider<HsStaffOnlyViewModel_AssistedFactory> hsStaffOnlyViewModelFactoryProvider() {
                Provider<HsStaffOnlyViewModel_AssistedFactory> provider = this.hsStaffOnlyViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(64);
                    this.hsStaffOnlyViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 65, key order.usecoupon.HsUseCouponListViewModel, through
             * HsUseCouponListViewModel_AssistedFactory_Factory.newInstance.
             */
            private HsUseCouponListViewModel_AssistedFactory hsUseCouponListViewModelFactory() {
                return com.sydefen.wedding.account.order.usecoupon.HsUseCouponListViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(65) for the HsUseCouponListViewModel entry.
             */
            private Provider<HsUseCouponListViewModel_AssistedFactory> hsUseCouponListViewModelFactoryProvider() {
                Provider<HsUseCouponListViewModel_AssistedFactory> provider = this.hsUseCouponListViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(65);
                    this.hsUseCouponListViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 66, key weddingcar.casevenue.HsWeddingCarCaseVenueViewModel. Among the
             * weddingcar keys, cases 66, 67 and 69 call provide, while case 68 calls newInstance.
             */
            private HsWeddingCarCaseVenueViewModel_AssistedFactory hsWeddingCarCaseVenueViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingcar.casevenue.HsWeddingCarCaseVenueAssistedFactoryProvider.provide(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(66) once.
             */
            private Provider<HsWeddingCarCaseVenueViewModel_AssistedFactory> hsWeddingCarCaseVenueViewModelFactoryProvider() {
                Provider<HsWeddingCarCaseVenueViewModel_AssistedFactory> provider = this.hsWeddingCarCaseVenueViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(66);
                    this.hsWeddingCarCaseVenueViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 67, key weddingcar.recommender.HsWeddingCarMerchantViewModel, through
             * HsWeddingCarMerchantAssistedFactoryProvider.provide.
             */
            private HsWeddingCarMerchantViewModel_AssistedFactory hsWeddingCarMerchantViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingcar.recommender.HsWeddingCarMerchantAssistedFactoryProvider.provide(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(67).
             */
            private Provider<HsWeddingCarMerchantViewModel_AssistedFactory> hsWeddingCarMerchantViewModelFactoryProvider() {
                Provider<HsWeddingCarMerchantViewModel_AssistedFactory> provider = this.hsWeddingCarMerchantViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(67);
                    this.hsWeddingCarMerchantViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 68, key weddingcar.setmeal.HsWeddingCarSetMealViewModel, the one weddingcar
             * creator called through newInstance.
             */
            private HsWeddingCarSetMealViewModel_AssistedFactory hsWeddingCarSetMealViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingcar.setmeal.HsWeddingCarSetMealViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(68) for the HsWeddingCarSetMealViewModel entry.
             */
            private Provider<HsWeddingCarSetMealViewModel_AssistedFactory> hsWeddingCarSetMealViewModelFactoryProvider() {
                Provider<HsWeddingCarSetMealViewModel_AssistedFactory> provider = this.hsWeddingCarSetMealViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(68);
                    this.hsWeddingCarSetMealViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 69, key hsdetail.special.weddingcar.HsWeddingCarViewModel, through
             * HsWeddingCarAssistedFactoryProvider.provide.
             */
            private HsWeddingCarViewModel_AssistedFactory hsWeddingCarViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingcar.HsWeddingCarAssistedFactoryProvider.provide(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(69) on first use.
             */
            private Provider<HsWeddingCarViewModel_AssistedFactory> hsWeddingCarViewModelFactoryProvider() {
                Provider<HsWeddingCarViewModel_AssistedFactory> provider = this.hsWeddingCarViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(69);
                    this.hsWeddingCarViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 70, key marriagetool.viewmodel.HsWeddingDayViewModel, through
             * HsWeddingDayViewModel_AssistedFactory_Factory.newInstance.
             */
            private HsWeddingDayViewModel_AssistedFactory hsWeddingDayViewModelFactory() {
                return com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(70).
             */
            private Provider<HsWeddingDayViewModel_AssistedFactory> hsWeddingDayViewModelFactoryProvider() {
                Provider<HsWeddingDayViewModel_AssistedFactory> provider = this.hsWeddingDayViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(70);
                    this.hsWeddingDayViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 71, key weddingdress.recommender.HsWeddingDressMerchantViewModel. The four
             * weddingdress keys, cases 71 to 74, all call newInstance.
             */
            private HsWeddingDressMerchantViewModel_AssistedFactory hsWeddingDressMerchantViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingdress.recommender.HsWeddingDressMerchantViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(71) for the HsWeddingDressMerchantViewModel entry.
             */
            private Provider<HsWeddingDressMerchantViewModel_AssistedFactory> hsWeddingDressMerchantViewModelFactoryProvider() {
                Provider<HsWeddingDressMerchantViewModel_AssistedFactory> provider = this.hsWeddingDressMerchantViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(71);
                    this.hsWeddingDressMerchantViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 72, key weddingdress.setmeal.HsWeddingDressSetMealViewModel. Its creator,
             * SetMealFactoryProvider, is written fully qualified, which keeps it apart from the
             * weddinghotel setmeal creator of case 57.
             */
            private HsWeddingDressSetMealViewModel_AssistedFactory hsWeddingDressSetMealViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingdress.setmeal.SetMealFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(72) once.
             */
            private Provider<HsWeddingDressSetMealViewModel_AssistedFactory> hsWeddingDressSetMealViewModelFactoryProvider() {
                Provider<HsWeddingDressSetMealViewModel_AssistedFactory> provider = this.hsWeddingDressSetMealViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(72);
                    this.hsWeddingDressSetMealViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 73, key weddingdress.casevenue.HsWeddingDressVenueViewModel, through
             * HsWeddingDressVenueViewModelAssistedFactoryProvider.newInstance.
             */
            private HsWeddingDressVenueViewModel_AssistedFactory hsWeddingDressVenueViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingdress.casevenue.HsWeddingDressVenueViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(73).
             */
            private Provider<HsWeddingDressVenueViewModel_AssistedFactory> hsWeddingDressVenueViewModelFactoryProvider() {
                Provider<HsWeddingDressVenueViewModel_AssistedFactory> provider = this.hsWeddingDressVenueViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(73);
                    this.hsWeddingDressVenueViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 74, key hsdetail.special.weddingdress.HsWeddingDressViewModel, through
             * HsWeddingDressViewModelAssistedFactoryProvider.newInstance.
             */
            private HsWeddingDressViewModel_AssistedFactory hsWeddingDressViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingdress.HsWeddingDressViewModelAssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(74) for the HsWeddingDressViewModel entry.
             */
            private Provider<HsWeddingDressViewModel_AssistedFactory> hsWeddingDressViewModelFactoryProvider() {
                Provider<HsWeddingDressViewModel_AssistedFactory> provider = this.hsWeddingDressViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(74);
                    this.hsWeddingDressViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 75, key weddinghall.HsWeddingHallViewModel, the only weddinghall key, through
             * WeddingHallFactoryProvider.newInstance.
             */
            private HsWeddingHallViewModel_AssistedFactory hsWeddingHallViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddinghall.WeddingHallFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(75) on first call.
             */
            private Provider<HsWeddingHallViewModel_AssistedFactory> hsWeddingHallViewModelFactoryProvider() {
                Provider<HsWeddingHallViewModel_AssistedFactory> provider = this.hsWeddingHallViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(75);
                    this.hsWeddingHallViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 76, key weddinghotel.recommender.HsWeddingHotelMerchantViewModel, through
             * HsWeddingHotelMerchantAssistedFactoryProvider.create.
             */
            private HsWeddingHotelMerchantViewModel_AssistedFactory hsWeddingHotelMerchantViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddinghotel.recommender.HsWeddingHotelMerchantAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(76).
             */
            private Provider<HsWeddingHotelMerchantViewModel_AssistedFactory> hsWeddingHotelMerchantViewModelFactoryProvider() {
                Provider<HsWeddingHotelMerchantViewModel_AssistedFactory> provider = this.hsWeddingHotelMerchantViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(76);
                    this.hsWeddingHotelMerchantViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 77, key hsdetail.special.weddinghotel.HsWeddingHotelViewModel, through
             * WeddingHotelFactoryProvider.newInstance.
             */
            private HsWeddingHotelViewModel_AssistedFactory hsWeddingHotelViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddinghotel.WeddingHotelFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(77) for the HsWeddingHotelViewModel entry.
             */
            private Provider<HsWeddingHotelViewModel_AssistedFactory> hsWeddingHotelViewModelFactoryProvider() {
                Provider<HsWeddingHotelViewModel_AssistedFactory> provider = this.hsWeddingHotelViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(77);
                    this.hsWeddingHotelViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 78, key staffonly.HsWeddingLiveGameViewModel.
             * WeddingLiveGameViewModelFactoryProvider is imported and called by its simple name;
             * case 46's creator is a different class.
             */
            private HsWeddingLiveGameViewModel_AssistedFactory hsWeddingLiveGameViewModelFactory() {
                return WeddingLiveGameViewModelFactoryProvider.create(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(78) once.
             */
            private Provider<HsWeddingLiveGameViewModel_AssistedFactory> hsWeddingLiveGameViewModelFactoryProvider() {
                Provider<HsWeddingLiveGameViewModel_AssistedFactory> provider = this.hsWeddingLiveGameViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(78);
                    this.hsWeddingLiveGameViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 79, key weddingplanning.casevenue.HsWeddingPlanningCaseVenueViewModel. Among
             * the weddingplanning keys, cases 79 to 81 call newInstance, while case 82 calls
             * create.
             */
            private HsWeddingPlanningCaseVenueViewModel_AssistedFactory hsWeddingPlanningCaseVenueViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue.HsWeddingPlanningCaseVenueViewModelFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(79).
             */
            private Provider<HsWeddingPlanningCaseVenueViewModel_AssistedFactory> hsWeddingPlanningCaseVenueViewModelFactoryProvider() {
                Provider<HsWeddingPlanningCaseVenueViewModel_AssistedFactory> provider = this.hsWeddingPlanningCaseVenueViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(79);
                    this.hsWeddingPlanningCaseVenueViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 80, key weddingplanning.recommender.HsWeddingPlanningMerchantViewModel, through
             * HsWeddingPlanningMerchantViewModelFactoryProvider.newInstance.
             */
            private HsWeddingPlanningMerchantViewModel_AssistedFactory hsWeddingPlanningMerchantViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingplanning.recommender.HsWeddingPlanningMerchantViewModelFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(80) for the HsWeddingPlanningMerchantViewModel entry.
             */
            private Provider<HsWeddingPlanningMerchantViewModel_AssistedFactory> hsWeddingPlanningMerchantViewModelFactoryProvider() {
                Provider<HsWeddingPlanningMerchantViewModel_AssistedFactory> provider = this.hsWeddingPlanningMerchantViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(80);
                    this.hsWeddingPlanningMerchantViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 81, key weddingplanning.setmeal.HsWeddingPlanningSetMealViewModel, through
             * HsWeddingPlanningSetMealViewModelFactoryProvider.newInstance.
             */
            private HsWeddingPlanningSetMealViewModel_AssistedFactory hsWeddingPlanningSetMealViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal.HsWeddingPlanningSetMealViewModelFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(81) on first use.
             */
            private Provider<HsWeddingPlanningSetMealViewModel_AssistedFactory> hsWeddingPlanningSetMealViewModelFactoryProvider() {
                Provider<HsWeddingPlanningSetMealViewModel_AssistedFactory> provider = this.hsWeddingPlanningSetMealViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(81);
                    this.hsWeddingPlanningSetMealViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 82, key hsdetail.special.weddingplanning.HsWeddingPlanningViewModel, through
             * HsWeddingPlanningAssistedFactoryProvider.create.
             */
            private HsWeddingPlanningViewModel_AssistedFactory hsWeddingPlanningViewModelFactory() {
                return com.sydefen.wedding.hsdetail.special.weddingplanning.HsWeddingPlanningAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(82).
             */
            private Provider<HsWeddingPlanningViewModel_AssistedFactory> hsWeddingPlanningViewModelFactoryProvider() {
                Provider<HsWeddingPlanningViewModel_AssistedFactory> provider = this.hsWeddingPlanningViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(82);
                    this.hsWeddingPlanningViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 83, key marriagetool.viewmodel.HsWeddingRegistrationViewModel, the third
             * marriagetool key after cases 32 and 70.
             */
            private HsWeddingRegistrationViewModel_AssistedFactory hsWeddingRegistrationViewModelFactory() {
                return com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingRegistrationViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(83) for the HsWeddingRegistrationViewModel entry.
             */
            private Provider<HsWeddingRegistrationViewModel_AssistedFactory> hsWeddingRegistrationViewModelFactoryProvider() {
                Provider<HsWeddingRegistrationViewModel_AssistedFactory> provider = this.hsWeddingRegistrationViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(83);
                    this.hsWeddingRegistrationViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 84, key weddingscene.HsWeddingSceneViewModel.
             * HsWeddingSceneAssistedFactoryProvider is imported, so it is called by its simple
             * name.
             */
            private HsWeddingSceneViewModel_AssistedFactory hsWeddingSceneViewModelFactory() {
                return HsWeddingSceneAssistedFactoryProvider.createFactory(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(84) once.
             */
            private Provider<HsWeddingSceneViewModel_AssistedFactory> hsWeddingSceneViewModelFactoryProvider() {
                Provider<HsWeddingSceneViewModel_AssistedFactory> provider = this.hsWeddingSceneViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(84);
                    this.hsWeddingSceneViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 85, key shoppingcar.HsWeddingShoppingCarViewModel. It is the only creator
             * called through provideAssistedFactory.
             */
            private HsWeddingShoppingCarViewModel_AssistedFactory hsWeddingShoppingCarViewModelFactory() {
                return com.sydefen.wedding.shoppingcar.ShoppingCarAssistedFactoryProvider.provideAssistedFactory(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(85).
             */
            private Provider<HsWeddingShoppingCarViewModel_AssistedFactory> hsWeddingShoppingCarViewModelFactoryProvider() {
                Provider<HsWeddingShoppingCarViewModel_AssistedFactory> provider = this.hsWeddingShoppingCarViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(85);
                    this.hsWeddingShoppingCarViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 86, key ending changemusic.HsWeedingMusicTypeViewmodel, through
             * HsWeedingMusicTypeViewmodel_AssistedFactory_Factory.newInstance; the key must match
             * the class name exactly, including its spelling.
             */
            private HsWeedingMusicTypeViewmodel_AssistedFactory hsWeedingMusicTypeViewmodelFactory() {
                return com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic.HsWeedingMusicTypeViewmodel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(86) for the HsWeedingMusicTypeViewmodel entry.
             */
            private Provider<HsWeedingMusicTypeViewmodel_AssistedFactory> hsWeedingMusicTypeViewmodelFactoryProvider() {
                Provider<HsWeedingMusicTypeViewmodel_AssistedFactory> provider = this.hsWeedingMusicTypeViewmodelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(86);
                    this.hsWeedingMusicTypeViewmodelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 87, key ending addpage.InvitationAddpagerTemplateViewmodel. The creator class
             * is named just AssistedFactoryProvider, so the fully qualified addpage package is
             * what tells it apart.
             */
            private InvitationAddpagerTemplateViewmodel_AssistedFactory invitationAddpagerTemplateViewmodelFactory() {
                return com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage.AssistedFactoryProvider.newInstance(repositoryProvider());
            }

            /**
             * Stores SwitchingProvider(87) on first call.
             */
            private Provider<InvitationAddpagerTemplateViewmodel_AssistedFactory> invitationAddpagerTemplateViewmodelFactoryProvider() {
                Provider<InvitationAddpagerTemplateViewmodel_AssistedFactory> provider = this.invitationAddpagerTemplateViewmodelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(87);
                    this.invitationAddpagerTemplateViewmodelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 88, key invitationtemplate.InvitationTemplateViewmodel, through
             * InvitationTemplateViewmodelAssistedFactoryProvider.create.
             */
            private InvitationTemplateViewmodel_AssistedFactory invitationTemplateViewmodelFactory() {
                return com.sydefen.wedding.account.electronicinvitation.invitationtemplate.InvitationTemplateViewmodelAssistedFactoryProvider.create(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(88).
             */
            private Provider<InvitationTemplateViewmodel_AssistedFactory> invitationTemplateViewmodelFactoryProvider() {
                Provider<InvitationTemplateViewmodel_AssistedFactory> provider = this.invitationTemplateViewmodelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(88);
                    this.invitationTemplateViewmodelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 89, key myinvitation.MyInvitationViewmodel, through
             * MyInvitationViewmodelAssistedFactoryFactory.newInstance.
             */
            private MyInvitationViewmodel_AssistedFactory myInvitationViewmodelFactory() {
                return com.sydefen.wedding.account.electronicinvitation.myinvitation.MyInvitationViewmodelAssistedFactoryFactory.newInstance(repositoryProvider());
            }

            /**
             * Caches SwitchingProvider(89) for the MyInvitationViewmodel entry.
             */
            private Provider<MyInvitationViewmodel_AssistedFactory> myInvitationViewmodelFactoryProvider() {
                Provider<MyInvitationViewmodel_AssistedFactory> provider = this.myInvitationViewmodelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(89);
                    this.myInvitationViewmodelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Case 90, key weddingsupplies.WeddingSuppliesViewModel, through
             * WeddingSuppliesViewModel_AssistedFactory_Factory.newInstance.
             */
            private WeddingSuppliesViewModel_AssistedFactory weddingSuppliesViewModelFactory() {
                return com.sydefen.wedding.weddingsupplies.WeddingSuppliesViewModel_AssistedFactory_Factory.newInstance(repositoryProvider());
            }

            /**
             * Id 90 is the highest. Adding a view model means giving it id 91, adding a case 91,
             * adding a put below, and raising the newMapBuilder size to 91.
             */
            private Provider<WeddingSuppliesViewModel_AssistedFactory> weddingSuppliesViewModelFactoryProvider() {
                Provider<WeddingSuppliesViewModel_AssistedFactory> provider = this.weddingSuppliesViewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(90);
                    this.weddingSuppliesViewModelFactoryProvider = provider;
                }
                return provider;
            }

            // Keys are the fully qualified class names of the view models.
            private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactoryMap() {
                // The size 90 matches the puts that follow: id 0 and ids 2 through 90, with id 1,
                // the Repository, left out. A new map is built on every call, but each put reads a
                // cached provider field, so later maps hold the same provider objects. The raw
                // (Provider) casts are needed because each method returns a Provider of its own
                // factory type and Java generics are invariant; nothing checks at compile time
                // that those types fit the map's value type.
                return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(90)
                        .put("com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply.GuestReplyViewmodel",
                                (Provider) guestReplyViewmodelFactoryProvider())
                        .put("com.sydefen.wedding.account.HsAccountInfoViewModel", (Provider) hsAccountInfoViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.HsAccountViewModel", (Provider) hsAccountViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.weddingscene.HsAwardManagementViewModel",
                                (Provider) hsAwardManagementViewModelFactoryProvider())
                        .put("com.sydefen.wedding.login.HsBindPhoneViewModel", (Provider) hsBindPhoneViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.weddingscene.HsBlessingManagementViewModel",
                                (Provider) hsBlessingManagementViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.HsBusinessDetailsViewModel", (Provider) hsBusinessDetailsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsCarefullyChosenViewModel",
                                (Provider) hsCarefullyChosenViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel", (Provider) hsCaseDetailsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue.HsCaseVenueViewModel",
                                (Provider) hsCaseVenueViewModelFactoryProvider())
                        .put("com.sydefen.wedding.login.HsChangePhoneViewModel", (Provider) hsChangePhoneViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.currency.setmeal.HsCurrencySetMealViewModel",
                                (Provider) hsCurrencySetMealViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.HsEditInvitationTemplateViewModel",
                                (Provider) hsEditInvitationTemplateViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneViewModel",
                                (Provider) hsEstablishWeddingSceneViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.HsFragmentInvitationInfoEditViewmodel",
                                (Provider) hsFragmentInvitationInfoEditViewmodelFactoryProvider())
                        .put("com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsFratureTypeListViewModel",
                                (Provider) hsFratureTypeListViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderViewModel",
                                (Provider) hsGoodConfirmOrderViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel", (Provider) hsGoodsDetailsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.web.HsH5ViewModel", (Provider) hsH5ViewModelFactoryProvider())
                        .put("com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsHomeRecomandViewModel",
                                (Provider) hsHomeRecomandViewModelFactoryProvider())
                        .put("com.sydefen.wedding.homepage.HsHomeViewModel", (Provider) hsHomeViewModelFactoryProvider())
                        .put("com.sydefen.wedding.weddingsupplies.HsIWeddingSuppliesListViewModel",
                                (Provider) hsIWeddingSuppliesListViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.ensureorder.HsIntegralConfirmOrderViewModel",
                                (Provider) hsIntegralConfirmOrderViewModelFactoryProvider())
                        .put("com.sydefen.wedding.pointsmall.HsIntegralViewModel", (Provider) hsIntegralViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.mycoupon.HsIntergraCouponViewModel", (Provider) hsIntergraCouponViewModelFactoryProvider())
                        .put("com.sydefen.wedding.pointsmall.HsIntergraPointViewModel", (Provider) hsIntergraPointViewModelFactoryProvider())
                        .put("com.sydefen.wedding.pointsmall.HsIntergraRecommandInfoViewModel",
                                (Provider) hsIntergraRecommandInfoViewModelFactoryProvider())
                        .put("com.sydefen.wedding.invitation.HsInvitationViewModel", (Provider) hsInvitationViewModelFactoryProvider())
                        .put("com.sydefen.wedding.login.HsLoginViewModel", (Provider) hsLoginViewModelFactoryProvider())
                        .put("com.sydefen.wedding.main.HsMainViewModel", (Provider) hsMainViewModelFactoryProvider())
                        .put("com.sydefen.wedding.map.HsMapViewModel", (Provider) hsMapViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel",
                                (Provider) hsMarriageBudgetViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.more.HsMoreCasesViewModel", (Provider) hsMoreCasesViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.more.HsMorePackagesViewModel", (Provider) hsMorePackagesViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.HsMyAppointmentViewModel", (Provider) hsMyAppointmentViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.more.HsMyCollectionViewModel", (Provider) hsMyCollectionViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.mycoupon.HsMyCouponDetailViewModel",
                                (Provider) hsMyCouponDetailViewModelFactoryProvider())
                        .put("com.sydefen.wedding.pointsmall.HsMyCouponViewModel", (Provider) hsMyCouponViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.freshpackage.HsMyGiftFreshViewModel", (Provider) hsMyGiftFreshViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.myorder.HsMyOrderListViewModel",
                                (Provider) hsMyOrderListViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.myorder.HsMyOrderViewModel", (Provider) hsMyOrderViewModelFactoryProvider())
                        .put("com.sydefen.wedding.pointsmall.HsMyPointViewModel", (Provider) hsMyPointViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.address.HsMyShippingAddressViewModel",
                                (Provider) hsMyShippingAddressViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.weddingscene.HsNewAwardsViewModel",
                                (Provider) hsNewAwardsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.staffonly.HsNewEditorGatherBlessingsViewModel",
                                (Provider) hsNewEditorGatherBlessingsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.staffonly.HsNewWeddingLiveGameViewModel",
                                (Provider) hsNewWeddingLiveGameViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.address.HsNewlyBuildAddressViewModel",
                                (Provider) hsNewlyBuildAddressViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailViewModel",
                                (Provider) hsOrderStateDetailViewModelFactoryProvider())
                        .put("com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel",
                                (Provider) hsPointExchangeDetailsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.appointment.HsQueryScheduleViewModel",
                                (Provider) hsQueryScheduleViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeListViewModel",
                                (Provider) hsReturnExchangeListViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeViewModel",
                                (Provider) hsReturnExchangeViewModelFactoryProvider())
                        .put("com.sydefen.wedding.search.HsSearchCaseViewModel", (Provider) hsSearchCaseViewModelFactoryProvider())
                        .put("com.sydefen.wedding.search.HsSearchGoodsViewModel", (Provider) hsSearchGoodsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.search.HsSearchMerchantViewModel", (Provider) hsSearchMerchantViewModelFactoryProvider())
                        .put("com.sydefen.wedding.search.HsSearchViewModel", (Provider) hsSearchViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal.HsSetMealViewModel",
                                (Provider) hsSetMealViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.set.HsSetViewModel", (Provider) hsSetViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.staffonly.HsShareYourBlessingListViewModel",
                                (Provider) hsShareYourBlessingListViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.staffonly.HsShareYourBlessingsViewModel",
                                (Provider) hsShareYourBlessingsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.currency.casevenue.HsSpecialGoodsViewModel",
                                (Provider) hsSpecialGoodsViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.currency.recommender.HsSpecialMerchantViewModel",
                                (Provider) hsSpecialMerchantViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.currency.HsSpecialViewModel", (Provider) hsSpecialViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.staffonly.HsStaffOnlyViewModel",
                                (Provider) hsStaffOnlyViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.order.usecoupon.HsUseCouponListViewModel",
                                (Provider) hsUseCouponListViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingcar.casevenue.HsWeddingCarCaseVenueViewModel",
                                (Provider) hsWeddingCarCaseVenueViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingcar.recommender.HsWeddingCarMerchantViewModel",
                                (Provider) hsWeddingCarMerchantViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingcar.setmeal.HsWeddingCarSetMealViewModel",
                                (Provider) hsWeddingCarSetMealViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingcar.HsWeddingCarViewModel",
                                (Provider) hsWeddingCarViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel",
                                (Provider) hsWeddingDayViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingdress.recommender.HsWeddingDressMerchantViewModel",
                                (Provider) hsWeddingDressMerchantViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingdress.setmeal.HsWeddingDressSetMealViewModel",
                                (Provider) hsWeddingDressSetMealViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingdress.casevenue.HsWeddingDressVenueViewModel",
                                (Provider) hsWeddingDressVenueViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingdress.HsWeddingDressViewModel",
                                (Provider) hsWeddingDressViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddinghall.HsWeddingHallViewModel",
                                (Provider) hsWeddingHallViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddinghotel.recommender.HsWeddingHotelMerchantViewModel",
                                (Provider) hsWeddingHotelMerchantViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddinghotel.HsWeddingHotelViewModel",
                                (Provider) hsWeddingHotelViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.staffonly.HsWeddingLiveGameViewModel",
                                (Provider) hsWeddingLiveGameViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue.HsWeddingPlanningCaseVenueViewModel",
                                (Provider) hsWeddingPlanningCaseVenueViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingplanning.recommender.HsWeddingPlanningMerchantViewModel",
                                (Provider) hsWeddingPlanningMerchantViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal.HsWeddingPlanningSetMealViewModel",
                                (Provider) hsWeddingPlanningSetMealViewModelFactoryProvider())
                        .put("com.sydefen.wedding.hsdetail.special.weddingplanning.HsWeddingPlanningViewModel",
                                (Provider) hsWeddingPlanningViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingRegistrationViewModel",
                                (Provider) hsWeddingRegistrationViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.exercise.weddingscene.HsWeddingSceneViewModel",
                                (Provider) hsWeddingSceneViewModelFactoryProvider())
                        .put("com.sydefen.wedding.shoppingcar.HsWeddingShoppingCarViewModel",
                                (Provider) hsWeddingShoppingCarViewModelFactoryProvider())
                        .put("com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic.HsWeedingMusicTypeViewmodel",
                                (Provider) hsWeedingMusicTypeViewmodelFactoryProvider())
                        .put("com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage.InvitationAddpagerTemplateViewmodel",
                                (Provider) invitationAddpagerTemplateViewmodelFactoryProvider())
                        .put("com.sydefen.wedding.account.electronicinvitation.invitationtemplate.InvitationTemplateViewmodel",
                                (Provider) invitationTemplateViewmodelFactoryProvider())
                        .put("com.sydefen.wedding.account.electronicinvitation.myinvitation.MyInvitationViewmodel",
                                (Provider) myInvitationViewmodelFactoryProvider())
                        .put("com.sydefen.wedding.weddingsupplies.WeddingSuppliesViewModel",
                                (Provider) weddingSuppliesViewModelFactoryProvider())
                        .build();
            }

            /**
             * Body is empty: calling it sets nothing on the HsLaunchActivity. The same holds for
             * the other four activity inject methods of this class.
             */
            @Override
            public void injectHsLaunchActivity(HsLaunchActivity hsLaunchActivity) {

            }

            /**
             * Collections.singleton returns an immutable one-element set; its element comes from
             * activityViewModelFactory(), so each call yields a new factory built over a new map.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                return Collections.<ViewModelProvider.Factory>singleton(activityViewModelFactory());
            }

            /**
             * Empty body; the HsSplashActivity passed in is not stored or read.
             */
            @Override
            public void injectHsSplashActivity(HsSplashActivity hsSplashActivity) {

            }

            @Override
            public void injectHsMapActivity(HsMapActivity hsMapActivity) {

            }

            @Override
            public void injectHsWebH5Activity(HsWebH5Activity hsWebH5Activity) {

            }

            @Override
            public void injectHsChangeNumActivity(HsChangeNumActivity hsChangeNumActivity) {

            }

            /**
             * Returns a new builder on each call; fragment components built from it keep a
             * reference to this activity component and read its provider fields through
             * viewModelFactoryMap().
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder();
            }

            /**
             * Holds the Fragment until build(). As an inner class of ActivityCImpl, every fragment
             * component it builds is tied to this activity component.
             */
            private final class FragmentCBuilder implements FragmentComponentBuilder {
                private Fragment fragment;

                /**
                 * checkNotNull throws NullPointerException for a null Fragment here; the covariant
                 * return type keeps chained calls on this builder.
                 */
                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                /**
                 * Throws IllegalStateException naming Fragment if fragment() was never called;
                 * otherwise the new component takes the stored Fragment.
                 */
                @Override
                public WeddingAllInterfaces build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment);
                }
            }

            /**
             * Keeps no provider cache of its own: fragmentViewModelFactory() borrows the enclosing
             * activity component's map, so a view model key resolves to the same SwitchingProvider
             * whether it is looked up from an activity factory or a fragment factory.
             */
            private final class FragmentCImpl extends WeddingAllInterfaces {
                private final Fragment fragment;

                /**
                 * Reached only from FragmentCBuilder.build(), which has already checked the
                 * Fragment.
                 */
                private FragmentCImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                /**
                 * Builds a new factory on each call from the Fragment, the Application from the
                 * context module, and ActivityCImpl.this.viewModelFactoryMap(). Using the outer
                 * map is what lets fragments share the activity's cached providers; a
                 * fragment-level map would start a second set of caches.
                 */
                private ViewModelProvider.Factory fragmentViewModelFactory() {
                    return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory
                            .provideFactory(fragment,
                                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                                    ActivityCImpl.this.viewModelFactoryMap());
                }

                /**
                 * Empty body, like every inject method in this class: calling it sets nothing on
                 * the fragment passed in, and that fragment is not the one stored in the fragment
                 * field.
                 */
                @Override
                public void injectHsWeedingMusicTypeFragment(HsWeedingMusicTypeFragment fragment) {

                }

                @Override
                public void injectHsInvitationInfoMapfragment(HsInvitationInfoMapfragment mapfragment) {

                }

                /**
                 * Immutable single-element set holding a new factory from
                 * fragmentViewModelFactory(); each call builds the factory and its map again.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    return Collections.<ViewModelProvider.Factory>singleton(fragmentViewModelFactory());
                }

                /**
                 * Empty body; the MyInvitationFragment argument is neither stored nor read.
                 */
                @Override
                public void injectMyInvitationFragment(MyInvitationFragment fragment) {

                }

                @Override
                public void injectHsInvitationInfoFragment(HsInvitationInfoFragment fragment) {

                }

                @Override
                public void injectHsCaseDetailsFragment(HsCaseDetailsFragment fragment) {

                }

                @Override
                public void injectHsWeddingPlanningCaseVenueFragment(HsWeddingPlanningCaseVenueFragment fragment) {

                }

                @Override
                public void injectInvitationAllTemplateFragment(InvitationAllTemplateFragment fragment) {

                }

                @Override
                public void injectHsWeddingPlanningFragment(HsWeddingPlanningFragment fragment) {

                }

                @Override
                public void injectHsInvitationCollectFragment(HsInvitationCollectFragment fragment) {

                }

                @Override
                public void injectHsQueryScheduleFragment(HsQueryScheduleFragment fragment) {

                }

                @Override
                public void injectHsMyCouponDetailFragment(HsMyCouponDetailFragment fragment) {

                }

                @Override
                public void injectHsShareYourBlessingListFragment(HsShareYourBlessingListFragment fragment) {

                }

                @Override
                public void injectHsEditInvitationDetailTemplateFragment(HsEditInvitationDetailTemplateFragment fragment) {

                }

                @Override
                public void injectMyCouponFragment(MyCouponFragment fragment) {

                }

                @Override
                public void injectHsAccountInfoFragment(HsAccountInfoFragment fragment) {

                }

                @Override
                public void injectHsWeddingDayFragment(HsWeddingDayFragment fragment) {

                }

                @Override
                public void injectHsMyGiftPackageFragment(HsMyGiftPackageFragment fragment) {

                }

                @Override
                public void injectHsEditInvitationTemplateFragment(HsEditInvitationTemplateFragment fragment) {

                }

                @Override
                public void injectHsWeddingHotelMerchantFragment(HsWeddingHotelMerchantFragment fragment) {

                }

                @Override
                public void injectHsIntegralConfirmOrderFragment(HsIntegralConfirmOrderFragment fragment) {

                }

                @Override
                public void injectHsSearchMerchantFragment(HsSearchMerchantFragment fragment) {

                }

                @Override
                public void injectHsSpecialMerchantFragment(HsSpecialMerchantFragment fragment) {

                }

                @Override
                public void injectHsReturnExchangeListFragment(HsReturnExchangeListFragment fragment) {

                }

                @Override
                public void injectHsWeddingShoppingCarFragment(HsWeddingShoppingCarFragment fragment) {

                }

                @Override
                public void injectHsWeddingHoteSetMealFragment(HsWeddingHoteSetMealFragment fragment) {

                }

                @Override
                public void injectHsIntergralPointFragment(HsIntergralPointFragment fragment) {

                }

                @Override
                public void injectHsIntergralRecommandFragment(HsIntergralRecommandFragment fragment) {

                }

                @Override
                public void injectHsOrderStateDetailFragment(HsOrderStateDetailFragment fragment) {

                }

                @Override
                public void injectHsAccountFragment(HsAccountFragment fragment) {

                }

                @Override
                public void injectHsMyAppointmentFragment(HsMyAppointmentFragment fragment) {

                }

                @Override
                public void injectWeddingSuppliesFragment(WeddingSuppliesFragment fragment) {

                }

                @Override
                public void injectHsWeddingPlanningMerchantFragment(HsWeddingPlanningMerchantFragment fragment) {

                }

                @Override
                public void injectHsWeddingHotelCaseVenueFragment(HsWeddingHotelCaseVenueFragment fragment) {

                }

                @Override
                public void injectHsGoodConfirmOrderFragment(HsGoodConfirmOrderFragment fragment) {

                }

                @Override
                public void injectHsSearchCaseFragment(HsSearchCaseFragment fragment) {

                }

                @Override
                public void injectHsInvitationInfoEditFragment(HsInvitationInfoEditFragment fragment) {

                }

                @Override
                public void injectMyPointsFragment(MyPointsFragment fragment) {

                }

                @Override
                public void injectHsChangePhoneFragment(HsChangePhoneFragment fragment) {

                }

                @Override
                public void injectHsMyCollectionContainerFragment(HsMyCollectionContainerFragment fragment) {

                }

                @Override
                public void injectHsFeatureTypeListFragment(HsFeatureTypeListFragment fragment) {

                }

                @Override
                public void injectHsIntergraCouponFragment(HsIntergraCouponFragment fragment) {

                }

                @Override
                public void injectHsInvitationAddPagerFragment(HsInvitationAddPagerFragment fragment) {

                }

                @Override
                public void injectHsWeddingHallFragment(HsWeddingHallFragment fragment) {

                }

                @Override
                public void injectHsWeddingLiveGamesFragment(HsWeddingLiveGamesFragment fragment) {

                }

                /**
                 * Empty body. The H5 path differs from the others only in its map entry (case 19);
                 * nothing here touches the HsH5Fragment passed in.
                 */
                @Override
                public void injectHsH5Fragment(HsH5Fragment fragment) {

                }

                @Override
                public void injectHsSearchGoodsFragment(HsSearchGoodsFragment fragment) {

                }

                @Override
                public void injectSplashFragment(SplashFragment fragment) {

                }

                @Override
                public void injectHsBlessingManagementFragment(HsBlessingManagementFragment fragment) {

                }

                @Override
                public void injectHsMapFragment(HsMapFragment fragment) {

                }

                @Override
                public void injectHsWeddingCarFragment(HsWeddingCarFragment fragment) {

                }

                @Override
                public void injectHsShareYourBlessingsFragment(HsShareYourBlessingsFragment fragment) {

                }

                @Override
                public void injectHsMarriageBudgetFragment(HsMarriageBudgetFragment fragment) {

                }

                @Override
                public void injectHsNewWeddingLiveGameFragment(HsNewWeddingLiveGameFragment fragment) {

                }

                @Override
                public void injectHsStaffOnlyFragment(HsStaffOnlyFragment fragment) {

                }

                @Override
                public void injectHsWeddingCarMerchantFragment(HsWeddingCarMerchantFragment fragment) {

                }

                @Override
                public void injectHsEditInvitationVideoTemplateFragment(HsEditInvitationVideoTemplateFragment fragment) {

                }

                @Override
                public void injectHsSpecialGoodsFragment(HsSpecialGoodsFragment fragment) {

                }

                @Override
                public void injectHsBusinessDetailsFragment(HsBusinessDetailsFragment fragment) {

                }

                @Override
                public void injectHsMainFragment(HsMainFragment fragment) {

                }

                @Override
                public void injectHsMyOrderListDetailFragment(HsMyOrderListDetailFragment fragment) {

                }

                @Override
                public void injectHsIntegralFragment(HsIntegralFragment fragment) {

                }

                /**
                 * Empty body; the HsLoginFragment argument is not stored, so this component holds
                 * no reference to it afterwards.
                 */
                @Override
                public void injectHsLoginFragment(HsLoginFragment fragment) {

                }

                @Override
                public void injectHsHomeFragment(HsHomeFragment fragment) {

                }

                @Override
                public void injectHsMyShippingAddressFragment(HsMyShippingAddressFragment fragment) {

                }

                @Override
                public void injectHsMyOrderFragment(HsMyOrderFragment fragment) {

                }

                @Override
                public void injectHsWeddingPlanningSetMealFragment(HsWeddingPlanningSetMealFragment fragment) {

                }

                @Override
                public void injectHsNewEditorGatherBlessingsFragment(HsNewEditorGatherBlessingsFragment fragment) {

                }

                @Override
                public void injectHsCarefullyChosenFragment(HsCarefullyChosenFragment fragment) {

                }

                @Override
                public void injectHsNewlyBuildAddressFragment(HsNewlyBuildAddressFragment fragment) {

                }

                @Override
                public void injectHsSetFragment(HsSetFragment fragment) {

                }

                @Override
                public void injectHsWeddingDressCaseVenueFragment(HsWeddingDressCaseVenueFragment fragment) {

                }

                @Override
                public void injectHsFreshInvitationFragment(HsFreshInvitationFragment fragment) {

                }

                @Override
                public void injectHsUserCouponFragment(HsUserCouponFragment fragment) {

                }

                @Override
                public void injectHsCurrencySetMealFragment(HsCurrencySetMealFragment fragment) {

                }

                @Override
                public void injectHsMoreCasesFragment(HsMoreCasesFragment fragment) {

                }

                @Override
                public void injectHsWeddingCarCaseVenueFragment(HsWeddingCarCaseVenueFragment fragment) {

                }

                @Override
                public void injectHsWeddingDressSetMealFragment(HsWeddingDressSetMealFragment fragment) {

                }

                @Override
                public void injectHsUseCouponListFragment(HsUseCouponListFragment fragment) {

                }

                @Override
                public void injectHsSpecialFragment(HsSpecialFragment fragment) {

                }

                @Override
                public void injectHsWeddingSuppliesListFragment(HsWeddingSuppliesListFragment fragment) {

                }

                @Override
                public void injectElectronicInvitationFragment(ElectronicInvitationFragment fragment) {

                }

                @Override
                public void injectHsWeddingSceneFragment(HsWeddingSceneFragment fragment) {

                }

                @Override
                public void injectHsReturnExchangeFragment(HsReturnExchangeFragment fragment) {

                }

                @Override
                public void injectGuestReplyFragment(GuestReplyFragment fragment) {

                }

                @Override
                public void injectHsSearchFragment(HsSearchFragment fragment) {

                }

                @Override
                public void injectHsBindPhoneFragment(HsBindPhoneFragment fragment) {

                }

                @Override
                public void injectHsHomeRecommandtInfoFragment(HsHomeRecommandtInfoFragment fragment) {

                }

                @Override
                public void injectHsWeddingDressFragment(HsWeddingDressFragment fragment) {

                }

                @Override
                public void injectHsWeddingDressMerchantFragment(HsWeddingDressMerchantFragment fragment) {

                }

                @Override
                public void injectHsWeddingRegistrationFragment(HsWeddingRegistrationFragment fragment) {

                }

                @Override
                public void injectHsWeddingCarSetMealFragment(HsWeddingCarSetMealFragment fragment) {

                }

                @Override
                public void injectInvitationTemplateFragment(InvitationTemplateFragment fragment) {

                }

                @Override
                public void injectHsWeedingChangeMusicFragment(HsWeedingChangeMusicFragment fragment) {

                }

                @Override
                public void injectHsInvitationShareFragment(HsInvitationShareFragment fragment) {

                }

                @Override
                public void injectHsEstablishWeddingSceneFragment(HsEstablishWeddingSceneFragment fragment) {

                }

                @Override
                public void injectHsGuestReplyDetailFragment(HsGuestReplyDetailFragment fragment) {

                }

                @Override
                public void injectHsAwardManagementFragment(HsAwardManagementFragment fragment) {

                }

                @Override
                public void injectHsMyCollectionFragment(HsMyCollectionFragment fragment) {

                }

                @Override
                public void injectHsWeddingHotelFragment(HsWeddingHotelFragment fragment) {

                }

                @Override
                public void injectHsGoodsDetailsFragment(HsGoodsDetailsFragment fragment) {

                }

                @Override
                public void injectHsMorePackagesFragment(HsMorePackagesFragment fragment) {

                }

                @Override
                public void injectHsNewAwardsFragment(HsNewAwardsFragment fragment) {

                }

                /**
                 * Empty body, the last inject method of this class; like the others, it returns
                 * without reading or storing its argument.
                 */
                @Override
                public void injectHsPointsExchangeDetailsFragment(HsPointsExchangeDetailsFragment fragment) {

                }
            }

            /**
             * Turns each cached Provider field into a single class: the id picked at construction
             * selects which ActivityCImpl method get() calls. It stores no result, so every get()
             * calls its target method again.
             */
            private final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Fixed at construction; valid values are 0 through 90, and any other value
                 * reaches the default branch on the first get().
                 */
                private final int id;

                /**
                 * Package-private constructor used only by the ...Provider() methods of
                 * ActivityCImpl, each passing its own fixed id.
                 */
                SwitchingProvider(int id) {
                    this.id = id;
                }

                /**
                 * The (T) casts are unchecked because generic types are erased at run time; the
                 * cast does nothing here, and a wrong id would only show as a ClassCastException
                 * where the caller uses the value as its expected type.
                 */
                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Dispatch on id. Example: SwitchingProvider(29).get() runs case 29, which
                    // calls hsLoginViewModelFactory() and returns its result as T.
                    switch (id) {
                        // Id 0 comes before the Repository at id 1; the numbers are labels paired
                        // with the ...Provider() methods, not an order of creation.
                        case 0:
                            return (T) ActivityCImpl.this.guestReplyViewmodelFactory();
                        // The one case that returns a Repository; repositoryProvider() hands out
                        // this provider, so each get() here constructs a new Repository through
                        // repository().
                        case 1:
                            return (T) ActivityCImpl.this.repository();
                        case 2:
                            return (T) ActivityCImpl.this.hsAccountInfoViewModelFactory();
                        case 3:
                            return (T) ActivityCImpl.this.hsAccountViewModelFactory();
                        case 4:
                            return (T) ActivityCImpl.this.hsAwardManagementViewModelFactory();
                        case 5:
                            return (T) ActivityCImpl.this.hsBindPhoneViewModelFactory();
                        case 6:
                            return (T) ActivityCImpl.this.hsBlessingManagementViewModelFactory();
                        case 7:
                            return (T) ActivityCImpl.this.hsBusinessDetailsViewModelFactory();
                        case 8:
                            return (T) ActivityCImpl.this.hsCarefullyChosenViewModelFactory();
                        case 9:
                            return (T) ActivityCImpl.this.hsCaseDetailsViewModelFactory();
                        case 10:
                            return (T) ActivityCImpl.this.hsCaseVenueViewModelFactory();
                        case 11:
                            return (T) ActivityCImpl.this.hsChangePhoneViewModelFactory();
                        case 12:
                            return (T) ActivityCImpl.this.hsCurrencySetMealViewModelFactory();
                        case 13:
                            return (T) ActivityCImpl.this.hsEditInvitationTemplateViewModelFactory();
                        case 14:
                            return (T) ActivityCImpl.this.hsEstablishWeddingSceneViewModelFactory();
                        case 15:
                            return (T) ActivityCImpl.this.hsFragmentInvitationInfoEditViewmodelFactory();
                        case 16:
                            return (T) ActivityCImpl.this.hsFratureTypeListViewModelFactory();
                        case 17:
                            return (T) ActivityCImpl.this.hsGoodConfirmOrderViewModelFactory();
                        case 18:
                            return (T) ActivityCImpl.this.hsGoodsDetailsViewModelFactory();
                        // Id 19 returns the H5 factory, whose creator takes no argument, so this
                        // case alone among the factory cases does not go through
                        // repositoryProvider().
                        case 19:
                            return (T) ActivityCImpl.this.hsH5ViewModelFactory();
                        case 20:
                            return (T) ActivityCImpl.this.hsHomeRecomandViewModelFactory();
                        case 21:
                            return (T) ActivityCImpl.this.hsHomeViewModelFactory();
                        case 22:
                            return (T) ActivityCImpl.this.hsIWeddingSuppliesListViewModelFactory();
                        case 23:
                            return (T) ActivityCImpl.this.hsIntegralConfirmOrderViewModelFactory();
                        case 24:
                            return (T) ActivityCImpl.this.hsIntegralViewModelFactory();
                        case 25:
                            return (T) ActivityCImpl.this.hsIntergraCouponViewModelFactory();
                        case 26:
                            return (T) ActivityCImpl.this.hsIntergraPointViewModelFactory();
                        case 27:
                            return (T) ActivityCImpl.this.hsIntergraRecommandInfoViewModelFactory();
                        case 28:
                            return (T) ActivityCImpl.this.hsInvitationViewModelFactory();
                        // Case 29, reached from the HsLoginViewModel map entry; its result goes
                        // straight back to the caller with no caching.
                        case 29:
                            return (T) ActivityCImpl.this.hsLoginViewModelFactory();
                        case 30:
                            return (T) ActivityCImpl.this.hsMainViewModelFactory();
                        case 31:
                            return (T) ActivityCImpl.this.hsMapViewModelFactory();
                        case 32:
                            return (T) ActivityCImpl.this.hsMarriageBudgetViewModelFactory();
                        case 33:
                            return (T) ActivityCImpl.this.hsMoreCasesViewModelFactory();
                        case 34:
                            return (T) ActivityCImpl.this.hsMorePackagesViewModelFactory();
                        case 35:
                            return (T) ActivityCImpl.this.hsMyAppointmentViewModelFactory();
                        case 36:
                            return (T) ActivityCImpl.this.hsMyCollectionViewModelFactory();
                        case 37:
                            return (T) ActivityCImpl.this.hsMyCouponDetailViewModelFactory();
                        case 38:
                            return (T) ActivityCImpl.this.hsMyCouponViewModelFactory();
                        case 39:
                            return (T) ActivityCImpl.this.hsMyGiftFreshViewModelFactory();
                        case 40:
                            return (T) ActivityCImpl.this.hsMyOrderListViewModelFactory();
                        case 41:
                            return (T) ActivityCImpl.this.hsMyOrderViewModelFactory();
                        case 42:
                            return (T) ActivityCImpl.this.hsMyPointViewModelFactory();
                        case 43:
                            return (T) ActivityCImpl.this.hsMyShippingAddressViewModelFactory();
                        case 44:
                            return (T) ActivityCImpl.this.hsNewAwardsViewModelFactory();
                        case 45:
                            return (T) ActivityCImpl.this.hsNewEditorGatherBlessingsViewModelFactory();
                        case 46:
                            return (T) ActivityCImpl.this.hsNewWeddingLiveGameViewModelFactory();
                        case 47:
                            return (T) ActivityCImpl.this.hsNewlyBuildAddressViewModelFactory();
                        case 48:
                            return (T) ActivityCImpl.this.hsOrderStateDetailViewModelFactory();
                        case 49:
                            return (T) ActivityCImpl.this.hsPointExchangeDetailsViewModelFactory();
                        case 50:
                            return (T) ActivityCImpl.this.hsQueryScheduleViewModelFactory();
                        case 51:
                            return (T) ActivityCImpl.this.hsReturnExchangeListViewModelFactory();
                        case 52:
                            return (T) ActivityCImpl.this.hsReturnExchangeViewModelFactory();
                        case 53:
                            return (T) ActivityCImpl.this.hsSearchCaseViewModelFactory();
                        case 54:
                            return (T) ActivityCImpl.this.hsSearchGoodsViewModelFactory();
                        case 55:
                            return (T) ActivityCImpl.this.hsSearchMerchantViewModelFactory();
                        case 56:
                            return (T) ActivityCImpl.this.hsSearchViewModelFactory();
                        case 57:
                            return (T) ActivityCImpl.this.hsSetMealViewModelFactory();
                        case 58:
                            return (T) ActivityCImpl.this.hsSetViewModelFactory();
                        case 59:
                            return (T) ActivityCImpl.this.hsShareYourBlessingListViewModelFactory();
                        case 60:
                            return (T) ActivityCImpl.this.hsShareYourBlessingsViewModelFactory();
                        case 61:
                            return (T) ActivityCImpl.this.hsSpecialGoodsViewModelFactory();
                        case 62:
                            return (T) ActivityCImpl.this.hsSpecialMerchantViewModelFactory();
                        case 63:
                            return (T) ActivityCImpl.this.hsSpecialViewModelFactory();
                        case 64:
                            return (T) ActivityCImpl.this.hsStaffOnlyViewModelFactory();
                        case 65:
                            return (T) ActivityCImpl.this.hsUseCouponListViewModelFactory();
                        case 66:
                            return (T) ActivityCImpl.this.hsWeddingCarCaseVenueViewModelFactory();
                        case 67:
                            return (T) ActivityCImpl.this.hsWeddingCarMerchantViewModelFactory();
                        case 68:
                            return (T) ActivityCImpl.this.hsWeddingCarSetMealViewModelFactory();
                        case 69:
                            return (T) ActivityCImpl.this.hsWeddingCarViewModelFactory();
                        case 70:
                            return (T) ActivityCImpl.this.hsWeddingDayViewModelFactory();
                        case 71:
                            return (T) ActivityCImpl.this.hsWeddingDressMerchantViewModelFactory();
                        case 72:
                            return (T) ActivityCImpl.this.hsWeddingDressSetMealViewModelFactory();
                        case 73:
                            return (T) ActivityCImpl.this.hsWeddingDressVenueViewModelFactory();
                        case 74:
                            return (T) ActivityCImpl.this.hsWeddingDressViewModelFactory();
                        case 75:
                            return (T) ActivityCImpl.this.hsWeddingHallViewModelFactory();
                        case 76:
                            return (T) ActivityCImpl.this.hsWeddingHotelMerchantViewModelFactory();
                        case 77:
                            return (T) ActivityCImpl.this.hsWeddingHotelViewModelFactory();
                        case 78:
                            return (T) ActivityCImpl.this.hsWeddingLiveGameViewModelFactory();
                        case 79:
                            return (T) ActivityCImpl.this.hsWeddingPlanningCaseVenueViewModelFactory();
                        case 80:
                            return (T) ActivityCImpl.this.hsWeddingPlanningMerchantViewModelFactory();
                        case 81:
                            return (T) ActivityCImpl.this.hsWeddingPlanningSetMealViewModelFactory();
                        case 82:
                            return (T) ActivityCImpl.this.hsWeddingPlanningViewModelFactory();
                        case 83:
                            return (T) ActivityCImpl.this.hsWeddingRegistrationViewModelFactory();
                        case 84:
                            return (T) ActivityCImpl.this.hsWeddingSceneViewModelFactory();
                        case 85:
                            return (T) ActivityCImpl.this.hsWeddingShoppingCarViewModelFactory();
                        case 86:
                            return (T) ActivityCImpl.this.hsWeedingMusicTypeViewmodelFactory();
                        case 87:
                            return (T) ActivityCImpl.this.invitationAddpagerTemplateViewmodelFactory();
                        case 88:
                            return (T) ActivityCImpl.this.invitationTemplateViewmodelFactory();
                        case 89:
                            return (T) ActivityCImpl.this.myInvitationViewmodelFactory();
                        // The last valid id; a new view model factory needs a case 91 added after
                        // this one.
                        case 90:
                            return (T) ActivityCImpl.this.weddingSuppliesViewModelFactory();
                        // Any id outside 0 through 90 throws AssertionError carrying the bad id,
                        // for example AssertionError(91), rather than returning null.
                        default: throw new AssertionError(id);
                    }
                }
            }
        }
    }
}
