package cn.brinelor.sdk;

/**
 *  auto generater
 */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
