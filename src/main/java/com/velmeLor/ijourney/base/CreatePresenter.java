/*
 * Runtime-retained annotation naming a BasePresenter class; @Inherited makes subclasses of an
 * annotated class report it too.
 */
package com.velmeLor.ijourney.base;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreatePresenter {
    Class<? extends BasePresenter> value();
}
