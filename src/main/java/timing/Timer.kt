package timing

/** The feature-flag SDK container's timer slot (app.vwo.events.ServiceContainer.timer); nothing reads it yet. */
class Timer
