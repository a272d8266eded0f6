/*
 * Two-valued enum whose constants carry no fields or behaviour of their own.
 */
package com.fenrano.shapecollage;

public enum CollageMode2
{
  Ubhais,  Aaadis;
  
  private CollageMode2() {}
}
