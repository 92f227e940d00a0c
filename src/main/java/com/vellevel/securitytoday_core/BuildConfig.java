package com.vellevel.securitytoday_core;

import unnamed.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decryptBytesBeta(21334062,
      new byte[]{}, -34581445);
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = StringDecoder.decryptBytesBeta(21334062,
      new byte[]{}, -34581445);
  public static final String BUILD_TYPE = StringDecoder.decryptBytesEta(641695918, 613627215, -1586357760,
      new byte[]{});
  public static final String FLAVOR = StringDecoder.decryptBytesTheta(new byte[]{}, 498064001, 2078160741,
      -1078260862, -399968414);
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = StringDecoder.decryptBytesEta(-1433519334, -1918155179, -2046764723,
      new byte[]{});
}
