package com.lanvevan.myproject;

/**
 * The binding variable ids of the app's layouts, as the data-binding compiler generates them (the
 * same names and numbers as DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;

  public static final int additionalFields = 1;

  public static final int repository = 2;

  public static final int vm = 3;

  public static final int weekDayVm = 4;
}
