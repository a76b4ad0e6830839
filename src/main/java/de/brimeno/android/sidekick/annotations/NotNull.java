/*
 * Field marker kept only in class files, with no required members.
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
public @interface NotNull {

    ConflictClause onConflict() default ConflictClause.NONE;

}
