/*
 * Holds the custom broadcast permission name as a string constant.
 */
package com.syrara.jdhcr;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST="com.syrara.jdhcr.permission.KW_SDK_BROADCAST";
  }
}
