/*
 * Holds the arguments of one of two carousel calls and replays them when invoked with a composer:
 * kind 0 renders the card row through CarouselComponents.renderCarousel, and kind 1 renders the
 * page indicator through renderIndicator. The three Object fields are shared by both kinds and
 * cast back in invoke, so what each field holds depends on which constructor set kind.
 */
package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import base.Unit;

import java.util.List;

public final class ChoicesCarouselLambda implements Function2 {
    public final long cardWidth;

    public final int changedFlags;

    public final float cornerRadius;

    public final Modifier modifier;

    /**
     * Kind 0 keeps the carousel format here; kind 1 keeps the item list.
     */
    public final Object data;
    public final long maxIndex;
    /**
     * Kind 0 keeps the click callback here; kind 1 keeps the coroutine scope.
     */
    public final Object onClick;
    /**
     * Kind 0 keeps the Message here; kind 1 keeps the PagerState.
     */
    public final Object message;
    public final int kind;

    public ChoicesCarouselLambda(Modifier modifier, ChoicesFormat.CarouselFormat carouselFormat, Message message, Function1 onClick, long cardWidth, long maxIndex, float cornerRadius, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.data = carouselFormat;
        this.message = message;
        this.onClick = onClick;
        this.cardWidth = cardWidth;
        this.maxIndex = maxIndex;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ChoicesFormat.CarouselFormat carouselFormat = (ChoicesFormat.CarouselFormat) this.data;
                Message message = (Message) this.message;
                Function1 valueCallback2 = (Function1) this.onClick;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed but not used; the callee gets the captured
                // changedFlags with bit 0 set, so 4 becomes 5 before updateFlags.
                int flags = ComposeRuntimeKt.updateFlags(this.changedFlags | 1);
                CarouselComponents.renderCarousel(this.modifier, carouselFormat, message, valueCallback2, this.cardWidth, this.maxIndex, this.cornerRadius, composer, flags, 0);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.data;
                PagerState indicatorModel = (PagerState) this.message;
                CoroutineScope stateHolderRef = (CoroutineScope) this.onClick;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag rule as kind 0, with the scope cast from onClick passed after
                // cornerRadius.
                int flags = ComposeRuntimeKt.updateFlags(this.changedFlags | 1);
                CarouselComponents.renderIndicator(this.modifier, list, indicatorModel, this.cardWidth, this.maxIndex, this.cornerRadius, stateHolderRef, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order differs from kind 0: the scope comes after cornerRadius and is stored in
     * onClick, and the PagerState goes into message.
     */
    public ChoicesCarouselLambda(Modifier modifier, List list, PagerState indicatorModel, long cardWidth, long maxIndex, float cornerRadius, CoroutineScope stateHolderRef, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.data = list;
        this.message = indicatorModel;
        this.cardWidth = cardWidth;
        this.maxIndex = maxIndex;
        this.cornerRadius = cornerRadius;
        this.onClick = stateHolderRef;
        this.changedFlags = changedFlags;
    }
}
