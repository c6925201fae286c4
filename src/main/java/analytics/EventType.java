/*
 * Serializable enum of five analytics event kinds. It carries a companion object and a lazily
 * created SerializerProvider value that uses publication-mode laziness.
 */
package analytics;

import com.segment.analytics.kotlin.core.EventType$Companion;

import lang.LazyMode;

import lazy.Lazies;

import kotlinx.serialization.Serializable;

@Serializable
public enum EventType {
   Track,
   Screen,
   Alias,
   Identify,
   Group;

   public static final EventType$Companion Companion = new EventType$Companion();
   public static final Object lazyValue = Lazies.lazyOf(LazyMode.PUBLICATION, SerializerProvider.INSTANCE);

   EventType() {}
}
