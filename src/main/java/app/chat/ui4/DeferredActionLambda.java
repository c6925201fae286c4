package app.chat.ui4;

import androidx.compose.runtime.MutableState;

import indicator.IndicatorModel;

import kinds.Kinds;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.Http2Connection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.ExceptionUtil;

import schema.DescriptorImpl;

import scopes.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

import base.Unit;

import java.util.List;

/**
 * Action whose behaviour depends on kind: 0 launches a coroutine, 1 closes a boolean state and
 * reports count, 2 calls into Http2Connection, 3 builds element descriptors.
 */
public final class DeferredActionLambda implements Function0 {
    public final int count;

    public final Object value;

    public final Object data;

    public final int kind;

    public DeferredActionLambda(int count, IndicatorModel indicatorModel, CoroutineScope stateHolderRef) {
        this.kind = 0;
        this.value = stateHolderRef;
        this.data = indicatorModel;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope stateHolderRef = (CoroutineScope) this.value;
                IndicatorModel indicatorModel = (IndicatorModel) this.data;
                // The trailing 3 is passed to launch together with two null arguments.
                CoroutineScopes.launch(stateHolderRef, null, null, new ScopeBodyLambda(indicatorModel, this.count, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 valueCallback2 = (Function1) this.value;
                ((MutableState) this.data).setValue(Boolean.FALSE);
                valueCallback2.invoke(Integer.valueOf(this.count));
                return Unit.INSTANCE;
            }
            case 2: {
                Http2Connection http2Connection = (Http2Connection) this.value;
                List list = (List) this.data;
                // Returns the value of the connection call rather than Unit.
                return Http2Connection.c(http2Connection, this.count, list);
            }
            default: {
                String name = (String) this.value;
                PluginGeneratedSerialDescriptor descriptor = (DescriptorImpl) this.data;
                // count is the element count; descriptor.e must hold at least this many names.
                int size = this.count;
                SerialDescriptor[] descriptors = new SerialDescriptor[size];
                // one element descriptor per entry, named "<serialName>.<elementName>"
                for (int index = 0; index < size; index++) {
                    // Example: name "Msg" with element "id" gives "Msg.id"; each descriptor has no
                    // children.
                    descriptors[index] = ExceptionUtil.buildDescriptor(name + "." + descriptor.e[index], Kinds.INSTANCE, new SerialDescriptor[0]);
                }
                return descriptors;
            }
        }
    }

    /**
     * Kind 3 constructor for building element descriptors.
     */
    public DeferredActionLambda(int count, String name, DescriptorImpl descriptorImpl) {
        this.kind = 3;
        this.count = count;
        this.value = name;
        this.data = descriptorImpl;
    }

    /**
     * General constructor: the caller chooses kind, and value and data must match the casts made
     * for that kind.
     */
    public DeferredActionLambda(Object value, int count, Object data, int kind) {
        this.kind = kind;
        this.value = value;
        this.count = count;
        this.data = data;
    }
}
