package textinput

/** Written from ChatComposableLambda kind 18, which hands it to a content lambda; nothing reads a member of it. */
class InputState
