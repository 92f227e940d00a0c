package unnamed;

/**
 * Utilities for {@code int} arrays.
 */
public abstract class IntArrays {
  /**
   * Determines whether the given array has all-zero entries.
   *
   * @param array the array.
   * @return {@code true} if all entries in the array are zero; {@code false} otherwise.
   */
  public static boolean isAllZero(int[] array) {
    if (array.length < 1) {
      return false;
    }
    for (int value : array) {
      if (value != 0) {
        return false;
      }
    }
    return true;
  }
}
