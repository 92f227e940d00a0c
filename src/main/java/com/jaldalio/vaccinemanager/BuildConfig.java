package com.jaldalio.vaccinemanager;

import unnamed.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decryptBytesAlpha(new byte[]{}, -1636859862, 909919225);
  public static final String BUILD_TYPE = StringDecoder.decryptBytesIota(-729356636, new byte[]{}, 1648800849, -2130172229, 607382650);
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = StringDecoder.decryptBytesNu(-1546248512, new byte[]{}, -806046910);
}
