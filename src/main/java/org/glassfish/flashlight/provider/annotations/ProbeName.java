package org.glassfish.flashlight.provider.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *   Use this annotation to map a method name to an entirely different 
 *   probe name.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProbeName {
    /**
     * Probe name used instead of the method name; kept at runtime for reflection.
     */
    String value();
}
