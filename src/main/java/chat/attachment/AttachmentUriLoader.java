/*
 * Runs as a coroutine block that turns a list of content URIs into Attachment objects, each paired
 * with the MIME type reported by the Context's ContentResolver, and hands the resulting list to a
 * callback. invoke builds a fresh copy through create and runs invokeSuspend on it at once. No
 * step suspends, so the whole conversion and the callback happen within that call. The branch
 * value is carried through create, but both branches do the same work.
 */
package chat.attachment;

import android.content.Context;
import android.net.Uri;

import app.attachment2.Attachment;

import collections.CollectionSizes;

import kotlin.coroutines.Continuation;

import coroutine.SuspendBlock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lang.UnitValue;

import results.ExceptionUtil;

import kotlinx.coroutines.CoroutineScope;

public final class AttachmentUriLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    public final int branch;
    public final Function1 callback;
    public final List uris;
    public final Context context;

    public AttachmentUriLoader(Function1 callback, List list, Context context, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.callback = callback;
        this.uris = list;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.branch) {
            case 0:
                Context context = this.context;
                return new AttachmentUriLoader(this.callback, this.uris, context, continuation, 0);
            default:
                Context context2 = this.context;
                return new AttachmentUriLoader(this.callback, this.uris, context2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int branch = this.branch;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (branch) {
            case 0:
                // The created copy, not this object, does the work; the value it returns from
                // invokeSuspend is discarded and Unit is returned.
                AttachmentUriLoader loader = (AttachmentUriLoader) create(scope, continuation);
                kotlin.Unit unit = UnitValue.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            default:
                AttachmentUriLoader loader2 = (AttachmentUriLoader) create(scope, continuation);
                kotlin.Unit unit2 = UnitValue.INSTANCE;
                loader2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int branch = this.branch;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Context context = this.context;
        List uris = this.uris;
        Function1 callback = this.callback;

        // Both branches resolve each URI's MIME type and hand the list to the callback.
        switch (branch) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;

                // The resumed result is checked first, so if that check throws, no URI is resolved
                // and the callback is not called.
                ExceptionUtil.throwIfFailure(result);

                Iterable iterable = (Iterable) uris;
                // Capacity comes from sizeOrDefault, with 10 given as its fallback argument.
                Collection arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    Uri uri = (Uri) item;
                    // ContentResolver.getType may return null when the provider has no type for
                    // the URI, and that null is stored in the Attachment as is; a list of two URIs
                    // yields two Attachments in the same order.
                    arrayList.add(new Attachment(uri, context.getContentResolver().getType(uri)));
                }

                // The callback runs once per invocation, even for an empty URI list, in which case
                // it receives an empty list.
                callback.invoke(arrayList);
                return unit;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;

                ExceptionUtil.throwIfFailure(result);

                Iterable iterable2 = (Iterable) uris;
                Collection arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                for (Object item2 : iterable2) {
                    Uri uri2 = (Uri) item2;
                    arrayList2.add(new Attachment(uri2, context.getContentResolver().getType(uri2)));
                }

                callback.invoke(arrayList2);
                return unit;
        }
    }
}
