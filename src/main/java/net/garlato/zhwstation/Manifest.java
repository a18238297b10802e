/*
 * Empty class holding an empty nested permission class; neither one declares any members.
 */
package net.garlato.zhwstation;

public final class Manifest {
  public static final class permission {
  }
}
