/*
 * Builds gamification banner URLs carrying user, reward and platform parameters, and reports the
 * result of a banner session to a WebBridgeViewModel. Callers set banner, reward and stateHolder
 * before calling finish. finish refreshes the stored URL, chooses CLOSE_WITHOUT_PLAYING,
 * CLAIMED_REWARD_RESULT or FAILED_REWARD_RESULT, and passes the choice to emitResult. The main and
 * background scopes share one parent job, and uiState is the same flow as eligibility.
 */
package app.gamification;

import a.ApiClient;

import api.ResourceService;

import app.async.CoroutineTask;

import kotlinx.coroutines.CoroutineScope;

import app.main.WebBridgeViewModel;

import app.priratro.component.BannerState;

import kotlinx.coroutines.CoroutineDispatcher;

import eu.lepicekmichal.signalrkore.UUID;

import ln.FlagKey;

import ne.Logger2;

import od.RewardResponse;
import app.user.UserInfo;

import r0.HashAppend;

import app.network.AppConfig;

import settings.SettingsStore;

import app.session.UserSession;

import io.ktor.http.URLBuilder;

import td.BannerContract;
import td.BannerResult;

import tt.CoroutineDispatchers;
import tt.CoroutineScopes;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import wt.StateFlowFactory;

import io.ktor.http.Url;
import io.ktor.http.URLBuilder;

import yt.MainDispatcherHolder;

import kotlin.Pair;

public final class GamificationBannerViewModel implements BannerContract {
    public final MutableStateFlow eligibility;
    public final ResourceService resourceService;
    public final CoroutineScope mainScope;
    public final CoroutineScope backgroundScope;
    public final FlagKey mapper;
    public final SettingsStore settingsStore;
    public Url banner;
    public RewardResponse reward;
    public WebBridgeViewModel stateHolder;
    public boolean visible;
    public final MutableStateFlow uiState;

    public GamificationBannerViewModel(AppConfig appConfig, SettingsStore repository, ResourceService resourceService) {
        this.settingsStore = repository;
        this.resourceService = resourceService;
        // Both scopes are built on this one job, so cancelling it stops work in both; the main
        // scope runs on the main dispatcher and the background scope on CoroutineDispatchers.a.
        Job job = CoroutineScopes.e();
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.a;
        this.mainScope = CoroutineScopes.c(job.plus(MainDispatcherHolder.a.s));
        this.backgroundScope = CoroutineScopes.c(job.plus(CoroutineDispatchers.a));
        this.eligibility = StateFlowFactory.c(new Pair(BannerResult.NOT_ELIGIBLE, UUID.INSTANCE.randomUUID()));
        this.mapper = new FlagKey(15);
        this.uiState = this.eligibility;
    }

    /**
     * Returns null instead of throwing when the URL cannot be built, after logging the URL and the
     * error message through Logger2.
     */
    public static Url parseBannerUrl(String url) {
        try {
            return ApiClient.b(url).build();
        } catch (Exception e) {
            int level = Logger2.a;
            Logger2.c(HashAppend.m("Error parsing gamification URL (", url, "), error: ", e.getMessage()), 6, null, null);
            return null;
        }
    }

    public final void finish(boolean played) {
        Url banner = this.banner;
        // A null banner stays null; otherwise the URL is rebuilt for location homepage_banner with
        // the current reward parameters and a new reload id. The field becomes null if parsing
        // that result fails.
        this.banner = banner != null ? parseBannerUrl(buildBannerUrl(banner.toString(), "homepage_banner")) : null;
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
        // Nothing is emitted when stateHolder is unset or its pending destination state is null.
        // Otherwise FlagKey.p maps the result onto that state, and a CoroutineTask carrying both
        // is launched on the main scope.
        WebBridgeViewModel webBridgeViewModel = this.stateHolder;
        if (webBridgeViewModel != null) {
            BannerState bannerState = (BannerState) webBridgeViewModel.pendingDestinationState.getValue();
            if (bannerState != null) {
                FlagKey flagKey = this.mapper;
                flagKey.getClass();
                BannerState updatedState = FlagKey.p(result, bannerState);
                CoroutineScopes.C(this.mainScope, null, null, new CoroutineTask(this, updatedState, result, null, 5), 3);
            }
        }
    }

    public final String buildBannerUrl(String baseBannerUrl, String loc) {
        // Parameters are set, not appended, so a same-named parameter already in the base URL is
        // replaced. The current user value is cast and read without a null check. Example: a
        // reward with b 12, a 0 and c empty gives promo_id=12 and reward_id=0 with no prize.
        URLBuilder requestBuilder = ApiClient.b(baseBannerUrl);
        requestBuilder.getParameters().set("user_id", ((UserInfo) UserSession.INSTANCE.getUser().getValue()).getUserId());
        RewardResponse rewardResponse = this.reward;
        Number number = rewardResponse != null ? rewardResponse.b : null;
        if (number != null) {
            requestBuilder.getParameters().set("promo_id", String.valueOf(number.intValue()));
        }
        RewardResponse rewardResponse2 = this.reward;
        Number number2 = rewardResponse2 != null ? rewardResponse2.a : null;
        if (number2 != null) {
            requestBuilder.getParameters().set("reward_id", String.valueOf(number2.intValue()));
        }
        RewardResponse rewardResponse3 = this.reward;
        String prize = rewardResponse3 != null ? rewardResponse3.c : null;
        if (prize != null) {
            // An empty prize counts as absent, so no empty prize parameter is sent.
            if (prize.length() <= 0) {
                prize = null;
            }
            if (prize != null) {
                requestBuilder.getParameters().set("prize", prize);
            }
        }
        requestBuilder.getParameters().set("platform", "Android App");
        requestBuilder.getParameters().set("location", loc);
        // A random reload value makes every built URL distinct, even for identical inputs.
        requestBuilder.getParameters().set("reload", UUID.INSTANCE.randomUUID());
        return requestBuilder.buildString();
    }
}
