/*
 * Fieldless value type: any two AppInfo instances are equal, share one constant hash code and
 * print the same fixed text.
 */
package app;

public final class AppInfo {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AppInfo);
    }

    @Override
    public final int hashCode() {
        return 1641663487;
    }

    @Override
    public final String toString() {
        return "AppInfo(appName=DemoPlay, appVersion=2.1.0)";
    }
}
