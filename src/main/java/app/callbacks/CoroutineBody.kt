/*
 * Runs one of several suspending jobs chosen by an integer variant, using values captured into
 * five untyped slots at construction. A constructor fills the slots, and invoke then dispatches on
 * the variant to a body that casts the slots back to the types it needs. Depending on the variant,
 * a body loads the home screen into a view model, animates a repeating sequence of boolean flags,
 * fetches an account from profile and wallet requests, or uploads a list of files concurrently.
 */
package app.callbacks

import accounts.AccountRepository
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import home.HomeState
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import logging.Logger
import mapping.buildAccount
import screens.ListContent
import screens.SectionType
import upload.Uploader
import h3.e
import m3.a
import g1.a

/**
 * Suspending bodies selected by [variant]; each one reads the values it
 * captured from the slots.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBody private constructor(private val variant: Int) {

    /**
     * Each slot is written only by a constructor, and each body reads the slots it needs. A slot
     * that no constructor argument filled stays null, so a body paired with the wrong constructor
     * fails on its cast.
     */
    private var slotP: Any? = null; private var slotQ: Any? = null; private var slotR: Any? = null
    private var slotS: Any? = null; private var slotT: Any? = null

    /**
     * The general constructors fill slots from slotT backwards, so slotT always holds the last
     * value before the variant.
     */
    constructor(t: Any?, variant: Int) : this(variant) {
        slotT = t
    }

    constructor(r: Any?, s: Any?, t: Any?, variant: Int) : this(variant) {
        slotR = r
        slotS = s
        slotT = t
    }

    constructor(q: Any?, r: Any?, s: Any?, t: Any?, variant: Int) : this(variant) {
        slotQ = q
        slotR = r
        slotS = s
        slotT = t
    }

    constructor(p: Any?, q: Any?, r: Any?, s: Any?, t: Any?, variant: Int) : this(variant) {
        slotP = p
        slotQ = q
        slotR = r
        slotS = s
        slotT = t
    }

    constructor(block: suspend (Any) -> Unit, channel: io.ktor.utils.io.m_2) : this(11) {
        slotS = block
        slotT = channel
    }

    /**
     * The target goes into slotP, not the next slot back, so the slot order here differs from the
     * general constructors.
     */
    constructor(transition: x.x0_2, target: Any?, seekableState: x.p1_2) : this(17) {
        slotS = transition
        slotP = target
        slotT = seekableState
    }

    /**
     * Every listed variant throws. Any other number falls through to uploadRequest, which, like
     * variant 12, requires the receiver to be a CoroutineScope.
     */
    suspend fun invoke(receiver: Any?): Any? = when (variant) {
        2 -> loadScreen()
        6 -> flashBlink()
        12 -> fetchWalletProfile(receiver as CoroutineScope)
        // Variants 0, 1, 3, 4, 5, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18 are library code (foundation's pointer
        // input, text field and cursor, Navigation's predictive back, Coil, Compose runtime's Recomposer and snapshot flows, Ktor's channels, serialization and
        // logging, paging, lifecycle, animation's seekable transition), moved to CoroutineBody.library.kt.
        0, 1, 3, 4, 5, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18 -> throw UnsupportedOperationException("CoroutineBody variant $variant: library code, left out")
        else -> uploadRequest(receiver as CoroutineScope)
    }

    // --- bodies ---
    private suspend fun loadScreen() {
        val viewModel = slotT as HomeViewModel
        val result = viewModel.repository.getScreen()
        result.onSuccess { screen ->
            Logger.log(6, "Screen: $screen", null)
            // Only the first VIRTUALS_LEAGUE section is used. A missing section, non-list content
            // or an empty list all fall back to loadVirtualsLeague.
            val items = (screen.sections
                .firstOrNull { it.type == SectionType.VIRTUALS_LEAGUE }
                ?.content as? ListContent)?.items
            if (items != null && items.isNotEmpty()) {
                viewModel.virtualsItems.value = items
            } else {
                viewModel.loadVirtualsLeague()
            }
            // The screen is posted only after the virtuals items are set or requested.
            viewModel.currentScreen.post(screen)
        }
        val error = result.exceptionOrNull()
        // On failure, posting null lets observers of currentScreen clear the old screen, alongside
        // the Failed state.
        if (error != null) {
            Logger.write("Error loading screen $error", 6, null, null)
            viewModel.state.value = HomeState.Failed
            viewModel.currentScreen.post(null)
        }
    }

    /**
     * Loops until the coroutine is cancelled at one of its delays, and one full cycle takes 3350
     * ms: 200+100+500+600+200+1000+750.
     */
    private suspend fun flashBlink(): Nothing {
        val finalShown = slotT as MutableState<Boolean>
        val thirdShown = slotS as MutableState<Boolean>
        val secondShown = slotR as MutableState<Boolean>
        val firstShown = slotQ as MutableState<Boolean>
        val highlighted = slotP as MutableState<Boolean>
        while (true) {
            // Clearing every flag at the start of each cycle makes them turn on again in the order
            // first, second, third, highlighted, final.
            highlighted.value = false
            delay(200L)
            firstShown.value = false
            secondShown.value = false
            thirdShown.value = false
            finalShown.value = false
            delay(100L)
            firstShown.value = true
            delay(500L)
            secondShown.value = true
            delay(600L)
            thirdShown.value = true
            delay(200L)
            highlighted.value = true
            delay(1000L)
            finalShown.value = true
            delay(750L)
        }
    }

    private suspend fun fetchWalletProfile(scope: CoroutineScope): Result<Any?> {
        val repository = slotT as AccountRepository
        val token = repository.tokenStore.getAccessToken()
        // With an empty token the method returns at once, and neither request is started.
        if (token.length <= 0) {
            return Result.failure(Exception("Access token is empty"))
        }
        return try {
            // Both requests start before either is awaited, so they run at the same time in the
            // caller's scope.
            val profileRequest = scope.async { repository.loadProfile(token) }
            val walletRequest = scope.async { repository.loadWallet(token) }
            val profileResult = profileRequest.await()
            val walletResult = walletRequest.await()
            if (profileResult.isSuccess && walletResult.isSuccess) {
                Result.success(buildAccount(profileResult.getOrNull()!!, walletResult.getOrNull()!!, token))
            } else if (profileResult.isSuccess && walletResult.isSuccess) {
                Result.failure(walletResult.exceptionOrNull() ?: Exception("Wallet fetch failed"))
            } else {
                // When both requests fail, the profile error is reported first, then the wallet
                // error, then a generic message.
                Result.failure(
                    profileResult.exceptionOrNull()
                        ?: walletResult.exceptionOrNull()
                        ?: Exception("Profile or Wallet fetch failed")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The results come back in the same order as uris. An empty list returns an empty list, and a
     * failed upload makes awaitAll throw.
     */
    private suspend fun uploadRequest(scope: CoroutineScope): List<Any?> {
        val uris = slotQ as List<Uri>
        val uploader = slotR as Uploader
        val context = slotS as Context
        val destination = slotT as String
        return uris.map { uri ->
            scope.async { uploader.upload(context, uri, destination) }
        }.awaitAll()
    }
}
