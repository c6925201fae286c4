package app.gamification;

import a.ApiClient;

import api.ResourceService;

import app.async.CoroutineTask;

import app.billing.reflect.CollectionUtils;

import app.main.WebBridgeViewModel;

import app.priratro.component.BannerState;

import au.DefaultDispatcher;

import eu.lepicekmichal.signalrkore.UUID;

import ln.FlagKey;

import ne.Logger2;

import od.RewardResponse;
import od.UserInfo;

import r0.HashAppend;

import rd.AppConfig;

import rh.SettingsStore;

import app.state.UserSession;

import sm.ScopeHolder;

import td.BannerContract;
import td.BannerResult;

import tt.CoroutineDispatchers;
import tt.CoroutineScopes;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import wt.StateFlowFactory;

import ym.Banner;
import ym.RequestBuilder;

import yt.MainDispatcherHolder;

import zp.BannerUiState;

public final class GamificationBannerViewModel implements BannerContract {
    public final MutableStateFlow eligibility;
    public final ResourceService resourceService;
    public final ScopeHolder mainScope;
    public final ScopeHolder backgroundScope;
    public final FlagKey mapper;
    public final SettingsStore settingsStore;
    public Banner banner;
    public RewardResponse reward;
    public WebBridgeViewModel stateHolder;
    public boolean visible;
    public final MutableStateFlow uiState;

    public GamificationBannerViewModel(AppConfig appConfig, SettingsStore repository, ResourceService resourceService) {
        this.settingsStore = repository;
        this.resourceService = resourceService;
        Job job = CoroutineScopes.e();
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.a;
        // Both scopes share one job, so cancelling it stops main and background work together.
        this.mainScope = CoroutineScopes.c(CollectionUtils.v0(job, MainDispatcherHolder.a.s));
        this.backgroundScope = CoroutineScopes.c(CollectionUtils.v0(job, CoroutineDispatchers.a));
        this.eligibility = StateFlowFactory.c(new BannerUiState(BannerResult.NOT_ELIGIBLE, UUID.INSTANCE.randomUUID()));
        this.mapper = new FlagKey(15);
        // The public uiState is the same flow as eligibility, starting as NOT_ELIGIBLE with a
        // random id.
        this.uiState = this.eligibility;
    }

    /**
     * Returns null instead of throwing when the URL cannot be parsed, after logging the URL and
     * the error message.
     */
    public static Banner parseBannerUrl(String url) {
        try {
            return ApiClient.b(url).b();
        } catch (Exception e) {
            int level = Logger2.a;
            Logger2.c(HashAppend.m("Error parsing gamification URL (", url, "), error: ", e.getMessage()), 6, null, null);
            return null;
        }
    }

    public final void finish(boolean played) {
        Banner banner = this.banner;
        // Closing reloads the banner from its base URL with fresh query values, so a later show
        // starts from a new URL; no banner stays null.
        this.banner = banner != null ? parseBannerUrl(buildBannerUrl(banner.s, "homepage_banner")) : null;
        if (!played) {
            emitResult(BannerResult.CLOSE_WITHOUT_PLAYING);
            return;
        }
        RewardResponse rewardResponse = this.reward;
        Integer rewardId = rewardResponse != null ? rewardResponse.a : null;
        // a missing or zero reward id counts as a failed reward
        emitResult(rewardId != null && rewardId.intValue() != 0 ? BannerResult.CLAIMED_REWARD_RESULT : BannerResult.FAILED_REWARD_RESULT);
    }

    public final void emitResult(BannerResult result) {
        WebBridgeViewModel webBridgeViewModel = this.stateHolder;
        if (webBridgeViewModel != null) {
            BannerState bannerState = (BannerState) webBridgeViewModel.pendingDestinationState.getValue();
            // Nothing is emitted when no state holder is attached or it has no pending destination
            // state.
            if (bannerState != null) {
                FlagKey flagKey = this.mapper;
                flagKey.getClass();
                BannerState updatedState = FlagKey.p(result, bannerState);
                // The updated state is delivered on the main-dispatcher scope, not on the calling
                // thread.
                CoroutineScopes.C(this.mainScope, null, null, new CoroutineTask(this, updatedState, result, null, 5), 3);
            }
        }
    }

    public final String buildBannerUrl(String baseBannerUrl, String loc) {
        RequestBuilder requestBuilder = ApiClient.b(baseBannerUrl);
        // Reads the current user from the session; this assumes the session value is a UserInfo.
        requestBuilder.j.I("user_id", ((UserInfo) UserSession.c.getValue()).e);
        RewardResponse rewardResponse = this.reward;
        Number number = rewardResponse != null ? rewardResponse.b : null;
        if (number != null) {
            requestBuilder.j.I("promo_id", String.valueOf(number.intValue()));
        }
        RewardResponse rewardResponse2 = this.reward;
        Number number2 = rewardResponse2 != null ? rewardResponse2.a : null;
        if (number2 != null) {
            requestBuilder.j.I("reward_id", String.valueOf(number2.intValue()));
        }
        RewardResponse rewardResponse3 = this.reward;
        String prize = rewardResponse3 != null ? rewardResponse3.c : null;
        if (prize != null) {
            // An empty prize string is treated like a missing one and adds no query parameter.
            if (prize.length() <= 0) {
                prize = null;
            }
            if (prize != null) {
                requestBuilder.j.I("prize", prize);
            }
        }
        requestBuilder.j.I("platform", "Android App");
        requestBuilder.j.I("location", loc);
        // A fresh random value on every build makes each banner URL distinct.
        requestBuilder.j.I("reload", UUID.INSTANCE.randomUUID());
        return requestBuilder.c();
    }
}
