// Stands in for Glide's TransitionFactory held by TransitionOptions.
package glideoptions;

public class OptionFactory {
}
