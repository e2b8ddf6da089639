package org.glassfish.flashlight.provider.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *   Use this annotation to specify a name for a probe method parameter
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ProbeParam {
    /**
     * Parameter name, kept at runtime so it can be read by reflection.
     */
    String value();
}
