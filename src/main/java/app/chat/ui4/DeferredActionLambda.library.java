// DeferredActionLambda's kinds 2 and 3 and the kind 3 constructor, moved unchanged from DeferredActionLambda.java
// (left out: see left-out.txt): OkHttp's R8 accessor Http2Connection.c of a private member, and kotlinx-serialization's
// element descriptors built from PluginGeneratedSerialDescriptor's private name array (e).
package app.chat.ui4;

import kinds.Kinds;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import okhttp3.internal.http2.Http2Connection;
import util.ExceptionUtil;
import schema.DescriptorImpl;
import java.util.List;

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

    /**
     * Kind 3 constructor for building element descriptors.
     */
    public DeferredActionLambda(int count, String name, DescriptorImpl descriptorImpl) {
        this.kind = 3;
        this.count = count;
        this.value = name;
        this.data = descriptorImpl;
    }
