package com.gardenor.optimusprime;

/** Binding ids, as DataBinderMapperImpl's InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int buildConfig = 1;

  public static final int config = 2;

  public static final int isVisible = 3;

  public static final int viewModel = 4;
}
