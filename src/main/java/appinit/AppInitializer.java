package appinit;

/** Written from request2.ServiceFactory index 9's call (new AppInitializer()); nothing calls a member of it (plain guess: no members). */
public final class AppInitializer {
}
