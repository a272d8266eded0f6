/*
 * Declares one handler method, onOffsetChanged, taking two int values.
 */
package com.fenrano.shapecollage;

public abstract interface IntPairHandler
{
  public abstract void onOffsetChanged(int paramInt1, int paramInt2);
}
