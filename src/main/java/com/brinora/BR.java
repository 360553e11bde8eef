/*
 * Constants giving each binding variable name a fixed int id, counting up from 0 for _all in
 * alphabetical order; look-alike names such as listener and listner, or viewModel and viewmodel,
 * are separate variables with their own ids.
 */
package com.brinora;

/** Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int availMobCunt = 1;

  public static final int defContent = 2;

  public static final int isClikable = 3;

  public static final int listener = 4;

  public static final int listner = 5;

  public static final int model = 6;

  public static final int position = 7;

  public static final int smsContent = 8;

  public static final int smsCountLeft = 9;

  public static final int smsViewModel = 10;

  public static final int viewModel = 11;

  public static final int viewmodel = 12;
}
