/*
 * Declares one callback taking an object, a TouchInfo2 and an int.
 */
package com.fenrano.shapecollage;

public abstract interface ObjectEventCallback
{
  public abstract void onEvent(Object paramObject, TouchInfo2 paramTouchInfo, int paramInt);
}
