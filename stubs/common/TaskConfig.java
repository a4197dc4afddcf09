// Stands in for play-services-base's handler configuration value: a kind and flags.
package common;

public final class TaskConfig {
  public final int kind;
  public final int flags;

  public TaskConfig(int kind, int flags) {
    this.kind = kind;
    this.flags = flags;
  }
}
