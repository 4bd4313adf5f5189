// Stand-in for a key provider that is not part of this project; only the calls used here exist.
package com.intellij.ide.N.Y;

public final class _w {
  private final long mix;

  private _w(long mix) {
    this.mix = mix;
  }

  public static _w a(long x, long y, Object o) {
    return new _w(x ^ y);
  }

  public long a(long z) {
    return mix ^ z;
  }
}
