package app.webview

/**
 * WebviewItem's deserialization constructor as WebviewItemSerializer calls it: [seen] is the
 * mask of the fields read (bit 0: flow); an absent flow takes its default, "".
 */
fun WebviewItem(seen: Int, flow: String?): WebviewItem =
    if (seen and 1 != 0 && flow != null) WebviewItem(flow) else WebviewItem()
