/*
 * Field marker whose two members are both optional.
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
public @interface Unique {

    ConflictClause onConflict() default ConflictClause.NONE;

    /**
     * An unset group reads as -1, while onConflict falls back to NONE.
     */
    int group() default -1;

}
