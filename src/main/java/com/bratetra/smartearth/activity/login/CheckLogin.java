/*
 * Runtime-retained method marker; CheckLoginAspectJ's pointcut wraps the execution of every method
 * that carries it.
 */
package com.bratetra.smartearth.activity.login;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckLogin {
}
