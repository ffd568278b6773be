package com.ixmerio.EscapeGamesToyEscape;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
