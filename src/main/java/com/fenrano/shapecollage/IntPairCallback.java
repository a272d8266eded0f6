/*
 * Declares one callback, onOffsetChanged, that receives two int values.
 */
package com.fenrano.shapecollage;

public abstract interface IntPairCallback
{
  public abstract void onOffsetChanged(int paramInt1, int paramInt2);
}
