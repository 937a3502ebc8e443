/*
 * Copies the "title_name" argument into GridItemFragment.title when inject runs, after looking up
 * XRouter's serialization service; the fragment must have an arguments bundle, and a missing key
 * leaves title null.
 */
package com.bribevo.employment.fragment.news;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 自动生成参数类, 请不要手动改变
 */
public class GridItemFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    GridItemFragment substitute = (GridItemFragment)target;
    substitute.title = substitute.getArguments().getString("title_name");
  }
}
