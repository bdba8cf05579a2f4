package com.talnodex.beautyadvice;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
