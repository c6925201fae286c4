package app.chat3

/** The session BackgroundTask kind 8 is given (it does nothing with it); no first-commit class implements it. */
interface ChannelSession
