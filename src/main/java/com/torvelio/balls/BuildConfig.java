package com.torvelio.balls;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
