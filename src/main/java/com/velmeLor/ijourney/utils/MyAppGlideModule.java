package com.velmeLor.ijourney.utils;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 图片加载
 */
public class MyAppGlideModule extends AppGlideModule {
}
