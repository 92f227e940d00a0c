package unnamed;

// The event and lookup key type of ClassPolicy and Scope.
public class Property {
}
