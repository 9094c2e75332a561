package com.ralvenix.spidermanphotoframes.Constants;

import android.graphics.PointF;

public class Vector2D extends PointF
{
  // Signed angle in degrees from vectorA to vectorB; both vectors are normalized in place
  public static float angleBetween(Vector2D vectorA, Vector2D vectorB)
  {
    vectorA.normalize();
    vectorB.normalize();
    // 57.29577951308232 is 180/π; A=(1,0), B=(0,1) gives 90. The result lies strictly between -360
    // and 360.
    return (float)((Math.atan2(vectorB.y, vectorB.x) - Math.atan2(vectorA.y, vectorA.x)) * 57.29577951308232D);
  }
  
  private void normalize()
  {
    float length = (float)Math.sqrt(x * x + y * y);
    x /= length;
    y /= length;
  }
}
