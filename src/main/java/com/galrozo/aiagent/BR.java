package com.galrozo.aiagent;

/**
 * Binding variable ids of this module, as the data binding compiler writes them; they equal the
 * app's ids (com.elvizo.ailtpb.DataBinderMapperImpl.InnerBrLookup), where baseViewModel is 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int baseViewModel = 1;
}
