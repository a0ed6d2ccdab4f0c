package com.quanorix.framework.commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.DefaultType;

/**
 * Runtime retention lets the key, the accepted values and the type be read by reflection from the
 * annotated method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HandlerCondition$Simple {

    String key() default "";

    String[] anyOf() default {};

    Class<?> type() default DefaultType.class;
}
