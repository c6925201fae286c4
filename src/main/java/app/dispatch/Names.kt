// Bridge: app.dispatch.ChatPalette is the markdown renderer's AnnotatorSettings (the link styles and
// annotators a markdown table's cells are built with).
package app.dispatch

typealias ChatPalette = com.mikepenz.markdown.annotator.AnnotatorSettings
