// Stands in for play-services-base's connection listener base type.
package listeners;

public interface BaseListener {
}
