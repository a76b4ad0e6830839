/*
 * Lists the conflict options that NotNull and Unique fields can name.
 */
package de.brimeno.android.sidekick.annotations;

public enum ConflictClause {

    NONE,
    ROLLBACK,
    ABORT,
    FAIL,
    IGNORE,
    REPLACE;
}
