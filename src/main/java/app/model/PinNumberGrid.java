package app.model;

import b.b.a.a.a;

import k.o.c.g_2;

public final class PinNumberGrid {
  public final String number;

  public PinNumberGrid(String number) {
    g_2.e(number, "number");
    this.number = number;
  }

  @Override
  public boolean equals(Object other) {
    return this == other || (other instanceof PinNumberGrid && g_2.a(this.number, ((PinNumberGrid) other).number));
  }

  @Override
  public int hashCode() {
    String str = this.number;
    return str != null ? str.hashCode() : 0;
  }

  @Override
  public String toString() {
    return a.i("PinNumberGrid(number=").append(this.number).append(")").toString();
  }
}
