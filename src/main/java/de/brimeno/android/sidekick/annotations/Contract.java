/*
 * Marks a type declaration with a required authority string, recorded in class files but not
 * visible to runtime reflection.
 */
package de.brimeno.android.sidekick.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Contract {

    String authority();

}
