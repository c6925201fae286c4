/*
 * Draws a parsed SvgDocument onto an Android Canvas and reports a fixed width, height and size.
 * draw merges any CSS rules from the render options into the document's rules and builds a fresh
 * SvgRenderState with default style and empty stacks. It then sizes a viewport from the options or
 * the canvas, adjusted by the root element's width and height, renders the root, and removes the
 * merged rules again. Null options are replaced by a new object for that call only.
 */
package app.svg;

import android.graphics.Canvas;
import android.util.Log;

import css.CssRuleSet;

import image.DrawableImage;

import svgrender.AspectRatioSetting;
import svgrender.CssRule;
import svgrender.StyleDefaults;
import svgrender.SvgDocumentNode;
import svgrender.SvgLength;
import svgrender.SvgRenderState;
import svgrender.SvgRenderStyle;

import geometry.ViewportRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import render.RenderOptions;

import svgmodel.SvgDocument;

public final class SvgPainter implements DrawableImage {
    public final SvgDocument document;
    public final int height;
    public final RenderOptions renderOptions;
    public final int width;

    public SvgPainter(SvgDocument document, RenderOptions renderOptions, int width, int height) {
        this.document = document;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override // DrawableImage
    public final int getHeight() {
        return this.height;
    }

    @Override // DrawableImage
    public final int getWidth() {
        return this.width;
    }

    @Override // DrawableImage
    public final boolean isShareable() {
        return true;
    }

    @Override // DrawableImage
    public final void draw(Canvas canvas) {
        SvgDocument document = this.document;
        document.getClass();
        CssRuleSet documentRules = (CssRuleSet) document.cssRules;
        RenderOptions renderOptions = this.renderOptions;
        // When no options were supplied, a new RenderOptions is made for this call only, so any
        // viewport stored in it is discarded afterwards.
        if (renderOptions == null) {
            renderOptions = new RenderOptions(13);
        }
        // With no viewport set, the canvas bounds become the viewport. For caller-supplied options
        // this value is written into the shared object, so later draws keep the first canvas size
        // even on a larger canvas.
        if (((ViewportRect) renderOptions.viewPort) == null) {
            float canvasWidth = canvas.getWidth();
            float canvasHeight = canvas.getHeight();
            renderOptions.viewPort = new ViewportRect(0.0f, 0.0f, canvasWidth, canvasHeight);
        }
        SvgRenderState svgRenderState = new SvgRenderState();
        svgRenderState.canvas = canvas;
        svgRenderState.document = document;
        SvgDocumentNode svgDocumentNode = (SvgDocumentNode) document.rootElement;
        // An empty document logs a warning and returns before any rules are merged, so there is
        // nothing to undo.
        if (svgDocumentNode == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
            return;
        }
        ViewportRect viewBox = svgDocumentNode.viewBox;
        AspectRatioSetting aspectRatio = svgDocumentNode.aspectRatio;
        CssRuleSet optionRules = (CssRuleSet) renderOptions.cssRules;
        // Only a non-null, non-empty rule list counts. A null options rule set or an empty list
        // leaves the document rules untouched.
        boolean hasOptionRules = false;
        if (optionRules != null) {
            ArrayList rules = optionRules.rules;
            if ((rules != null ? rules.size() : 0) > 0) {
                hasOptionRules = true;
            }
        }
        if (hasOptionRules) {
            documentRules.addAll((CssRuleSet) renderOptions.cssRules);
        }
        svgRenderState.style = new SvgRenderStyle();
        svgRenderState.styleStack = new Stack();
        // The base style is filled from StyleDefaults, then its viewport clip and overflow are
        // cleared. A copy of this style becomes the bottom entry of the style stack.
        svgRenderState.applyDefaults((SvgRenderStyle) svgRenderState.style, StyleDefaults.create());
        SvgRenderStyle style = (SvgRenderStyle) svgRenderState.style;
        style.viewportClip = null;
        style.overflow = false;
        ((Stack) svgRenderState.styleStack).push(new SvgRenderStyle(style));
        svgRenderState.parentStack = new Stack();
        svgRenderState.matrixStack = new Stack();
        // When the root element sets overflow, that value overrides the cleared default on the
        // live style only; the copy already pushed keeps false.
        Boolean bool = svgDocumentNode.overflow;
        if (bool != null) {
            ((SvgRenderStyle) svgRenderState.style).overflow = bool.booleanValue();
        }
        // Paired with restoreState once renderRoot returns. The rule cleanup below runs only after
        // that restore.
        svgRenderState.saveState();
        // The options viewport is copied so that resolving the root's width and height does not
        // change the stored viewport.
        ViewportRect viewPort = new ViewportRect((ViewportRect) renderOptions.viewPort);
        SvgLength documentWidth = svgDocumentNode.width;
        if (documentWidth != null) {
            // Each dimension is resolved against the current viewport size. For example, a
            // canvas-derived viewport of 400 by 300 gives 400 to the width's resolve and 300 to
            // the height's resolve.
            viewPort.width = documentWidth.resolve(svgRenderState, viewPort.width);
        }
        SvgLength documentHeight = svgDocumentNode.height;
        if (documentHeight != null) {
            viewPort.height = documentHeight.resolve(svgRenderState, viewPort.height);
        }
        svgRenderState.renderRoot(svgDocumentNode, viewPort, viewBox, aspectRatio);
        svgRenderState.restoreState();
        // The same non-empty test as before the render decides whether merged rules must now be
        // removed.
        CssRuleSet optionRulesAfter = (CssRuleSet) renderOptions.cssRules;
        boolean hadOptionRules = false;
        if (optionRulesAfter != null) {
            ArrayList rules = optionRulesAfter.rules;
            if ((rules != null ? rules.size() : 0) > 0) {
                hadOptionRules = true;
            }
        }
        // Rules added from the render options (source 2) are taken out of the document again.
        if (hadOptionRules) {
            ArrayList arrayList = documentRules.rules;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (((CssRule) it.next()).source == 2) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Reports a constant size of 2048, whatever the width, height or document content.
     */
    @Override // DrawableImage
    public final long getSize() {
        return 2048L;
    }
}
