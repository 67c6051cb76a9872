/*
 * Field marker readable through reflection at runtime, carrying three flags: required defaults to
 * true, while rsaEncrypt and md5Signed default to false.
 */
package com.dortemex.core.network.http.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiParam {
    boolean required() default true;
    boolean rsaEncrypt() default false;
    boolean md5Signed() default false;
}
