package app.repository

/** The push topics repository the web bridge view model is given (its FCM_TOPICS command talks to Firebase Messaging directly). */
class TopicRepository
