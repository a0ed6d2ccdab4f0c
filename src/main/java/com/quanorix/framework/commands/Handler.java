package com.quanorix.framework.commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an application component that handles an event: key is the name of the
 * event's key, and declaredIn the class that declares that key as a constant. The method takes
 * the event's value, or nothing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Handler {

    Class<?> declaredIn();

    String key();
}
