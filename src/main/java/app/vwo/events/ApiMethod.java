/*
 * Public SDK API calls, each paired with its method name string. Constant and method names differ
 * in places, for example GET_USER_DATA maps to getUserDetails and GET_ALIAS to getAliasUserId.
 */
package app.vwo.events;

public enum ApiMethod {

    INIT("init"),

    ON_INIT("onInit"),

    GET_FLAG("getFlag"),

    TRACK_EVENT("trackEvent"),

    SET_ATTRIBUTE("setAttribute"),

    UPDATE_SETTINGS("updateSettings"),

    GET_USER_DATA("getUserDetails"),

    ATTRIBUTE_CHECK("checkAttribute"),

    GET_ALIAS("getAliasUserId"),

    SET_ALIAS("setAlias");

    /** Public API method name */
    public final String methodName;

    ApiMethod(String methodName) {
        this.methodName = methodName;
    }
}
