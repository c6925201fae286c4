/*
 * Common type of Loading and Error, each exposing its reference link handler.
 */
package markdown.render;

public interface RenderState {
    JsonUtils getReferenceLinkHandler();
}
