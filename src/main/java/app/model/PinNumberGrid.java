/*
 * Value holder for one number string, checked non-null on construction, with equality, hash code
 * and text form all derived from that string alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PinNumberGrid {
  public final String number;

  public PinNumberGrid(String number) {
    Intrinsics.checkNotNullParameter(number, "number");
    this.number = number;
  }

  @Override
  public boolean equals(Object other) {
    // Equality compares only the number strings, so two grids built from "7" are equal.
    return this == other || (other instanceof PinNumberGrid && Intrinsics.areEqual(this.number, ((PinNumberGrid) other).number));
  }

  @Override
  public int hashCode() {
    String str = this.number;
    return str != null ? str.hashCode() : 0;
  }

  @Override
  public String toString() {
    // For number "5" this yields PinNumberGrid(number=5).
    return new StringBuilder("PinNumberGrid(number=").append(this.number).append(")").toString();
  }
}
