// Stands in for play-services-base's account/result accessor type that client settings are configured with.
package results;

public interface ResultHandle {
}
