/*
 * Attaches one required string to a field; class retention keeps it in compiled classes but out of
 * runtime reflection.
 */
package de.brimeno.android.sidekick.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Default {

    String value();
}
