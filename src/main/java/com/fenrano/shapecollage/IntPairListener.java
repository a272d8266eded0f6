/*
 * Declares one listener method, onOffsetChanged, receiving two int values.
 */
package com.fenrano.shapecollage;

public abstract interface IntPairListener
{
  public abstract void onOffsetChanged(int paramInt1, int paramInt2);
}
