package app.chat.model

import analytics.b0_2

/** An event of the chat's event stream reporting the queue position; ChoiceMapper's mode 27 passes only these on. */
abstract class QueuePositionEvent : b0_2()
