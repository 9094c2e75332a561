package com.ralvenix.spidermanphotoframes.Constants;

import android.graphics.PointF;

public class Vector2D extends PointF
{
  // Signed angle in degrees from VectorA to VectorB; both vectors are normalized in place
  public static float angleBetween(Vector2D VectorA, Vector2D VectorB)
  {
    VectorA.normalize();
    VectorB.normalize();
    // 57.29577951308232 is 180/π; A=(1,0), B=(0,1) gives 90. The result lies strictly between -360
    // and 360.
    return (float)((Math.atan2(VectorB.y, VectorB.x) - Math.atan2(VectorA.y, VectorA.x)) * 57.29577951308232D);
  }
  
  private void normalize()
  {
    float f = (float)Math.sqrt(x * x + y * y);
    x /= f;
    y /= f;
  }
}
