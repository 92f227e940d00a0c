package unnamed;

// What Scope stores and a TypeHandler resolves.
public class Result {
}
