// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver.
package concurrent;

public interface CompleterResolver {
  Object attachCompleter(Completer completer);
}
