package app.chat.ui

/** A divider of the chat's lists (LambdaDispatcher case 0 draws it): a thin full-width line of [color] (packed). */
class DividerItem(val color: Long)
