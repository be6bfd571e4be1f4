package com.talviren.commonlib.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's compiler makes GlideApp in this package from this module.
 */
@GlideModule
public class CommonGlideModule extends AppGlideModule {
}
