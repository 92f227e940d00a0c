package unnamed;

// The reply the version and action services (VersionApi, ActionService) are declared to return; nothing reads it.
public class VersionResponse {
}
