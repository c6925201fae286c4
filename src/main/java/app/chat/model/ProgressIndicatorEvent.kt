package app.chat.model

import analytics.b0_2

/** An event of the chat's event stream reporting progress; ChoiceMapper's mode 28 passes only these on. */
abstract class ProgressIndicatorEvent : b0_2()
